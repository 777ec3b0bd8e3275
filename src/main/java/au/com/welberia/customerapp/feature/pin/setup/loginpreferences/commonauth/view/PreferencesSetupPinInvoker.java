package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view;

import Ra.w_2;

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreen;

import eb.k_2;

/**
 * Index 0 takes a PinEntryScreen; every other index casts the argument to w_2 for the PIN-created
 * handler.
 */
public final class PreferencesSetupPinInvoker implements k_2 {
    public final int index;
    public final PreferencesSetupPinFragment fragment;

    public PreferencesSetupPinInvoker(PreferencesSetupPinFragment preferencesSetupPinFragment, int i) {
        this.index = i;
        this.fragment = preferencesSetupPinFragment;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        int i = this.index;
        PreferencesSetupPinFragment preferencesSetupPinFragment = this.fragment;
        // Any nonzero index is routed to the PIN-created handler.
        switch (i) {
            case 0:
                return PreferencesSetupPinFragment.onPinEntryScreenChanged(preferencesSetupPinFragment, (PinEntryScreen) obj);
            default:
                return PreferencesSetupPinFragment.onPinCreated(preferencesSetupPinFragment, (w_2) obj);
        }
    }
}
