/*
 * Adapts three no-argument VerifyPinFragment handlers to a Kotlin Function0. The index fixed at
 * construction picks which one invoke calls and whose result it returns.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view;

public final class VerifyPinSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final VerifyPinFragment fragment;

    public VerifyPinSupplier(VerifyPinFragment verifyPinFragment, int i) {
        this.index = i;
        this.fragment = verifyPinFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 goes to forgot PIN, 1 to retry, and 2 or any other value to close.
        switch (this.index) {
            case 0:
                return VerifyPinFragment.onForgotPinClicked(this.fragment);
            case 1:
                return VerifyPinFragment.onRetryClicked(this.fragment);
            default:
                return VerifyPinFragment.onCloseClicked(this.fragment);
        }
    }
}
