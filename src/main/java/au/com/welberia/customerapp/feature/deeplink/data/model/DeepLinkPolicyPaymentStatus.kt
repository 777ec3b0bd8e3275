/*
 * Paid state of a policy reached through a deep link.
 */
package au.com.welberia.customerapp.feature.deeplink.data.model

enum class DeepLinkPolicyPaymentStatus {
    PAID, UNPAID;

    val isPaid: Boolean
        get() = this === PAID

    companion object {
        /**
         * Matches the exact, case-sensitive name, and returns null rather than throwing for null
         * or unmatched text.
         */
        fun valueOfOrNull(type: String?): DeepLinkPolicyPaymentStatus? {
            values().forEach {
                if (it.name == type) {
                    return it
                }
            }
            return null
        }
    }
}
