/*
 * Names the two kinds of payment method an update can target.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.view

enum class PaymentMethodType {
    BANK_ACCOUNT, CREDIT_CARD
}
