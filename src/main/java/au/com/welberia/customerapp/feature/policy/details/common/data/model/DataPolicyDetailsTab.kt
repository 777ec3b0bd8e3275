package au.com.welberia.customerapp.feature.policy.details.common.data.model

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import kotlinx.parcelize.Parcelize

import androidx.annotation.Keep as a_2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only displayName is non-null; groups and the tracking fields default to null when absent, and
 * alert carries the extra a_2 marker.
 */
@Parcelize
data class DataPolicyDetailsTab(
    @field:a_2 @b_2("alert") val alert: Alert?,
    @b_2("alerts") val alerts: List<Alert>?,
    @b_2("alert_badge") val alertBadge: Alert?,
    @b_2("display_name") val displayName: String,
    @b_2("groups") val groups: List<Group>? = null,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null
) : GenericEntity, Parcelable
