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
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataNotification(
    @JsonKey("tracking") override var tracking: Tracking? = null,
    @JsonKey("tracking_event") override var tracking_event: String? = null,
    @JsonKey("tracking_view") override var tracking_view: String? = null,
    @JsonKey("contact_action") override var contact_action: String? = null,
    @JsonKey("contact_outcome") override var contact_outcome: String? = null,
    @JsonKey("icon") val icon: String? = null,
    @JsonKey("actions") val actions: List<Action>? = null,
    @JsonKey("message_actions") var messageActions: List<Action>? = null,
    @JsonKey("text") val text: String? = null,
    @JsonKey("title") val title: String? = null,
    @JsonKey("dismissible") val dismissible: Boolean? = null,
    @JsonKey("identifiers") val identifiers: List<String>? = null,
    @JsonKey("alert_size") val alertSize: AlertSize? = null,
    @JsonKey("alert_level") val alertLevel: AlertLevel? = null,
    @JsonKey("alert_style") val alertStyle: AlertStyle? = null,
    @JsonKey("priority") val priority: Int? = null,
    @JsonKey("experiment") override var experiment: ExperimentData? = null,
    @JsonKey("hidden") override var hidden: Boolean? = false,
) : TrackableEntity, Parcelable, ExperimentalField
