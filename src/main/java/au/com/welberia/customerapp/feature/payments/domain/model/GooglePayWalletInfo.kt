/*
 * Parses Google Pay wallet JSON into this type with the shared gsonSingle Gson instance. Gson
 * fills the version numbers and the nested payment method data by matching JSON keys to property
 * names.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.service.api.gsonSingle

data class GooglePayWalletInfo (
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val paymentMethodData: GooglePayPaymentMethodData
) {
    companion object {
        fun fromJson(json: String): GooglePayWalletInfo = gsonSingle.fromJson(json, GooglePayWalletInfo::class.java)
    }
}
