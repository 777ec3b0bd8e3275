/*
 * Runs one of three PaymentStatusViewModel lambda helpers, chosen by id, on the captured view
 * model and returns its result. Id 1 and the default branch both call helpers named for the empty
 * contact-us state.
 */
package au.com.welberia.customerapp.feature.payments.view.outofcover;

import kotlin.jvm.functions.Function0;

public final class PaymentStatusSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final PaymentStatusViewModel viewModel;

    public PaymentStatusSupplier(PaymentStatusViewModel paymentStatusViewModel, int id) {
        this.id = id;
        this.viewModel = paymentStatusViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PaymentStatusViewModel.trySubmitPayment$lambda$3(this.viewModel);
            case 1:
                return PaymentStatusViewModel.exitFromEmptyContactUs$lambda$4(this.viewModel);
            // Ids 2 and above, and negative ids, all call makeCallFromEmptyContactUs$lambda$5.
            default:
                return PaymentStatusViewModel.makeCallFromEmptyContactUs$lambda$5(this.viewModel);
        }
    }
}
