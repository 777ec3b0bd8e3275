/*
 * Reacts to a dialog being cancelled on the login preferences screen. Selector 0 reports the
 * disable-PIN dialog as dismissed and any other value reports the fingerprint dialog, each time
 * passing the fragment and the dialog that fired.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view;

import android.content.DialogInterface;

public final class LoginPreferencesUpliftDialogCancelListener implements DialogInterface.OnCancelListener {
	public final int selector;
	public final LoginPreferencesFragmentUplift uplift;

	public LoginPreferencesUpliftDialogCancelListener(LoginPreferencesFragmentUplift loginPreferencesFragmentUplift,
			int i) {
		this.selector = i;
		this.uplift = loginPreferencesFragmentUplift;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		int selector = this.selector;
		LoginPreferencesFragmentUplift fragment = this.uplift;
		// Cancellation, such as a back press or a touch outside the dialog, arrives here rather
		// than at a button click listener, so it needs its own handling.
		switch (selector) {
			case 0:
				LoginPreferencesFragmentUplift.onDisablePinDialogDismissed(fragment, dialogInterface);
				break;
			default:
				LoginPreferencesFragmentUplift.onFingerprintDialogDismissed(fragment, dialogInterface);
				break;
		}
	}
}
