/*
 * Handles button presses in the two login preference dialogs. Selector 0 confirms turning the PIN
 * off, 1 cancels that change, and any other value confirms the fingerprint prompt. The fragment,
 * the dialog and the pressed button's id are all passed on.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view;

import android.content.DialogInterface;

public final class LoginPreferencesUpliftDialogClickListener implements DialogInterface.OnClickListener {
	public final int selector;
	public final LoginPreferencesFragmentUplift uplift;

	public LoginPreferencesUpliftDialogClickListener(LoginPreferencesFragmentUplift loginPreferencesFragmentUplift,
			int i) {
		this.selector = i;
		this.uplift = loginPreferencesFragmentUplift;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int selector = this.selector;
		LoginPreferencesFragmentUplift fragment = this.uplift;
		switch (selector) {
			case 0:
				LoginPreferencesFragmentUplift.onConfirmDisablePinClicked(fragment, dialogInterface, i);
				break;
			case 1:
				LoginPreferencesFragmentUplift.onCancelDisablePinClicked(fragment, dialogInterface, i); break;
			default:
				LoginPreferencesFragmentUplift.onConfirmFingerprintClicked(fragment, dialogInterface, i); break;
		}
	}
}
