/*
 * Maps one parsed remote experiment onto a local model. experimentClass gives the parser its
 * target type.
 */
package au.com.welberia.customerapp.feature.experiments.data

import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.experiment.RemoteExperiment

interface ExperimentTransformer<T: Experimental, E: RemoteExperiment> {
    val experimentClass: Class<E>
    fun transform(item: T, experiment: E)
}
