/*
 * Holds the single delivery method argument for the confirmation screen. It converts that argument
 * to and from a Bundle or a SavedStateHandle under the key "deliveryMethod". When reading back,
 * the key must be present but its value may be null, so a null value survives a round trip through
 * toBundle and fromBundle.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestCertificateConfirmationFragmentArgs(
    val deliveryMethod: String?
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle = Bundle().apply {
        // The qualified this reads the args property, not a member of the Bundle receiver.
        putString("deliveryMethod", this@RequestCertificateConfirmationFragmentArgs.deliveryMethod)
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("deliveryMethod", deliveryMethod)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestCertificateConfirmationFragmentArgs {
            bundle.setClassLoader(RequestCertificateConfirmationFragmentArgs::class.java.classLoader)
            // Presence is checked by key, not by value: a bundle that maps deliveryMethod to null
            // passes and gives null, while a bundle without the key throws.
            if (!bundle.containsKey("deliveryMethod")) {
                throw IllegalArgumentException("Required argument \"deliveryMethod\" is missing and does not have an android:defaultValue")
            }
            return RequestCertificateConfirmationFragmentArgs(bundle.getString("deliveryMethod"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestCertificateConfirmationFragmentArgs {
            // The same key-only check applies here, so a stored null is accepted as a valid
            // argument.
            if (!savedStateHandle.contains("deliveryMethod")) {
                throw IllegalArgumentException("Required argument \"deliveryMethod\" is missing and does not have an android:defaultValue")
            }
            return RequestCertificateConfirmationFragmentArgs(savedStateHandle["deliveryMethod"])
        }
    }
}
