/*
 * Carries what the document delivery address chooser needs: an optional Action, an optional
 * default address, a search filter, a search address type and optional tracking data. The Action
 * goes under the key "addressNotFoundAction" rather than under its property name, and toString
 * uses that key name too. The Action is the only property whose type must be Parcelable or
 * Serializable; the other object types are left out when they implement neither. Null optional
 * values are written as null entries.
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

class NavActionOpenDocumentDeliveryChooseAddress(
    val action: Action?,
    val defaultAddress: String?,
    val searchFilter: String,
    val searchAddressType: SearchAddressType,
    val displayTracking: Tracking?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_document_delivery_choose_address

    override val arguments: Bundle
        @SuppressWarnings("ComplexMethod")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                result.putParcelable("addressNotFoundAction", this.action as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                // A null action still goes through the cast and is stored as null. The throw below
                // depends only on the Action class, not on whether an action was given.
                result.putSerializable("addressNotFoundAction", this.action as Serializable?)
            } else {
                throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("searchFilter", this.searchFilter)
            // putString accepts null, so a missing defaultAddress is stored under its key with a
            // null value.
            result.putString("defaultAddress", this.defaultAddress)
            if (Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                result.putParcelable("searchAddressType", this.searchAddressType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                result.putSerializable("searchAddressType", this.searchAddressType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Tracking::class.java)) {
                result.putParcelable("displayTracking", this.displayTracking as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tracking::class.java)) {
                result.putSerializable("displayTracking", this.displayTracking as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionOpenDocumentDeliveryChooseAddress
 
        if (action != other.action) return false
        if (defaultAddress != other.defaultAddress) return false
        if (searchFilter != other.searchFilter) return false
        if (searchAddressType != other.searchAddressType) return false
        if (displayTracking != other.displayTracking) return false
        return true
    }

    override fun hashCode(): Int {
        // Nullable fields add 0 when they are null. With action, defaultAddress and
        // displayTracking all null, the result is 31*(31*(31*s) + a), where s and a are the hashes
        // of searchFilter and searchAddressType.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (defaultAddress?.hashCode() ?: 0)
        result = 31 * result + searchFilter.hashCode()
        result = 31 * result + searchAddressType.hashCode()
        result = 31 * result + (displayTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavActionOpenDocumentDeliveryChooseAddress(addressNotFoundAction=$action, defaultAddress=$defaultAddress, searchFilter=$searchFilter, searchAddressType=$searchAddressType, displayTracking=$displayTracking)"
    }
}
