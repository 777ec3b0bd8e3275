/*
 * Converts the address search screen's five arguments between a typed value and a Bundle or
 * SavedStateHandle. The two writers store each property under a key equal to its name. The two
 * readers read those same keys back and apply defaults when searchFilter, searchAddressType or
 * displayTracking is absent. They throw when addressNotFoundAction or defaultAddress is absent.
 * For the three object-typed arguments (Action, SearchAddressType, Tracking), every method checks
 * at runtime whether the declared class implements Parcelable or Serializable, and that check
 * decides how the value is stored or whether it is read at all.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import java.io.Serializable

/**
 * addressNotFoundAction and defaultAddress have no default, so a caller must pass them, even as
 * null. The three defaulted properties match the fallbacks the readers use when their keys are
 * absent.
 */
data class SearchAddressesFragmentArgs(
    val addressNotFoundAction: Action?,
    val defaultAddress: String?,
    val searchFilter: String = "OTHER",
    val searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
    val displayTracking: Tracking? = null
) : NavArgs {
    /**
     * Fills a new Bundle with all five keys. The writers and readers must agree on the key
     * strings, since fromBundle looks values up by exactly these names.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The class checks are made on the declared type Action, not on the runtime value. A null
        // addressNotFoundAction is therefore still written, as a null entry, and the key is
        // present for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("addressNotFoundAction", this.addressNotFoundAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("addressNotFoundAction", this.addressNotFoundAction as Serializable?)
        } else {
            // Neither interface is implemented, so the required argument cannot be stored. This
            // fails fast rather than producing a Bundle that fromBundle would reject as missing
            // the key.
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // searchFilter is non-null, so the stored value is always a real string, "OTHER" unless
        // the caller chose another.
        result.putString("searchFilter", this.searchFilter)
        result.putString("defaultAddress", this.defaultAddress)
        // Unlike addressNotFoundAction, there is no throwing branch here. If neither check
        // matched, the key would simply be omitted, and the readers would fall back to
        // GENERAL_POSTAL_ADDRESS_SEARCH.
        if (Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
            result.putParcelable("searchAddressType", this.searchAddressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
            result.putSerializable("searchAddressType", this.searchAddressType as
                    Serializable)
        }
        // displayTracking may be null; the nullable cast writes a null entry under the key rather
        // than leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(Tracking::class.java)) {
            result.putParcelable("displayTracking", this.displayTracking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tracking::class.java)) {
            result.putSerializable("displayTracking", this.displayTracking as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, storing into a SavedStateHandle, so that fromSavedStateHandle
     * can rebuild the same arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result["addressNotFoundAction"] = this.addressNotFoundAction as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result["addressNotFoundAction"] = this.addressNotFoundAction as Serializable?
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["searchFilter"] = this.searchFilter
        result["defaultAddress"] = this.defaultAddress
        if (Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
            result["searchAddressType"] = this.searchAddressType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
            result["searchAddressType"] = this.searchAddressType as Serializable
        }
        if (Parcelable::class.java.isAssignableFrom(Tracking::class.java)) {
            result["displayTracking"] = this.displayTracking as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Tracking::class.java)) {
            result["displayTracking"] = this.displayTracking as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAddressesFragmentArgs {
            // Sets this class's loader on the Bundle so that Parcelable values of app classes can
            // be unparcelled when the Bundle is read.
            bundle.setClassLoader(SearchAddressesFragmentArgs::class.java.classLoader)
            val __addressNotFoundAction : Action?
            if (bundle.containsKey("addressNotFoundAction")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                            Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // A present key holding null yields a null action. Only a missing key is an
                    // error.
                    __addressNotFoundAction = bundle.get("addressNotFoundAction") as Action?
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // addressNotFoundAction has no fallback, so a Bundle without this key, even one
                // built elsewhere, cannot produce arguments.
                throw IllegalArgumentException("Required argument \"addressNotFoundAction\" is missing and does not have an android:defaultValue")
            }
            val __searchFilter : String
            // If the key is present but holds null, this throws instead of substituting "OTHER";
            // the default applies only when the key is absent.
            if (bundle.containsKey("searchFilter")) {
                __searchFilter = bundle.getString("searchFilter") ?:
                        throw IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value.")
            } else {
                __searchFilter = "OTHER"
            }
            val __defaultAddress : String?
            if (bundle.containsKey("defaultAddress")) {
                __defaultAddress = bundle.getString("defaultAddress")
            } else {
                throw IllegalArgumentException("Required argument \"defaultAddress\" is missing and does not have an android:defaultValue")
            }
            val __searchAddressType : SearchAddressType
            if (bundle.containsKey("searchAddressType")) {
                if (Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java) ||
                            Serializable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                    // searchAddressType is non-null. An explicit null entry throws, while an
                    // absent key falls through to the default below.
                    __searchAddressType = bundle.get("searchAddressType") as SearchAddressType? ?:
                            throw IllegalArgumentException("Argument \"searchAddressType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SearchAddressType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Applied only when the key is absent, for example when the Bundle was not
                // produced by toBundle.
                __searchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH
            }
            val __displayTracking : Tracking?
            if (bundle.containsKey("displayTracking")) {
                if (Parcelable::class.java.isAssignableFrom(Tracking::class.java) ||
                            Serializable::class.java.isAssignableFrom(Tracking::class.java)) {
                    __displayTracking = bundle.get("displayTracking") as Tracking?
                } else {
                    throw UnsupportedOperationException(Tracking::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a stored null both end up as a null displayTracking.
                __displayTracking = null
            }
            // The locals are read in a different order than the constructor takes them; the call
            // passes them positionally in constructor order.
            return SearchAddressesFragmentArgs(__addressNotFoundAction, __defaultAddress,
                    __searchFilter, __searchAddressType, __displayTracking)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAddressesFragmentArgs {
            val __addressNotFoundAction : Action?
            if (savedStateHandle.contains("addressNotFoundAction")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                            Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // The typed get infers Action? from the declared local, so the value is cast
                    // to that type on assignment.
                    __addressNotFoundAction = savedStateHandle["addressNotFoundAction"]
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressNotFoundAction\" is missing and does not have an android:defaultValue")
            }
            val __searchFilter : String
            if (savedStateHandle.contains("searchFilter")) {
                __searchFilter = savedStateHandle["searchFilter"] ?:
                        throw IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value")
            } else {
                __searchFilter = "OTHER"
            }
            val __defaultAddress : String?
            if (savedStateHandle.contains("defaultAddress")) {
                __defaultAddress = savedStateHandle["defaultAddress"]
            } else {
                throw IllegalArgumentException("Required argument \"defaultAddress\" is missing and does not have an android:defaultValue")
            }
            val __searchAddressType : SearchAddressType
            if (savedStateHandle.contains("searchAddressType")) {
                if (Parcelable::class.java.isAssignableFrom(SearchAddressType::class.java) ||
                            Serializable::class.java.isAssignableFrom(SearchAddressType::class.java)) {
                    // As with the Bundle path, a stored null throws, and only a missing key gets
                    // the GENERAL_POSTAL_ADDRESS_SEARCH default.
                    __searchAddressType = savedStateHandle["searchAddressType"] ?:
                            throw IllegalArgumentException("Argument \"searchAddressType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(SearchAddressType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH
            }
            val __displayTracking : Tracking?
            if (savedStateHandle.contains("displayTracking")) {
                if (Parcelable::class.java.isAssignableFrom(Tracking::class.java) ||
                            Serializable::class.java.isAssignableFrom(Tracking::class.java)) {
                    __displayTracking = savedStateHandle["displayTracking"]
                } else {
                    throw UnsupportedOperationException(Tracking::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayTracking = null
            }
            return SearchAddressesFragmentArgs(__addressNotFoundAction, __defaultAddress,
                    __searchFilter, __searchAddressType, __displayTracking)
        }
    }
}
