/*
 * Holds one notifications response as parsed by Gson, with JSON keys bound by @SerializedName: two
 * notification lists, policies, named groups, an error and experiment settings. Every field is
 * nullable and defaults to null, so a response missing any key still builds, with that field left
 * null.
 */
package au.com.welberia.customerapp.core.datamodels.notification

import au.com.welberia.customerapp.core.datamodels.common.DataErrorResponse
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.experiment.NotificationsExperimentConfig
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import com.google.gson.annotations.SerializedName

/**
 * experiment_config is a var because it overrides the Experimental member, so it can be reassigned
 * after parsing.
 */
data class DataNotifications(
    @SerializedName("content") val content: List<DataNotification>? = null,
    @SerializedName("other_content") val otherContent: List<DataNotification>? = null,
    @SerializedName("policies") val policies: List<DataPolicy>? = null,
    @SerializedName("data") val data: Map<String, Group>? = null,
    @SerializedName("error") val error: DataErrorResponse? = null,
    @SerializedName("experiment_config") override var experiment_config: NotificationsExperimentConfig? = null
) : Experimental
