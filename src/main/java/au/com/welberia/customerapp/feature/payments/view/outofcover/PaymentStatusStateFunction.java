package au.com.welberia.customerapp.feature.payments.view.outofcover;

import eb.k_2;

import m2.M_2;
import m2.e_2;

/**
 * Function that applies a captured ViewState through a PaymentStatusViewModel lambda. Id 0 expects
 * an M_2 argument, any other id an e_2.
 */
public final class PaymentStatusStateFunction implements k_2 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final PaymentStatusViewModel.ViewState viewState;

    public PaymentStatusStateFunction(PaymentStatusViewModel.ViewState viewState, int id) {
        this.id = id;
        this.viewState = viewState;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PaymentStatusViewModel.applyPaymentNavOptions$lambda$2(this.viewState, (M_2) obj);
            default:
                return PaymentStatusViewModel.handleFailedPayment$lambda$1(this.viewState, (e_2) obj);
        }
    }
}
