/*
 * Holds an experiment's id, its default remote configuration and an optional result string.
 */
package au.com.welberia.customerapp.feature.experiments.data

import au.com.welberia.customerapp.core.datamodels.experiment.RemoteExperiment

data class ExperimentInfo(
    var experimentId: String,
    var default: RemoteExperiment,
    var result: String? = null
)
