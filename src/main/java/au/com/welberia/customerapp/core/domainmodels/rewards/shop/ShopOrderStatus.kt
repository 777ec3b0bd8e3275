/*
 * Maps order status text onto two enum constants.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.shop

enum class ShopOrderStatus(val value: String) {
    Allocated("ALLOCATED"), Pending("PENDING");

    companion object {
        fun safeValueOf(value: String): ShopOrderStatus {
            // Matching ignores case, so "pending" gives Pending, and any unmatched text yields
            // Allocated instead of throwing.
            return values().firstOrNull { it.value.equals(value, true) } ?: Allocated
        }
    }
}
