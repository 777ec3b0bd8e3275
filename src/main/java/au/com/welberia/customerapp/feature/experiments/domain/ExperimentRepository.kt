/*
 * Suspending contract that takes a value of type T and returns a T, with forceRefresh defaulting
 * to false.
 */
package au.com.welberia.customerapp.feature.experiments.domain

import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.experiment.RemoteExperiment

interface ExperimentRepository<T : Experimental, E : RemoteExperiment> {
	suspend fun applyExperiment(experimentData: T, forceRefresh: Boolean = false): T
}
