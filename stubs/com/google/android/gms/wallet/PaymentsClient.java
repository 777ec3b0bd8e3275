// Stand-in for play-services-wallet's PaymentsClient. There is no Google Pay here: the payment
// sheet answers unpaid (cancelled) unless a test's own call to setNextPaymentData has given it the
// payment data for the next payment.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    private static PaymentData nextPaymentData;

    PaymentsClient() {
    }

    /** Stand-in only, for a test's own call: the payment data that the next payment sheet gives. */
    public static synchronized void setNextPaymentData(PaymentData paymentData) {
        nextPaymentData = paymentData;
    }

    /** The stand-in wallet is present on this machine; whether it pays is up to loadPaymentData. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /** Gives the payment data that a test has set, once; else the sheet is cancelled. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData paymentData;
        synchronized (PaymentsClient.class) {
            paymentData = nextPaymentData;
            nextPaymentData = null;
        }
        return paymentData != null ? Tasks.forResult(paymentData) : Tasks.forCanceled();
    }
}
