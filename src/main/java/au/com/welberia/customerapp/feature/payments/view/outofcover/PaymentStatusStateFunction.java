package au.com.welberia.customerapp.feature.payments.view.outofcover;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.AnimBuilder;

/**
 * Function that applies a captured ViewState through a PaymentStatusViewModel lambda. Id 0 expects
 * an NavOptionsBuilder argument, any other id an AnimBuilder.
 */
public final class PaymentStatusStateFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final PaymentStatusViewModel.ViewState viewState;

    public PaymentStatusStateFunction(PaymentStatusViewModel.ViewState viewState, int id) {
        this.id = id;
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PaymentStatusViewModel.applyPaymentNavOptions$lambda$2(this.viewState, (NavOptionsBuilder) obj);
            default:
                return PaymentStatusViewModel.handleFailedPayment$lambda$1(this.viewState, (AnimBuilder) obj);
        }
    }
}
