/*
 * Declares what a PayPal view model offers the view layer: setup with policy, customer and payment
 * details, a return URL, transaction start and finalisation, lifecycle callbacks and click
 * tracking. PayPalViewHelper uses it by observing launchPayPalWebView, opening each emitted
 * payment's URL, and calling setReturnUrl, trackPayPalButtonClick, beginTransaction and onResume.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.paypal

import android.net.Uri
import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.PaymentMethodViewModelListener
import java.math.BigDecimal

interface PayPalViewModelHandler {

    // Listener Interface
    interface Listener : PaymentMethodViewModelListener

    /**
     * This is nullable, so an observer must allow for no stream at all; PayPalViewHelper then
     * simply observes nothing.
     */
    val launchPayPalWebView: LiveData<BeginPayPalPayment>?

    // Public Methods
    fun initialisePayPalViewModelHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        changeNumber: String?,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        listener: Listener,
        tracking: Tracking?
    )
    fun setReturnUrl(returnUrl: String?)
    fun setRedirectResult(uri: Uri?)
    fun beginTransaction()
    fun finalisePayment()
    fun onResume(isPaymentConfirmed: Boolean)
    fun onCleared()

    // Tracking Events
    fun trackPayPalButtonClick()
}
