/*
 * Models a notifications response: two notification lists, policies, named groups, an error and an
 * experiment config. excludeRoadsideAssistTracker returns a copy without Tracker-style alerts, and
 * empty() builds one with empty lists instead of nulls.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.notification

import au.com.welberia.customerapp.core.datamodels.alert.AlertStyle
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.experiment.NotificationsExperimentConfig
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental

data class Notifications(
    val content: List<Notification>? = null,
    val otherContent: List<Notification>? = null,
    val policies: List<Policy>? = null,
    val data: Map<String, Group>? = null,
    val error: CommonError? = null,
    override var experiment_config: NotificationsExperimentConfig? = null
) : Experimental {

    /**
     * Only content is filtered; a null content stays null, and otherContent is kept as it is.
     */
    fun excludeRoadsideAssistTracker() =
        copy(
            content = content?.filterNot {
                it.alertStyle == AlertStyle.Tracker
            }?.toList()
        )

    companion object {
        // data, error and experiment_config stay null.
        fun empty() = Notifications(
            content = arrayListOf(),
            otherContent = arrayListOf(),
            policies = listOf()
        )
    }
}
