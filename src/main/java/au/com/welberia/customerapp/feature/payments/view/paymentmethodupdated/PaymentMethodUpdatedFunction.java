package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated;

import Ra.w_2;

import eb.k_2;

/**
 * Function for PaymentMethodUpdatedSuccessFragment that takes a w_2. Id 0 closes with the ok
 * result, any other id with the cancelled result.
 */
public final class PaymentMethodUpdatedFunction implements k_2 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final PaymentMethodUpdatedSuccessFragment fragment;

    public PaymentMethodUpdatedFunction(PaymentMethodUpdatedSuccessFragment paymentMethodUpdatedSuccessFragment, int id) {
        this.id = id;
        this.fragment = paymentMethodUpdatedSuccessFragment;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PaymentMethodUpdatedSuccessFragment.onCloseOkResult$lambda$1(this.fragment, (w_2) obj);
            default:
                return PaymentMethodUpdatedSuccessFragment.onCloseCancelledResult$lambda$2(this.fragment, (w_2) obj);
        }
    }
}
