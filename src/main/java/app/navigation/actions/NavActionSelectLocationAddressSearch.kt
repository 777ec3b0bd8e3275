/*
 * Navigation step to the address search used to pick a location. It passes the search filter, an
 * optional default address, the search type, an optional action for when no address is found and
 * optional display tracking. Each object argument goes in according to the interface its declared
 * type implements.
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

data class NavActionSelectLocationAddressSearch(
    val addressNotFoundAction: Action?,
    val defaultAddress: String?,
    val searchFilter: String,
    val searchAddressType: SearchAddressType,
    val displayTracking: Tracking?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_select_location_address_search

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Only the Action check throws when its type has neither interface. A null
            // addressNotFoundAction passes the nullable cast and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                result.putParcelable("addressNotFoundAction", addressNotFoundAction as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                result.putSerializable("addressNotFoundAction", addressNotFoundAction as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // searchFilter is non-null, so this key always holds a string.
            result.putString("searchFilter", searchFilter)
            result.putString("defaultAddress", defaultAddress)
            // SearchAddressType and Tracking fall through without error when neither check
            // matches, which leaves their keys absent.
            if (Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                result.putParcelable("searchAddressType", searchAddressType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                result.putSerializable("searchAddressType", searchAddressType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Tracking::class.java)) {
                result.putParcelable("displayTracking", displayTracking as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tracking::class.java)) {
                result.putSerializable("displayTracking", displayTracking as Serializable?)
            }
            return result
        }
}
