/*
 * Routes clicks on PaymentConfirmationFragment's two buttons to its static handlers, passing the
 * fragment and the clicked view.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation;

import android.view.View;

// Forwards a click to one of PaymentConfirmationFragment's click handlers, chosen by type.
public final class PaymentConfirmationClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first handler; any other value selects the second, so an out-of-range
     * type behaves like the second button.
     */
    public final int type;
    public final PaymentConfirmationFragment fragment;

    public PaymentConfirmationClickListener(PaymentConfirmationFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        PaymentConfirmationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                PaymentConfirmationFragment.onFirstButtonClick(fragment, view);
                return;
            default:
                PaymentConfirmationFragment.onSecondButtonClick(fragment, view);
                return;
        }
    }
}
