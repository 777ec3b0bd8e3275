package au.com.welberia.customerapp.feature.payments.view.makepayment;

import eb.a_2;

/**
 * Supplier that wraps another a_2 and passes it to a fragment lambda; id 0 runs the primary action
 * path, any other id the try-again path.
 */
public final class MakePaymentNestedSupplier implements a_2 {
    // Selects which lambda body this instance runs.
    public final int id;
    /**
     * Handed to the lambda as is; the lambda, not this class, decides when it is invoked.
     */
    public final a_2 action;

    public MakePaymentNestedSupplier(int id, a_2 action) {
        this.id = id;
        this.action = action;
    }

    @Override // eb.a_2
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MakePaymentFragment.invokePrimaryAction$lambda$21(this.action);
            default:
                return MakePaymentFragment.invokeTryAgainAction$lambda$22(this.action);
        }
    }
}
