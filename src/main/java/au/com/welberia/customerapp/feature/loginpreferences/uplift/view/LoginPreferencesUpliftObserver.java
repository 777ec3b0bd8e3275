/*
 * Listens to LiveData that carry only an event signal (Unit) and turns each emission into a call
 * on the fragment. Selector 0 requests disabling the PIN and any other value requests fingerprint
 * confirmation.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view;

import kotlin.Unit;

import androidx.lifecycle.Observer;

public final class LoginPreferencesUpliftObserver implements Observer {
	public final int selector;
	public final LoginPreferencesFragmentUplift fragment;

	public LoginPreferencesUpliftObserver(LoginPreferencesFragmentUplift loginPreferencesFragmentUplift, int i) {
		this.selector = i;
		this.fragment = loginPreferencesFragmentUplift;
	}

	@Override
	public final void onChanged(Object obj) {
		final int selector = this.selector;
		final LoginPreferencesFragmentUplift fragment = this.fragment;
		// The value must be Unit: any other type throws on the cast, while null passes through to
		// the handler.
		final Unit it = (Unit) obj;
		switch (selector) {
			case 0:
				LoginPreferencesFragmentUplift.onDisablePinRequested(fragment, it);
				break;
			default:
				LoginPreferencesFragmentUplift.onConfirmFingerprintRequested(fragment, it);
				break;
		}
	}
}
