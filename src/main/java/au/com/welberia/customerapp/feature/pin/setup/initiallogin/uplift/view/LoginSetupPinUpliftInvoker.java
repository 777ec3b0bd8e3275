package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view;

import Ra.w_2;

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreen;

import eb.k_2;

/**
 * Index 0 takes a PinEntryScreen; indexes 1, 2 and any higher value take a w_2 argument.
 */
public final class LoginSetupPinUpliftInvoker implements k_2 {
    public final int index;
    public final LoginSetupPinFragmentUplift fragment;

    public LoginSetupPinUpliftInvoker(LoginSetupPinFragmentUplift loginSetupPinFragmentUplift, int i) {
        this.index = i;
        this.fragment = loginSetupPinFragmentUplift;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        // Any index above 2 reaches the skipped handler, so adding a new case must come before the
        // default.
        switch (this.index) {
            case 0:
                return LoginSetupPinFragmentUplift.onPinEntryScreenChanged(this.fragment, (PinEntryScreen) obj);
            case 1:
                return LoginSetupPinFragmentUplift.onPinCreated(this.fragment, (w_2) obj);
            case 2:
                return LoginSetupPinFragmentUplift.onPinConfirmed(this.fragment, (w_2) obj);
            default:
                return LoginSetupPinFragmentUplift.onPinSetupSkipped(this.fragment, (w_2) obj);
        }
    }
}
