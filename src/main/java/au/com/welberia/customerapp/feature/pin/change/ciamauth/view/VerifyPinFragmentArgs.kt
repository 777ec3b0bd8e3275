/*
 * Holds the PIN verification screen's arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "verifyPinContext" and "fromSettings". The context is required,
 * and the flag is false when absent. Writing chooses Parcelable or Serializable storage by
 * checking the enum's class at run time. Kotlin enums are Serializable and VerifyPinContext is not
 * Parcelable, so the Serializable branch is the one taken. Reading mirrors this and throws
 * IllegalArgumentException when the context key is missing or holds null.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VerifyPinFragmentArgs(
    val verifyPinContext: VerifyPinContext,
    val fromSettings: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        // VerifyPinContext does not implement Parcelable, so this test is false and the enum is
        // stored through putSerializable below.
        if (Parcelable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
            result.putParcelable("verifyPinContext", this.verifyPinContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
            result.putSerializable("verifyPinContext", this.verifyPinContext as Serializable)
        } else {
            // Every enum is Serializable, so this branch is not reached for VerifyPinContext.
            throw UnsupportedOperationException(VerifyPinContext::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and branch choice as toBundle, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromSettings", this.fromSettings)
        if (Parcelable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
            result.set("verifyPinContext", this.verifyPinContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
            result.set("verifyPinContext", this.verifyPinContext as Serializable)
        } else {
            throw UnsupportedOperationException(VerifyPinContext::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyPinFragmentArgs {
            // The class loader is set before reading so the Bundle can deserialize the app's enum
            // class.
            bundle.classLoader = VerifyPinFragmentArgs::class.java.classLoader
            val __fromSettings : Boolean
            // A missing flag falls back to false, which matches the constructor default.
            if (bundle.containsKey("fromSettings")) {
                __fromSettings = bundle.getBoolean("fromSettings")
            } else {
                __fromSettings = false
            }
            val __verifyPinContext : VerifyPinContext?
            if (bundle.containsKey("verifyPinContext")) {
                if (Parcelable::class.java.isAssignableFrom(VerifyPinContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
                    // The stored value is cast back to VerifyPinContext; a non-null value of
                    // another type would throw ClassCastException here.
                    __verifyPinContext = bundle.get("verifyPinContext") as VerifyPinContext?
                } else {
                    throw UnsupportedOperationException(VerifyPinContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__verifyPinContext == null) {
                    throw IllegalArgumentException("Argument \"verifyPinContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike fromSettings, the context has no default, so every caller must supply it.
                throw IllegalArgumentException("Required argument \"verifyPinContext\" is missing and does not have an android:defaultValue")
            }
            return VerifyPinFragmentArgs(__verifyPinContext, __fromSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyPinFragmentArgs {
            val __fromSettings : Boolean?
            if (savedStateHandle.contains("fromSettings")) {
                // The generic get infers Boolean? from the declared variable type.
                __fromSettings = savedStateHandle["fromSettings"]
                // A present key that holds null is rejected rather than read as false; only an
                // absent key yields false.
                if (__fromSettings == null) {
                    throw IllegalArgumentException("Argument \"fromSettings\" of type boolean does not support null values")
                }
            } else {
                __fromSettings = false
            }
            val __verifyPinContext : VerifyPinContext?
            if (savedStateHandle.contains("verifyPinContext")) {
                if (Parcelable::class.java.isAssignableFrom(VerifyPinContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
                    // The type is inferred from the declared VerifyPinContext? variable, as with
                    // the flag above.
                    __verifyPinContext = savedStateHandle["verifyPinContext"]
                } else {
                    throw UnsupportedOperationException(VerifyPinContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__verifyPinContext == null) {
                    throw IllegalArgumentException("Argument \"verifyPinContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifyPinContext\" is missing and does not have an android:defaultValue")
            }
            return VerifyPinFragmentArgs(__verifyPinContext, __fromSettings)
        }
    }
}
