package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

/**
 * False only for AmountError.None; every actual error gives true.
 */
val AmountError.showError: Boolean
    get() {
        return this != AmountError.None
    }
