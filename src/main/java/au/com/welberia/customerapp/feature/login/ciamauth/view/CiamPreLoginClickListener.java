/*
 * Lets one listener class serve two buttons on the pre-login fragment. Selector 0 forwards the
 * click to the login handler and any other value to the register handler, passing along the
 * fragment and the clicked view.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view;

import android.view.View;

public final class CiamPreLoginClickListener implements View.OnClickListener {
	public final int selector;
	public final CiamPreLoginFragment fragment;

	/**
	 * Holds a strong reference to the fragment for as long as the clicked view keeps this
	 * listener.
	 */
	public CiamPreLoginClickListener(CiamPreLoginFragment ciamPreLoginFragment, int i) {
		this.selector = i;
		this.fragment = ciamPreLoginFragment;
	}

	@Override
	public final void onClick(View view) {
		int selector = this.selector;
		CiamPreLoginFragment fragment = this.fragment;
		switch (selector) {
			case 0:
				CiamPreLoginFragment.onLoginClick(fragment, view);
				break;
			default:
				CiamPreLoginFragment.onRegisterClick(fragment, view);
				break;
		}
	}
}
