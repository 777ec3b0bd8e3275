/*
 * Lists two origin values with their strings; safeValueOf matches a string ignoring case and gives
 * null for null or unmatched input.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view

enum class DocumentDeliveryMethodOrigin(val value: String) {
    PolicyDetails("PolicyDetails"),
    RequestCertificateOfCurrency("RequestCertificateOfCurrency");

    companion object {
        fun safeValueOf(value: String?): DocumentDeliveryMethodOrigin? =
            values().firstOrNull { it.value.equals(value, true) }
    }
}
