/*
 * Captures a GooglePayMethodViewHelper, a FragmentActivity, a c_2 value and a view, then hands all
 * of them to the helper's static onGooglePayAvailabilityChecked once an availability result is
 * supplied. Unlike the id-switched adapters around it, it has exactly one path.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;

import z5.c_2;

public final class GooglePayActionHandler {
    public final GooglePayMethodViewHelper helper;
    /**
     * Holds a FragmentActivity, which goes in as the second argument to
     * onGooglePayAvailabilityChecked.
     */
    public final FragmentActivity fragmentManager;
    public final c_2 callback;
    public final View view;

    public GooglePayActionHandler(GooglePayMethodViewHelper helper, FragmentActivity fragmentManager, c_2 callback, View view) {
        this.helper = helper;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
        this.view = view;
    }

    /**
     * Appends the availability flag, the payment method and a second c_2 to the four captured
     * values, in this fixed argument order.
     */
    public final void submitPayment(boolean isGooglePayAvailable, PaymentMethod googlePayMethod, c_2 resultCallback) {
        GooglePayMethodViewHelper.onGooglePayAvailabilityChecked(this.helper, this.fragmentManager, this.callback, this.view, isGooglePayAvailable, googlePayMethod, resultCallback);
    }
}
