/*
 * Wraps four no-argument callbacks of PaymentConfirmationFragment as Kotlin functions. The bound
 * fragment is passed to whichever callback the type selects, and invoke returns that callback's
 * result.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation;

// Runs one of PaymentConfirmationFragment's callbacks, chosen by type.
public final class PaymentConfirmationSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final PaymentConfirmationFragment fragment;

    public PaymentConfirmationSupplier(PaymentConfirmationFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = type;
        PaymentConfirmationFragment fragment = this.fragment;
        // 0 to 2 select the first three callbacks; 3 and every other value fall to the fourth.
        switch (i) {
            case 0:
                return PaymentConfirmationFragment.runFirstCallback(fragment);
            case 1:
                return PaymentConfirmationFragment.runSecondCallback(fragment);
            case 2:
                return PaymentConfirmationFragment.runThirdCallback(fragment);
            default:
                return PaymentConfirmationFragment.runFourthCallback(fragment);
        }
    }
}
