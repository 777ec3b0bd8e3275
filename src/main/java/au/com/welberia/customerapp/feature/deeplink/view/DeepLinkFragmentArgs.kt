/*
 * Holds the five arguments of the deep-link screen and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers and the two readers use the same string keys, so a value
 * written by one is read back by its matching reader. Renaming a key on only one side breaks that
 * round trip. The type and source fields have defaults and reject a stored null. The three strings
 * are nullable and read as null when their key is absent.
 */
package au.com.welberia.customerapp.feature.deeplink.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks the readers use when a key is missing, so a Bundle without
 * a "deepLinkType" key yields POLICY either way.
 */
data class DeepLinkFragmentArgs(
    val deepLinkType: DeepLinkType = DeepLinkType.POLICY,
    val deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
    val policyId: String? = null,
    val secureCode: String? = null,
    val deepLink: String? = null,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The value is stored as Parcelable if its class implements it, else as Serializable. If
        // it is neither, the key is left out, and fromBundle then falls back to the default.
        if (Parcelable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
            result.putParcelable("deepLinkType", this.deepLinkType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
            result.putSerializable("deepLinkType", this.deepLinkType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
            result.putParcelable("deepLinkSource", this.deepLinkSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
            result.putSerializable("deepLinkSource", this.deepLinkSource as Serializable)
        }
        // A null string is still written, so the key exists with a null value and fromBundle reads
        // it back as null.
        result.putString("policyId", this.policyId)
        result.putString("secureCode", this.secureCode)
        result.putString("deepLink", this.deepLink)
        return result
    }

    /**
     * Mirrors toBundle, using the same keys and type checks, but fills a new SavedStateHandle
     * instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
            result.set("deepLinkType", this.deepLinkType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
            result.set("deepLinkType", this.deepLinkType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
            result.set("deepLinkSource", this.deepLinkSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
            result.set("deepLinkSource", this.deepLinkSource as Serializable)
        }
        result.set("policyId", this.policyId)
        result.set("secureCode", this.secureCode)
        result.set("deepLink", this.deepLink)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle. A missing key gives the field's default. Example:
         * a Bundle holding only "policyId" = "123" gives POLICY, DEEP_LINK, "123", null, null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepLinkFragmentArgs {
            // Points the Bundle at this class's class loader before any value is read, so that
            // stored Parcelable or Serializable objects can be resolved.
            bundle.classLoader = DeepLinkFragmentArgs::class.java.classLoader
            val __deepLinkType: DeepLinkType
            // A present key is treated differently from a missing one. A present key holding null
            // is rejected below instead of being replaced by the default.
            if (bundle.containsKey("deepLinkType")) {
                // If the type is neither Parcelable nor Serializable, no stored value can be read,
                // so the method throws rather than guessing.
                if (Parcelable::class.java.isAssignableFrom(DeepLinkType::class.java) || Serializable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
                    // A stored value of some other class fails this cast with a ClassCastException
                    // before the null check is reached.
                    val deepLinkType = bundle.get("deepLinkType") as DeepLinkType?
                        ?: throw IllegalArgumentException("Argument \"deepLinkType\" is marked as non-null but was passed a null value.")
                    __deepLinkType = deepLinkType
                } else {
                    throw UnsupportedOperationException(DeepLinkType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkType = DeepLinkType.POLICY
            }
            val __deepLinkSource: DeepLinkSource
            if (bundle.containsKey("deepLinkSource")) {
                if (Parcelable::class.java.isAssignableFrom(DeepLinkSource::class.java) || Serializable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
                    val deepLinkSource = bundle.get("deepLinkSource") as DeepLinkSource?
                        ?: throw IllegalArgumentException("Argument \"deepLinkSource\" is marked as non-null but was passed a null value.")
                    __deepLinkSource = deepLinkSource
                } else {
                    throw UnsupportedOperationException(DeepLinkSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkSource = DeepLinkSource.DEEP_LINK
            }
            // For the optional strings, a missing key and a stored null both end up as null.
            val __policyId : String? = if (bundle.containsKey("policyId")) {
                bundle.getString("policyId")
            } else {
                null
            }
            val __secureCode : String? = if (bundle.containsKey("secureCode")) {
                bundle.getString("secureCode")
            } else {
                null
            }
            val __deepLink : String? = if (bundle.containsKey("deepLink")) {
                bundle.getString("deepLink")
            } else {
                null
            }
            return DeepLinkFragmentArgs(__deepLinkType, __deepLinkSource, __policyId,
                __secureCode, __deepLink)
        }

        /**
         * Same contract as fromBundle, but reads from a SavedStateHandle. No class loader is set
         * here because the handle is read by key through get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeepLinkFragmentArgs {
            val __deepLinkType: DeepLinkType
            if (savedStateHandle.contains("deepLinkType")) {
                if (Parcelable::class.java.isAssignableFrom(DeepLinkType::class.java) || Serializable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
                    val deepLinkType = savedStateHandle.get<DeepLinkType?>("deepLinkType")
                    // Makes the same distinction as the Bundle reader: a present key holding null
                    // throws, while an absent key takes the default below.
                    if (deepLinkType == null) {
                        throw IllegalArgumentException("Argument \"deepLinkType\" is marked as non-null but was passed a null value")
                    } else {
                        __deepLinkType = deepLinkType
                    }
                } else {
                    throw UnsupportedOperationException(DeepLinkType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkType = DeepLinkType.POLICY
            }
            val __deepLinkSource: DeepLinkSource
            if (savedStateHandle.contains("deepLinkSource")) {
                if (Parcelable::class.java.isAssignableFrom(DeepLinkSource::class.java) || Serializable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
                    val deepLinkSource = savedStateHandle.get<DeepLinkSource?>("deepLinkSource")
                    if (deepLinkSource == null) {
                        throw IllegalArgumentException("Argument \"deepLinkSource\" is marked as non-null but was passed a null value")
                    } else {
                        __deepLinkSource = deepLinkSource
                    }
                } else {
                    throw UnsupportedOperationException(DeepLinkSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkSource = DeepLinkSource.DEEP_LINK
            }
            // The contains check keeps the absent case explicit, although get on a missing key
            // would also give null here.
            val __policyId : String? = if (savedStateHandle.contains("policyId")) {
                savedStateHandle.get<String?>("policyId")
            } else {
                null
            }
            val __secureCode : String? = if (savedStateHandle.contains("secureCode")) {
                savedStateHandle.get<String?>("secureCode")
            } else {
                null
            }
            val __deepLink : String? = if (savedStateHandle.contains("deepLink")) {
                savedStateHandle.get<String?>("deepLink")
            } else {
                null
            }
            // The fields are passed by position, so this order must follow the constructor's
            // parameter order.
            return DeepLinkFragmentArgs(__deepLinkType, __deepLinkSource, __policyId,
                __secureCode, __deepLink)
        }
    }
}
