/*
 * Converts this screen's navigation arguments between a typed object and a Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle write the keys "dataName" and "closing_icon",
 * which fromBundle and fromSavedStateHandle read back, so the key strings must match in all four.
 * dataName is required and must not be null. closing_icon may be absent, in which case
 * CROSS_BUTTON is used, but it must not be null when present. Runtime Parcelable and Serializable
 * checks decide how closingIcon is stored and whether it can be read.
 */
package au.com.welberia.customerapp.feature.policy.applink.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable

/**
 * Parsing class to get back the data name [dataName] string parameter within the navigation arguments
 *
 * @param dataName String - the data string that needs to match the data name within the policy details object
 */
data class PolicyDetailsAppLinkFragmentArgs(
    val dataName: String,
    val closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("dataName", this.dataName)
        // Parcelable is tried first. If ClosingIcon is neither Parcelable nor Serializable, no
        // closing_icon entry is written, and reading the bundle back yields CROSS_BUTTON whatever
        // value was set.
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            __outBundle.putParcelable("closing_icon", this.closingIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            __outBundle.putSerializable("closing_icon", this.closingIcon as Serializable)
        }
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        // Uses the same keys and type checks as toBundle, so fromSavedStateHandle reads a handle
        // built here just as fromBundle reads a Bundle.
        __outSavedStateHandle.set("dataName", this.dataName)
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            __outSavedStateHandle.set("closing_icon", this.closingIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            __outSavedStateHandle.set("closing_icon", this.closingIcon as Serializable)
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): PolicyDetailsAppLinkFragmentArgs {
            // Sets this class's loader on the bundle so that a Parcelable or Serializable
            // closingIcon can be unmarshalled into the app's class.
            bundle.classLoader = PolicyDetailsAppLinkFragmentArgs::class.java.classLoader
            val __value: PolicyDetailsAppLinkFragmentArgs
            // There are three outcomes for dataName. A missing key and a key mapped to null each
            // throw IllegalArgumentException with different messages, and only a non-null string
            // continues. For example, a bundle holding only dataName = "cover" gives
            // PolicyDetailsAppLinkFragmentArgs("cover", CROSS_BUTTON).
            if (bundle.containsKey("dataName")) {
                val __checkedValue = bundle.getString("dataName")
                if (__checkedValue != null) {
                    if (bundle.containsKey("closing_icon")) {
                        val __assumedClosingIcon = if (Parcelable::
                            class.java.isAssignableFrom(ClosingIcon::class.java) ||
                            Serializable::
                            class.java.isAssignableFrom(ClosingIcon::class.java)
                        ) {
                            // bundle.get returns an untyped value, so a stored object of another
                            // type fails here with ClassCastException rather than at the null
                            // check below.
                            bundle.get("closing_icon") as ClosingIcon?
                        } else {
                            // Reached only when a closing_icon key is present and ClosingIcon
                            // implements neither interface.
                            throw UnsupportedOperationException(ClosingIcon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        if (__assumedClosingIcon != null) {
                            __value = PolicyDetailsAppLinkFragmentArgs(
                                __checkedValue, __assumedClosingIcon
                            )
                        } else {
                            // A key that is present but mapped to null is rejected rather than
                            // replaced with the default.
                            throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        __value = PolicyDetailsAppLinkFragmentArgs(__checkedValue)
                    }
                } else {
                    throw IllegalArgumentException("Argument \"dataName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataName\" is missing and does not have an android:defaultValue")
            }
            return __value
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PolicyDetailsAppLinkFragmentArgs {
            val __value: PolicyDetailsAppLinkFragmentArgs
            if (savedStateHandle.contains("dataName")) {
                // Follows the same order of checks and the same exception types as fromBundle, so
                // both entry points accept and reject the same inputs.
                val __checkedValue : String? = savedStateHandle["dataName"]
                if (__checkedValue != null) {
                    if (savedStateHandle.contains("closing_icon")) {
                        val __assumedClosingIcon = if (Parcelable::
                            class.java.isAssignableFrom(ClosingIcon::class.java) ||
                            Serializable::
                            class.java.isAssignableFrom(ClosingIcon::class.java)
                        ) {
                            savedStateHandle.get<ClosingIcon?>("closing_icon")
                        } else {
                            throw UnsupportedOperationException(ClosingIcon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        if (__assumedClosingIcon != null) {
                            __value = PolicyDetailsAppLinkFragmentArgs(
                                __checkedValue, __assumedClosingIcon
                            )
                        } else {
                            throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        // An absent closing_icon falls back to the constructor default,
                        // CROSS_BUTTON.
                        __value = PolicyDetailsAppLinkFragmentArgs(__checkedValue)
                    }
                } else {
                    throw IllegalArgumentException("Argument \"dataName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataName\" is missing and does not have an android:defaultValue")
            }
            return __value
        }
    }
}
