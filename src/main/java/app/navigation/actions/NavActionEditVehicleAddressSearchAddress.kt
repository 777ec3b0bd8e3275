/*
 * Packs the inputs of an address search step into a Bundle for navigation: an optional fallback
 * action, an optional default address, a search filter, the search type and optional tracking.
 * Each read of arguments builds a new Bundle. Every complex value goes through the same
 * Parcelable-then-Serializable check on its declared class.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import java.io.Serializable
import nz.co.state.R

data class NavActionEditVehicleAddressSearchAddress(
    val addressNotFoundAction: Action?,
    val defaultAddress: String?,
    val searchFilter: String,
    val searchAddressType: SearchAddressType,
    val displayTracking: Tracking?,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_edit_vehicle_address_search_address

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This is the only check here that throws when its type supports neither form, and it
            // throws even when addressNotFoundAction is null, because it tests the class, not the
            // value.
            if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                // The nullable cast lets a null action through, so the key is present with a null
                // value.
                result.putParcelable("addressNotFoundAction", this.addressNotFoundAction as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                result.putSerializable("addressNotFoundAction", this.addressNotFoundAction as Serializable?)
            } else {
                throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("searchFilter", this.searchFilter)
            result.putString("defaultAddress", this.defaultAddress)
            if (Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                result.putParcelable("searchAddressType", this.searchAddressType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                result.putSerializable("searchAddressType", this.searchAddressType as Serializable)
            }
            // Unlike Action, an unsupported Tracking type is skipped without error, so
            // displayTracking would be missing from the bundle.
            if (Parcelable::class.java.isAssignableFrom(Tracking::class.java)) {
                result.putParcelable("displayTracking", this.displayTracking as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tracking::class.java)) {
                result.putSerializable("displayTracking", this.displayTracking as Serializable?)
            }
            return result
        }
}
