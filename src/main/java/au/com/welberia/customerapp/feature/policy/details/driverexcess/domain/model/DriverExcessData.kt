/*
 * Parcelable holder for a driver excess option group and its display text. Its tracking and
 * contact fields stay mutable after construction.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverExcessData(
    val optionGroup: OptionGroup?,
    val displayName: String?,
    val description: String?,
    var trackingEvent: String?,
    var trackingView: String?,
    var contactAction: String?,
    var contactOutcome: String?
): Parcelable
