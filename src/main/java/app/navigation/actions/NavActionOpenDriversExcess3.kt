/*
 * Builds the arguments for the action that opens the drivers excess screen: a required screen
 * name, optional excess options and five optional strings, written into a new Bundle on every read
 * of arguments. The keys mix snake_case and camelCase, and the receiving screen must read each one
 * with exactly the spelling used here.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenDriversExcess3(
    val driverType: ActionScreenName,
    val policyId: String?,
    val assetId: String?,
    val excessOptions: OptionsInput?,
    val assetType: String?,
    val origin: String?,
    val effectiveDate: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_drivers_excess

    override val arguments: Bundle
        get() = Bundle().apply {
            // Excess options are nullable, so the casts use nullable types and a null value is
            // stored as null instead of failing. This is written before the driver type, which has
            // no effect because Bundle entries are keyed.
            if (Parcelable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                this.putParcelable("excess_options",
                    this@NavActionOpenDriversExcess3.excessOptions as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                this.putSerializable("excess_options",
                    this@NavActionOpenDriversExcess3.excessOptions as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                this.putParcelable("driver_type", this@NavActionOpenDriversExcess3.driverType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                this.putSerializable("driver_type", this@NavActionOpenDriversExcess3.driverType as
                        Serializable)
            } else {
                // The driver type is required: a class that is neither Parcelable nor Serializable
                // makes every read of arguments throw, while an enum, being Serializable, is
                // stored by the branch above.
                throw UnsupportedOperationException(ActionScreenName::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            this.putString("policy_id", this@NavActionOpenDriversExcess3.policyId)
            this.putString("asset_id", this@NavActionOpenDriversExcess3.assetId)
            this.putString("asset_type", this@NavActionOpenDriversExcess3.assetType)
            this.putString("origin", this@NavActionOpenDriversExcess3.origin)
            this.putString("effectiveDate", this@NavActionOpenDriversExcess3.effectiveDate)
        }

    override fun toString(): String =
        "NavActionOpenDriversExcess(driverType=$driverType, policyId=$policyId, assetId=$assetId, " +
                "excessOptions=$excessOptions, assetType=$assetType, origin=$origin, effectiveDate=$effectiveDate)"
}
