package au.com.welberia.customerapp.feature.pin.change.ciamauth.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 expects a Boolean loading flag; every other index casts the argument to Unit for the
 * verified-PIN handler.
 */
public final class VerifyPinResultInvoker implements Function1 {
    public final int index;
    public final VerifyPinFragment fragment;

    public VerifyPinResultInvoker(VerifyPinFragment verifyPinFragment, int i) {
        this.index = i;
        this.fragment = verifyPinFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen index fails with a ClassCastException here.
        switch (this.index) {
            case 0:
                return VerifyPinFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            default:
                return VerifyPinFragment.onPinVerified(this.fragment, (Unit) obj);
        }
    }
}
