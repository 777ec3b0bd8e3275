/*
 * Receives androidx lifecycle Observer updates for the payment method update screen. Each value is
 * forwarded to a static PolicyPaymentMethodUpdateFragment method together with the stored
 * fragment; the selector fixed at construction decides which method.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.core.datamodels.policy.payment.DataBankAccountDetails;
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodUpdateState;

public final class PolicyPaymentMethodChangeObserver implements Observer {
    public final int selector;
    public final PolicyPaymentMethodUpdateFragment fragment;

    public PolicyPaymentMethodChangeObserver(PolicyPaymentMethodUpdateFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 expects DataBankAccountDetails to bind. Any other selector expects a
        // PaymentMethodUpdateState, and a value of the other type throws ClassCastException in
        // onChanged.
        switch (this.selector) {
            case 0:
                PolicyPaymentMethodUpdateFragment.bindBankAccountDetails(this.fragment, (DataBankAccountDetails) value);
                return;
            default:
                PolicyPaymentMethodUpdateFragment.onPaymentMethodUpdateStateChanged(this.fragment, (PaymentMethodUpdateState) value);
                return;
        }
    }
}
