/*
 * Supplies a value from a PaymentMethodUpdatedSuccessFragment. Id 0 runs the helper behind its
 * view-model delegate, and any other id runs exitFromPrimaryButton$lambda$5. Each invoke reruns
 * the helper, since the supplier caches nothing.
 */
package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodUpdatedSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final PaymentMethodUpdatedSuccessFragment fragment;

    public PaymentMethodUpdatedSupplier(PaymentMethodUpdatedSuccessFragment paymentMethodUpdatedSuccessFragment, int id) {
        this.id = id;
        this.fragment = paymentMethodUpdatedSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PaymentMethodUpdatedSuccessFragment.paymentMethodUpdatedSuccessViewModel_delegate$lambda$0(this.fragment);
            // Any id but 0 reaches here, so 1, 2 and -1 all take this branch.
            default:
                return PaymentMethodUpdatedSuccessFragment.exitFromPrimaryButton$lambda$5(this.fragment);
        }
    }
}
