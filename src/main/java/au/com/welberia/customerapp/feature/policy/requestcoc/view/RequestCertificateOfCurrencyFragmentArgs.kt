/*
 * Holds the nullable policy id for the request certificate of currency screen. It moves that id
 * into and out of a Bundle or a SavedStateHandle under the key "policyId". Both readers require
 * the key to exist but accept a null value.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestCertificateOfCurrencyFragmentArgs(
    val policyId: String?
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle = Bundle().apply {
        // The qualified this reads the args property, not a member of the Bundle receiver.
        putString("policyId", this@RequestCertificateOfCurrencyFragmentArgs.policyId)
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("policyId", policyId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestCertificateOfCurrencyFragmentArgs {
            bundle.setClassLoader(RequestCertificateOfCurrencyFragmentArgs::class.java.classLoader)
            // A missing key throws IllegalArgumentException. A key that is present but null gives
            // args whose policyId is null, so the screen must handle a null id.
            if (!bundle.containsKey("policyId"))
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")

            return RequestCertificateOfCurrencyFragmentArgs(bundle.getString("policyId"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestCertificateOfCurrencyFragmentArgs {
            if (!savedStateHandle.contains("policyId"))
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")

            // The stored value is read as String? because it goes into the constructor parameter.
            return RequestCertificateOfCurrencyFragmentArgs(savedStateHandle["policyId"])
        }
    }
}
