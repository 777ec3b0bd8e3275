package au.com.welberia.customerapp.core.datamodels.domainmodels.experiment

import au.com.welberia.customerapp.core.datamodels.experiment.Experiment
import au.com.welberia.customerapp.core.datamodels.notification.NotificationsRemoteExperiment
import kotlinx.parcelize.Parcelize

/**
 * [Experiment] implementation for notifications
 */
@Parcelize
data class NotificationExperiment(
    override val id: String?,
    override val default: NotificationsRemoteExperiment?
) : Experiment
