/*
 * Holds a policy tab's display name, optional alert badge and tracking fields so the tab can be
 * passed as a Parcelable.
 */
package au.com.welberia.customerapp.core.datamodels.policy

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from constructor properties only, so any new field must be a
 * constructor parameter.
 */
@Parcelize
data class DataPolicyTab(
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null,
    var display_name: String,
    var alert_badge: Alert?
) : GenericEntity, Parcelable
