/*
 * Keeps the fingerprint CustomSwitch in step with two LiveData streams. One constructor (selector
 * 0) observes a Boolean that drives the switch's visibility, and the other (selector 1) observes a
 * SwitchState that drives its state. Both forward the switch and the fragment to static helpers on
 * the fragment.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view;

import androidx.lifecycle.Observer;

import widget.CustomSwitch;

public final class LoginPreferencesUpliftSwitchObserver implements Observer {
	public final int selector;
	public final LoginPreferencesFragmentUplift uplift;
	public final CustomSwitch switch_;

	/**
	 * Passing the fragment first selects state updates; passing the switch first, in the
	 * constructor below, selects visibility updates.
	 */
	public LoginPreferencesUpliftSwitchObserver(LoginPreferencesFragmentUplift loginPreferencesFragmentUplift,
			CustomSwitch pCustomSwitch) {
		this.selector = 1;
		this.uplift = loginPreferencesFragmentUplift;
		this.switch_ = pCustomSwitch;
	}

	public LoginPreferencesUpliftSwitchObserver(CustomSwitch pCustomSwitch,
			LoginPreferencesFragmentUplift loginPreferencesFragmentUplift) {
		this.selector = 0;
		this.switch_ = pCustomSwitch;
		this.uplift = loginPreferencesFragmentUplift;
	}

	@Override
	public final void onChanged(Object obj) {
		int selector = this.selector;
		LoginPreferencesFragmentUplift fragment = this.uplift; CustomSwitch switch_ = this.switch_;
		switch (selector) {
			case 0:
				// The Boolean stays boxed, so a null value reaches the helper as null.
				LoginPreferencesFragmentUplift.applyFingerprintVisibility(switch_, fragment, (Boolean) obj); break;
			default:
				// Reached only by selector 1, since neither constructor sets any other value.
				LoginPreferencesFragmentUplift.applyFingerprintSwitchState(fragment, switch_, (SwitchState) obj); break;
		}
	}
}
