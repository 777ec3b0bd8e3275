/*
 * Turns a switch toggle into a call on the fragment. Selector 0 passes the new checked state to
 * the PIN handler and any other value passes it to the fingerprint handler, returning the
 * handler's result.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view;

import kotlin.jvm.functions.Function1;

public final class LoginPreferencesUpliftToggleFunction implements Function1 {

	public final int selector;
	public final LoginPreferencesFragmentUplift uplift;

	public LoginPreferencesUpliftToggleFunction(LoginPreferencesFragmentUplift loginPreferencesFragmentUplift,
			int i) {
		this.selector = i;
		this.uplift = loginPreferencesFragmentUplift;
	}

	@Override
	public final Object invoke(Object obj) {
		int selector = this.selector;
		LoginPreferencesFragmentUplift fragment = this.uplift;
		// Unboxing here means a null value throws NullPointerException before any handler runs; in
		// the fingerprint branch this variable holds that switch's state despite its name.
		boolean pinEnabled = (Boolean) obj;
		switch (selector) {
			case 0:
				return LoginPreferencesFragmentUplift.onPinSwitchToggled(fragment, pinEnabled);
			default:
				return LoginPreferencesFragmentUplift.onFingerprintSwitchToggled(fragment, pinEnabled);
		}
	}
}
