/*
 * Turns a Boolean from an observed value into one of three LoginActivity updates, each given the
 * stored session state and activity. Mode 0 updates back enabling, mode 1 close enabling, and any
 * other mode contact enabling.
 */
package au.com.welberia.customerapp.ui.login;

import kotlin.jvm.functions.Function1;

import app.rewards.databinding.SessionState;

public final class LoginFunction
        implements Function1 {

    public final int mode;

    /**
     * Passed unchanged, together with the activity, to whichever handler the mode selects.
     */
    public final SessionState sessionState;

    public final LoginActivity loginActivity;

    public LoginFunction(final SessionState sessionState,
                         final LoginActivity loginActivity,
                         final int mode) {
        this.mode = mode;
        this.sessionState = sessionState;
        this.loginActivity = loginActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // The Boolean cast throws for any argument that is not a Boolean. A null argument passes
        // the cast and reaches the handler unchanged.
        switch (this.mode) {
            default:
                return LoginActivity.updateContactEnabled(
                    this.sessionState, this.loginActivity, (Boolean) o);
            case 1:
                return LoginActivity.updateCloseEnabled(
                    this.sessionState, this.loginActivity, (Boolean) o);
            case 0:
                return LoginActivity.updateBackEnabled(
                    this.sessionState, this.loginActivity, (Boolean) o);
        }
    }
}
