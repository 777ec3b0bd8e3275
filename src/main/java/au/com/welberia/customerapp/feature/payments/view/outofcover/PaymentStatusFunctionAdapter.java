package au.com.welberia.customerapp.feature.payments.view.outofcover;

import kotlin.Unit;

import V2.c_2;

import kotlin.jvm.functions.Function1;

/**
 * Function that routes one argument to a PaymentStatusFragment lambda by id: 0 takes a c_2, 1 a
 * Unit, any other id a String.
 */
public final class PaymentStatusFunctionAdapter implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final PaymentStatusFragment fragment;

    public PaymentStatusFunctionAdapter(PaymentStatusFragment paymentStatusFragment, int id) {
        this.id = id;
        this.fragment = paymentStatusFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PaymentStatusFragment.onRadioItemSelected$lambda$5(this.fragment, (c_2) obj);
            case 1:
                return PaymentStatusFragment.onExitEvent$lambda$6(this.fragment, (Unit) obj);
            default:
                return PaymentStatusFragment.onMakeCallRequested$lambda$7(this.fragment, (String) obj);
        }
    }
}
