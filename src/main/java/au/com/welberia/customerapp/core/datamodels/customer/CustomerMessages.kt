/*
 * Bundles messages, data policies and an optional experiment config as an Experimental value.
 */
package au.com.welberia.customerapp.core.datamodels.customer

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.experiment.NotificationsExperimentConfig
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy

/**
 * Of the three lists only content may be null; data defaults to null, and refreshTrigger defaults
 * to FORCE_REFRESH and, like experiment_config, can be reassigned later.
 */
data class CustomerMessages(
    val content: List<Message>?,
    val other_content: List<Message>,
    val policies: List<DataPolicy>,
    override var experiment_config: NotificationsExperimentConfig?,
    val data: Map<String, Group>? = null,
    var refreshTrigger: RefreshTrigger? = RefreshTrigger.FORCE_REFRESH
) : Experimental
