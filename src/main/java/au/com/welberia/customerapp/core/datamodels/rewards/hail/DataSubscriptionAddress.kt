/*
 * Holds one address: street-level parts are optional, while suburb, postcode, full address text
 * and the subscribed flag must always be given.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep

@Keep
data class DataSubscriptionAddress(
    val unitNumber: String? = null,
    val streetNumber: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val suburb: String,
    val state: String? = null,
    val postcode: String,
    val country: String? = null,
    val fullAddress: String,
    val isSubscribed: Boolean
)
