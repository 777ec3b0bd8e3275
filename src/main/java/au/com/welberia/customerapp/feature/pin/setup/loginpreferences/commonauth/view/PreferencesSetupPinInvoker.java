/*
 * Adapts two PreferencesSetupPinFragment handlers to a Kotlin Function1, picked by the index
 * captured at construction. invoke returns whatever the chosen handler returns.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view;

import kotlin.Unit;

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreen;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 takes a PinEntryScreen; every other index casts the argument to Unit for the PIN-created
 * handler.
 */
public final class PreferencesSetupPinInvoker implements Function1 {
    public final int index;
    public final PreferencesSetupPinFragment fragment;

    public PreferencesSetupPinInvoker(PreferencesSetupPinFragment preferencesSetupPinFragment, int i) {
        this.index = i;
        this.fragment = preferencesSetupPinFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        PreferencesSetupPinFragment preferencesSetupPinFragment = this.fragment;
        // The cast happens in the call expression, so a value of the wrong type for the index
        // throws ClassCastException before the fragment handler is entered. For example, index 1
        // given a PinEntryScreen fails at the Unit cast.
        switch (i) {
            case 0:
                return PreferencesSetupPinFragment.onPinEntryScreenChanged(preferencesSetupPinFragment, (PinEntryScreen) obj);
            default:
                return PreferencesSetupPinFragment.onPinCreated(preferencesSetupPinFragment, (Unit) obj);
        }
    }
}
