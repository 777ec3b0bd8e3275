package au.com.welberia.customerapp.feature.payments.view.makepayment;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that wraps another Function0 and passes it to a fragment lambda; id 0 runs the primary action
 * path, any other id the try-again path.
 */
public final class MakePaymentNestedSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int id;
    /**
     * Handed to the lambda as is; the lambda, not this class, decides when it is invoked.
     */
    public final Function0 action;

    public MakePaymentNestedSupplier(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MakePaymentFragment.invokePrimaryAction$lambda$21(this.action);
            default:
                return MakePaymentFragment.invokeTryAgainAction$lambda$22(this.action);
        }
    }
}
