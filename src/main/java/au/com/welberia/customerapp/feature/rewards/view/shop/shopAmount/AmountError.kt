/*
 * Lists the validation states of an entered amount, including no error.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

enum class AmountError {
    None,
    OverBalance,
    OutOfRange
}
