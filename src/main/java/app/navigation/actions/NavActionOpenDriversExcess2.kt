/*
 * Collects the inputs for the drivers excess screen into a navigation Bundle: a required
 * screen-name value, optional excess options, and five optional strings such as the policy and
 * asset ids. Keys are mostly snake_case, with effectiveDate the exception, and each read of
 * arguments rebuilds the Bundle from the current field values.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenDriversExcess(
    val driverType: ActionScreenName,
    val policyId: String?,
    val assetId: String?,
    val excessOptions: OptionsInput?,
    val assetType: String?,
    val origin: String?,
    val effectiveDate: String?,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_drivers_excess

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The options are written first and never throw; if OptionsInput supports neither
            // form, the key is absent, while a null value is stored as null.
            if (Parcelable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                result.putParcelable("excess_options", this.excessOptions as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                result.putSerializable("excess_options", this.excessOptions as Serializable?)
            }
            // driverType is strict: an unsupported ActionScreenName type makes the getter throw
            // even though excess_options was already put.
            if (Parcelable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                result.putParcelable("driver_type", this.driverType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                result.putSerializable("driver_type", this.driverType as Serializable)
            } else {
                throw UnsupportedOperationException(ActionScreenName::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Null strings are stored as null entries, so all five keys are present in every
            // returned bundle.
            result.putString("policy_id", this.policyId)
            result.putString("asset_id", this.assetId)
            result.putString("asset_type", this.assetType)
            result.putString("origin", this.origin)
            result.putString("effectiveDate", this.effectiveDate)
            return result
        }
}
