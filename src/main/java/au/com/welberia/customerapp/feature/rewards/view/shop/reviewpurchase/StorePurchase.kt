/*
 * Holds a store together with the item being bought, as posted by the review view model.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.PurchaseItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store

class StorePurchase internal constructor(
    val store: Store,
    val purchase: PurchaseItem
)
