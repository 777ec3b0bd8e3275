package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

/**
 * True only for AmountError.None; every actual error gives false.
 */
val AmountError.showError: Boolean
    get() {
        return this == AmountError.None
    }
