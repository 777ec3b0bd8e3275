/*
 * Holds one notification as read from JSON by Gson, with each property bound to its key through
 * SerializedName, and lets it travel between Android components as a Parcelable. It implements
 * TrackableEntity and ExperimentalField by overriding their tracking and experiment properties as
 * mutable vars, while display fields such as text, title and alert styling stay read-only.
 */
package au.com.welberia.customerapp.core.datamodels.notification

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.alert.AlertSize
import au.com.welberia.customerapp.core.datamodels.alert.AlertStyle
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentData
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentalField
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments. All of
 * them start as null except hidden, which starts as false, and messageActions is a var so it can
 * be replaced after parsing.
 */
@Parcelize
data class DataNotification(
    @SerializedName("tracking") override var tracking: Tracking? = null,
    @SerializedName("tracking_event") override var tracking_event: String? = null,
    @SerializedName("tracking_view") override var tracking_view: String? = null,
    @SerializedName("contact_action") override var contact_action: String? = null,
    @SerializedName("contact_outcome") override var contact_outcome: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("actions") val actions: List<Action>? = null,
    @SerializedName("message_actions") var messageActions: List<Action>? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("dismissible") val dismissible: Boolean? = null,
    @SerializedName("identifiers") val identifiers: List<String>? = null,
    @SerializedName("alert_size") val alertSize: AlertSize? = null,
    @SerializedName("alert_level") val alertLevel: AlertLevel? = null,
    @SerializedName("alert_style") val alertStyle: AlertStyle? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("experiment") override var experiment: ExperimentData? = null,
    @SerializedName("hidden") override var hidden: Boolean? = false,
) : TrackableEntity, Parcelable, ExperimentalField
