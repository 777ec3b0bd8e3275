package au.com.welberia.customerapp.core.datamodels.domainmodels.experiment

import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentConfig
import kotlinx.parcelize.Parcelize

/**
 * [ExperimentConfig] implementation for notifications
 */
@Parcelize
data class NotificationsExperimentConfig(
    override val experiments: List<NotificationExperiment>?
) : ExperimentConfig
