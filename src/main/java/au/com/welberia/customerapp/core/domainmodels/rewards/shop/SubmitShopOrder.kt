/*
 * Holds a submitted shop order's ShopOrderStatus as its only field.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.shop

data class SubmitShopOrder(
    val status: ShopOrderStatus,
)
