/*
 * Adapts four LoginSetupPinFragmentUplift handlers to a Kotlin Function1, selected by the index
 * stored at construction. invoke casts its argument to the handler's parameter type and returns
 * the handler's result.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view;

import kotlin.Unit;

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreen;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 takes a PinEntryScreen; indexes 1, 2 and any higher value take a Unit argument.
 */
public final class LoginSetupPinUpliftInvoker implements Function1 {
    public final int index;
    public final LoginSetupPinFragmentUplift fragment;

    public LoginSetupPinUpliftInvoker(LoginSetupPinFragmentUplift loginSetupPinFragmentUplift, int i) {
        this.index = i;
        this.fragment = loginSetupPinFragmentUplift;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 3 and every value outside 0 to 2 route to the skip handler, so an unexpected index
        // reaches onPinSetupSkipped. An argument of the wrong type for the index throws
        // ClassCastException at the cast, before any handler runs.
        switch (this.index) {
            case 0:
                return LoginSetupPinFragmentUplift.onPinEntryScreenChanged(this.fragment, (PinEntryScreen) obj);
            case 1:
                return LoginSetupPinFragmentUplift.onPinCreated(this.fragment, (Unit) obj);
            case 2:
                return LoginSetupPinFragmentUplift.onPinConfirmed(this.fragment, (Unit) obj);
            default:
                return LoginSetupPinFragmentUplift.onPinSetupSkipped(this.fragment, (Unit) obj);
        }
    }
}
