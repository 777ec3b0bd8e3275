package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import kotlinx.parcelize.Parcelize

/**
 * This shows the error message for the field.
 */
@Parcelize
data class FieldError(
    var level: AlertLevel,
    var text: String,
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?
) : Parcelable, GenericEntity
