/*
 * Starts the roadside assistance address search action with five values: a nullable Action, a
 * nullable default address, a required search filter, a SearchAddressType and a nullable Tracking.
 * Each read of `arguments` builds a new Bundle. The three object values each pass through their
 * own Parcelable-then-Serializable check on the declared class, and only the Action check throws
 * when neither interface applies.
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

data class NavActionOpenRoadsideAssistanceAddressSearch(
    val addressNotFoundAction: Action?,
    val defaultAddress: String?,
    val searchFilter: String,
    val searchAddressType: SearchAddressType,
    val displayTracking: Tracking?
) : NavDirections {
    private val navigationActionId = R.id.nav_action_open_roadside_assistance_address_search

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // The nullable cast lets a null addressNotFoundAction be stored as a null
                    // entry, where a non-null cast would throw on null. If Action implements
                    // neither interface, reading `arguments` throws UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(Action::class.java) -> putParcelable(
                        "addressNotFoundAction",
                        this@NavActionOpenRoadsideAssistanceAddressSearch.addressNotFoundAction as Parcelable?
                    )
                    Serializable::class.java.isAssignableFrom(Action::class.java) -> putSerializable(
                        "addressNotFoundAction",
                        this@NavActionOpenRoadsideAssistanceAddressSearch.addressNotFoundAction as Serializable?
                    )
                    else -> throw UnsupportedOperationException("${Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("searchFilter", this@NavActionOpenRoadsideAssistanceAddressSearch.searchFilter)
                // A null defaultAddress is stored as a null value, so the key exists either way.
                putString("defaultAddress", this@NavActionOpenRoadsideAssistanceAddressSearch.defaultAddress)
                when {
                    // searchAddressType is non-null, so a plain cast is used. If its type has
                    // neither interface, the entry is omitted without error.
                    Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java) -> putParcelable(
                        "searchAddressType",
                        this@NavActionOpenRoadsideAssistanceAddressSearch.searchAddressType as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(SearchAddressType::class.java) -> putSerializable(
                        "searchAddressType",
                        this@NavActionOpenRoadsideAssistanceAddressSearch.searchAddressType as Serializable
                    )
                }
                when {
                    // This uses the same nullable-cast handling as addressNotFoundAction but has
                    // no else, so a Tracking type that is neither Parcelable nor Serializable
                    // leaves displayTracking out.
                    Parcelable::class.java.isAssignableFrom(Tracking::class.java) -> putParcelable(
                        "displayTracking",
                        this@NavActionOpenRoadsideAssistanceAddressSearch.displayTracking as Parcelable?
                    )
                    Serializable::class.java.isAssignableFrom(Tracking::class.java) -> putSerializable(
                        "displayTracking",
                        this@NavActionOpenRoadsideAssistanceAddressSearch.displayTracking as Serializable?
                    )
                }
            }
        }
}
