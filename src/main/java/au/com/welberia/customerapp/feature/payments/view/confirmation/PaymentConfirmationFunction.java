/*
 * Adapts five PaymentConfirmationFragment observers to a Kotlin one-argument function. Types 0 to
 * 2 deliver a String to the three text handlers, type 3 delivers a Unit event to the first event
 * handler, and any other type delivers a Unit to the second.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Forwards a value to one of PaymentConfirmationFragment's observers, chosen by type.
public final class PaymentConfirmationFunction implements Function1 {
    public final int type;
    public final PaymentConfirmationFragment fragment;

    public PaymentConfirmationFunction(PaymentConfirmationFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = type;
        PaymentConfirmationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return PaymentConfirmationFragment.onFirstTextReceived(fragment, (String) obj);
            case 1:
                return PaymentConfirmationFragment.onSecondTextReceived(fragment, (String) obj);
            case 2:
                return PaymentConfirmationFragment.onThirdTextReceived(fragment, (String) obj);
            // These cases carry Unit, so they react to a value arriving rather than to its
            // content.
            case 3:
                return PaymentConfirmationFragment.onFirstEvent(fragment, (Unit) obj);
            default:
                return PaymentConfirmationFragment.onSecondEvent(fragment, (Unit) obj);
        }
    }
}
