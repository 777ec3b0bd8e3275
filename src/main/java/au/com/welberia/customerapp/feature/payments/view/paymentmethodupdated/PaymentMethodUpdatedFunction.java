package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Function for PaymentMethodUpdatedSuccessFragment that takes a Unit. Id 0 closes with the ok
 * result, any other id with the cancelled result.
 */
public final class PaymentMethodUpdatedFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final PaymentMethodUpdatedSuccessFragment fragment;

    public PaymentMethodUpdatedFunction(PaymentMethodUpdatedSuccessFragment paymentMethodUpdatedSuccessFragment, int id) {
        this.id = id;
        this.fragment = paymentMethodUpdatedSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PaymentMethodUpdatedSuccessFragment.onCloseOkResult$lambda$1(this.fragment, (Unit) obj);
            default:
                return PaymentMethodUpdatedSuccessFragment.onCloseCancelledResult$lambda$2(this.fragment, (Unit) obj);
        }
    }
}
