/*
 * Wraps two focus actions on PreferencesSetupPinFragment in a Runnable, so they can be posted or
 * scheduled wherever a Runnable is accepted. The index given at construction picks which action
 * run performs.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view;

public final class PreferencesSetupPinRunnable implements Runnable {
    public final int index;
    public final PreferencesSetupPinFragment fragment;

    public PreferencesSetupPinRunnable(PreferencesSetupPinFragment preferencesSetupPinFragment, int i) {
        this.index = i;
        this.fragment = preferencesSetupPinFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        PreferencesSetupPinFragment preferencesSetupPinFragment = this.fragment;
        // Only 0 requests PIN focus; every other index, including negatives, clears it.
        switch (i) {
            case 0:
                PreferencesSetupPinFragment.requestPinFocus(preferencesSetupPinFragment);
                return;
            default:
                PreferencesSetupPinFragment.clearPinFocus(preferencesSetupPinFragment);
                return;
        }
    }
}
