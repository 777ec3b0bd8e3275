package au.com.welberia.customerapp.feature.policy.details.common.data.model

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import kotlinx.parcelize.Parcelize

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only displayName is non-null; groups and the tracking fields default to null when absent, and
 * alert carries the extra Keep marker.
 */
@Parcelize
data class DataPolicyDetailsTab(
    @field:Keep @SerializedName("alert") val alert: Alert?,
    @SerializedName("alerts") val alerts: List<Alert>?,
    @SerializedName("alert_badge") val alertBadge: Alert?,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("groups") val groups: List<Group>? = null,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null
) : GenericEntity, Parcelable
