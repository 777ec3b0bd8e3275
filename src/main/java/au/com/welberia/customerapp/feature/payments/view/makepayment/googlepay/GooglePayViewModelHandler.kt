/*
 * Declares the Google Pay part of the make payment view model. launchGooglePaySheet carries Unit,
 * so each emission is a bare trigger with no data. Its initialiser takes the same policy and
 * payment details as the credit card handler, with one Tracking but no supported card list. Its
 * Listener adds nothing to PaymentMethodViewModelListener.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay

import android.app.PendingIntent
import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.PaymentMethodViewModelListener
import com.google.android.gms.common.api.Status
import java.math.BigDecimal

/**
 * A handler class to handle all the Google Pay logistics
 */
interface GooglePayViewModelHandler {
    val launchGooglePaySheet: LiveData<Unit>

    fun payNow()

    fun cancelPayment()

    /**
     * The status is nullable, so callers may report an error without a Status.
     */
    fun onResultError(status: Status?)

    fun initialiseGooglePayHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        changeNumber: String?,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        tracking: Tracking?,
    )

    fun onCleared()
    fun trackPayButton()
    /**
     * Payment data arrives as a raw JSON string, not a parsed object.
     */
    fun setPaymentData(googlePayPaymentDataJson: String)

    fun setListener(listener: Listener?)

    interface Listener : PaymentMethodViewModelListener
}
