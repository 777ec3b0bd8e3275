/*
 * Wraps two focus actions on LoginSetupPinFragmentUplift in a Runnable, so they can be posted or
 * scheduled wherever a Runnable is accepted. The index given at construction picks which action
 * run performs.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view;

public final class LoginSetupPinUpliftRunnable implements Runnable {
    public final int index;
    public final LoginSetupPinFragmentUplift fragment;

    public LoginSetupPinUpliftRunnable(LoginSetupPinFragmentUplift loginSetupPinFragmentUplift, int i) {
        this.index = i;
        this.fragment = loginSetupPinFragmentUplift;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        LoginSetupPinFragmentUplift loginSetupPinFragmentUplift = this.fragment;
        // Only 0 requests PIN focus; every other index, including negatives, clears it.
        switch (i) {
            case 0:
                LoginSetupPinFragmentUplift.requestPinFocus(loginSetupPinFragmentUplift);
                return;
            default:
                LoginSetupPinFragmentUplift.clearPinFocus(loginSetupPinFragmentUplift);
                return;
        }
    }
}
