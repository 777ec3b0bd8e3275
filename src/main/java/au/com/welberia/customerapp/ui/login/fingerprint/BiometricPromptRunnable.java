/*
 * When run, reports one biometric prompt outcome to the stored helper. The outcome therefore
 * reaches the helper on whatever thread or executor runs this Runnable.
 */
package au.com.welberia.customerapp.ui.login.fingerprint;

public final class BiometricPromptRunnable
        implements Runnable {

    public final int mode;

    public final BiometricPromptHelper helper;

    public BiometricPromptRunnable(final BiometricPromptHelper helper,
                                   final int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        // Mode 0 reports a cancel with false and mode 1 a cancel with true. Mode 2 reports not
        // authenticated. Any other value, including a negative one, reports authenticated.
        switch (this.mode) {
            default:
                BiometricPromptHelper$buildBiometricPrompt$1.notifyAuthenticated(this.helper);
                return;
            case 2:
                BiometricPromptHelper$buildBiometricPrompt$1.notifyNotAuthenticated(this.helper);
                return;
            case 1:
                BiometricPromptHelper$buildBiometricPrompt$1.notifyCancelTrue(this.helper);
                return;
            case 0:
                BiometricPromptHelper$buildBiometricPrompt$1.notifyCancelFalse(this.helper);
        }
    }
}
