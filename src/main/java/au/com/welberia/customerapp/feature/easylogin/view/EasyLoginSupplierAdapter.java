/*
 * Wraps five no-argument EasyLoginFragment lambdas in one Function0 class. The selector chosen at
 * construction decides which lambda runs, and each lambda receives the fragment captured at
 * construction.
 */
package au.com.welberia.customerapp.feature.easylogin.view;

import kotlin.jvm.functions.Function0;

public final class EasyLoginSupplierAdapter implements Function0 {
    public final EasyLoginFragment fragment$inlined;
    public final int selector;

    public EasyLoginSupplierAdapter(EasyLoginFragment easyLoginFragment, int i) {
        this.selector = i;
        this.fragment$inlined = easyLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return EasyLoginFragment.onProgressBarCancelled$lambda$12(this.fragment$inlined);
            case 1:
                // Selector 1 is the only case here that calls a delegate lambda
                // (progressBarDialog_delegate$lambda$1) rather than a callback lambda; its result
                // is returned untouched.
                return EasyLoginFragment.progressBarDialog_delegate$lambda$1(this.fragment$inlined);
            case 2:
                return EasyLoginFragment.onFingerprintAuthenticatedCallback$lambda$6(this.fragment$inlined);
            case 3:
                return EasyLoginFragment.onFingerprintNotAuthenticatedCallback$lambda$8(this.fragment$inlined);
            // Selector 4 lands here, together with every value outside 0 to 3.
            default:
                return EasyLoginFragment.onContactUsCallback$lambda$9(this.fragment$inlined);
        }
    }
}
