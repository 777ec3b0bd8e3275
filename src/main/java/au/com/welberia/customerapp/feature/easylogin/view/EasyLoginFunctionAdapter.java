/*
 * Exposes nine one-argument callbacks of EasyLoginFragment through a single Function1 class. The
 * selector set at construction chooses the target, which receives the captured fragment and the
 * cast argument. Whatever the chosen static method returns is handed back unchanged as the result
 * of invoke.
 */
package au.com.welberia.customerapp.feature.easylogin.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EasyLoginFunctionAdapter implements Function1 {
    public final EasyLoginFragment fragment$inlined;
    /**
     * Fixed at construction, so a given instance routes every call to the same handler.
     */
    public final int selector;

    public EasyLoginFunctionAdapter(EasyLoginFragment easyLoginFragment, int i) {
        this.selector = i;
        this.fragment$inlined = easyLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument type depends on the selector. Selectors 0 to 2 expect Boolean, 6 expects
        // Integer and 7 expects List; 3 to 5 and every value from 8 up expect Unit. A wrong pairing
        // fails with a ClassCastException here, not at construction.
        switch (this.selector) {
            case 0:
                return EasyLoginFragment.onBiometricPromptCancelledCallback$lambda$5(this.fragment$inlined, (Boolean) p1);
            case 1:
                return EasyLoginFragment.onSpinnerChanged$lambda$11(this.fragment$inlined, (Boolean) p1);
            case 2:
                return EasyLoginFragment.onFingerprintModalRequested$lambda$4(this.fragment$inlined, (Boolean) p1);
            case 3:
                return EasyLoginFragment.onDismissFingerprintModalCallback$lambda$7(this.fragment$inlined, (Unit) p1);
            case 4:
                return EasyLoginFragment.showPinSoftKeypadOnCreate$lambda$18(this.fragment$inlined, (Unit) p1);
            case 5:
                return EasyLoginFragment.onIncorrectPinCallback$lambda$20(this.fragment$inlined, (Unit) p1);
            case 6:
                // A null p1 passes this cast, because casting null never throws in Java, so any
                // null handling is left to the handler.
                return EasyLoginFragment.onPinDigitsChanged$lambda$13(this.fragment$inlined, (Integer) p1);
            case 7:
                // The raw List cast checks only that p1 is a List. Element types are erased and
                // are not checked at this point.
                return EasyLoginFragment.onMessageAlertsChanged$lambda$17(this.fragment$inlined, (List) p1);
            // Selector 8 reaches this branch, and so does every value that matches no case above,
            // including negatives.
            default:
                return EasyLoginFragment.onForgotPinModalShown$lambda$21(this.fragment$inlined, (Unit) p1);
        }
    }
}
