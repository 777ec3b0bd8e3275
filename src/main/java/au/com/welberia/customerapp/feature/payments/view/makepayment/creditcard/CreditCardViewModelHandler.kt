/*
 * Declares the credit card part of the make payment screen's view model. It exposes the detected
 * card type, an end icon and nullable error text for each of the four input fields as LiveData,
 * and each field has a matching on...Changed input callback. initialiseCreditCardHandler takes
 * policy, payment and supported card details, most of them nullable. The Listener adds nothing
 * beyond PaymentMethodViewModelListener, and setListener accepts null.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.PaymentMethodViewModelListener
import java.math.BigDecimal

/**
 * A handler This object handles everything inside make payment that relates to credit card payment
 */
interface CreditCardViewModelHandler {
    /**
     * Nullable, unlike uiCreditCardEndIcon, which always carries a value.
     */
    val creditCardType: LiveData<SupportedCreditCardType?>
    val uiCreditCardEndIcon: LiveData<UiCreditCardEndIcon>

    val creditCardNumberError: LiveData<String?>
    val creditCardNameError: LiveData<String?>
    val creditCardExpiryDateError: LiveData<String?>
    val creditCardSecurityCodeError: LiveData<String?>

    fun trackCvv()

    fun validateAndProcessCreditCard()
    fun initialiseCreditCardHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        changeNumber: String?,
        currency: String?,
        amount: BigDecimal?,
        cvvTracking: Tracking?,
        supportedCreditCards:  List<SupportedCreditCardType>?,
    )

    fun onCreditCardNumberChanged(input: String)
    fun onCreditCardNameChanged(input: String)
    fun onCreditCardExpiryDateChanged(input: String)
    fun onCreditCardSecurityCodeChanged(input: String)

    fun onCleared()

    fun setListener(listener: Listener?)

    interface Listener : PaymentMethodViewModelListener
}
