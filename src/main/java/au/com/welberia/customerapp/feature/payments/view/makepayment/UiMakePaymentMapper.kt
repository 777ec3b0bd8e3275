/*
 * Turns the supported payment methods from the domain into the screen model for the make-payment
 * screen. Each domain method becomes a radio item that carries its type value, name, description
 * and an icon chosen by type. The payment intent then picks the title, header and pay-button
 * strings and decides whether the amount is shown. Both intent branches share the same item list,
 * amountDue, policy id and the Google Pay model built by toUiPayment.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.feature.payments.domain.model.MobilePaymentMethod
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.toUiPayment
import com.adyen.checkout.components.model.payments.Amount
import nz.co.state.R

class UiMakePaymentMapper(private val resourceHelper: ResourceHelper) {

    /**
     * Uses the type's value as the item value, which is what BankAccountViewHelper later matches
     * with findRadioByValue; drawableRes becomes the item's icon.
     */
    private fun getRadioGroupItem(
        paymentMethod: MobilePaymentMethod,
        drawableRes: Int?,
    ): RadioGroupItem =
        RadioGroupItem(
            paymentMethod.paymentMethodType.value,
            paymentMethod.name,
            paymentMethod.description,
            null,
            true,
            false,
            drawableRes,
        )

    fun fromDomainModel(
        domainModel: SupportedPaymentMethods,
        uiAmount: Amount?,
        policyId: String,
        paymentIntent: PaymentIntent,
    ): UiMakePayment {
        // Items keep the order of domainModel.paymentMethods, so an empty method list gives an
        // empty radio group.
        val paymentMethodGroupItems = arrayListOf<RadioGroupItem>()
        domainModel.paymentMethods.forEach {
            // The four branches differ only in the drawable passed; for example, a BankAccount
            // method gets ic_icon_bank and a PayPal method gets pay_pal_mark.
            when (it.paymentMethodType) {
                PaymentMethodType.CreditCard ->
                    paymentMethodGroupItems += getRadioGroupItem(it, R.drawable.credit_card_mark)
                PaymentMethodType.PayPal ->
                    paymentMethodGroupItems += getRadioGroupItem(it, R.drawable.pay_pal_mark)
                PaymentMethodType.GooglePay ->
                    paymentMethodGroupItems += getRadioGroupItem(it, R.drawable.google_pay_mark)
                PaymentMethodType.BankAccount -> paymentMethodGroupItems += getRadioGroupItem(
                    it,
                    R.drawable.ic_icon_bank
                )
            }
        }
        // Only the string resources and showAmount differ between intents, and amountDue is passed
        // in both.
        return when (paymentIntent) {
            PaymentIntent.ONE_OFF_PAYMENT -> {
                // A one-off payment shows the amount due above the methods.
                UiMakePayment(
                    title = resourceHelper.getString(R.string.one_off_payment_title),
                    paymentDetailsHeaderText = resourceHelper.getString(R.string.one_off_payment_payment_details_header),
                    showAmount = true,
                    amount = domainModel.amountDue,
                    policyId = policyId,
                    paymentMethodRadioGroupItems = paymentMethodGroupItems,
                    payButtonText = resourceHelper.getString(R.string.one_off_payment_pay_button),
                    uiGooglePay = domainModel.toUiPayment(uiAmount, PaymentMethodType.GooglePay),
                )
            }

            PaymentIntent.RECURRING -> {
                // A recurring payment still carries amountDue, but showAmount is false, so the
                // screen is told not to display it.
                UiMakePayment(
                    title = resourceHelper.getString(R.string.recurring_payment_title),
                    paymentDetailsHeaderText = resourceHelper.getString(R.string.recurring_payment_payment_details_header),
                    showAmount = false,
                    amount = domainModel.amountDue,
                    policyId = policyId,
                    paymentMethodRadioGroupItems = paymentMethodGroupItems,
                    payButtonText = resourceHelper.getString(R.string.recurring_payment_pay_button),
                    uiGooglePay = domainModel.toUiPayment(uiAmount, PaymentMethodType.GooglePay),
                )
            }
        }
    }
}
