package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated;

import androidx.fragment.app.FragmentActivity;

import au.com.welberia.customerapp.feature.payments.view.PaymentsViewUtilsKt;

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
        // As in the fragment's observers, a detached fragment has no activity to finish.
        FragmentActivity activity = this.fragment.getActivity();
        switch (this.id) {
            case 0:
                if (activity != null) {
                    PaymentsViewUtilsKt.finishWithOkResult(activity);
                }
                return Unit.INSTANCE;
            default:
                if (activity != null) {
                    PaymentsViewUtilsKt.finishWithCancelledResult(activity);
                }
                return Unit.INSTANCE;
        }
    }
}
