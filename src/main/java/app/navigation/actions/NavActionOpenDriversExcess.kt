/*
 * Navigation step to the drivers excess screen, carrying the driver screen name, optional policy
 * and asset details, optional excess options, an origin and an effective date. The keys mix
 * snake_case and camelCase, so the receiving screen must read each one under exactly the name
 * written here.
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
    val effectiveDate: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_drivers_excess
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // excessOptions may be null. The nullable cast lets null through, so the key is still
            // written with a null value. If OptionsInput implements neither interface, the key is
            // skipped.
            if (Parcelable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                result.putParcelable("excess_options", excessOptions as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                result.putSerializable("excess_options", excessOptions as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                result.putParcelable("driver_type", driverType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                result.putSerializable("driver_type", driverType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ActionScreenName::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Nullable strings are stored as given, so a null policyId still creates the policy_id
            // key with a null value.
            result.putString("policy_id", policyId)
            result.putString("asset_id", assetId)
            result.putString("asset_type", assetType)
            result.putString("origin", origin)
            result.putString("effectiveDate", effectiveDate)
            return result
        }
}
