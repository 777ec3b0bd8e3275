package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

/**
 * Both values are display strings, so any number formatting happens before this is built.
 */
data class UIBalance(val balance: String, val availablePoints: String)
