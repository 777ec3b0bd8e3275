/*
 * Binds an AppSettingsDeeplinkFragment and a string label to a dialog button. The fragment's
 * static positive or negative handler then receives both, along with the dialog and the pressed
 * button. The index fixed at construction decides which handler runs, not the button value the
 * dialog reports.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view;

import android.content.DialogInterface;

// Routes a dialog button click to the fragment handler selected by caseIndex.
public final class AppSettingsDeeplinkDialogListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final AppSettingsDeeplinkFragment fragment;
    public final String label;

    public AppSettingsDeeplinkDialogListener(AppSettingsDeeplinkFragment fragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.label = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Named i2 because i already holds the dialog's button value, which is forwarded
        // untouched.
        int i2 = this.caseIndex;
        String str = this.label;
        AppSettingsDeeplinkFragment appSettingsDeeplinkFragment = this.fragment;
        switch (i2) {
            case 0:
                AppSettingsDeeplinkFragment.onDialogPositiveClicked(appSettingsDeeplinkFragment, str, dialogInterface, i);
                return;
            // Every index except 0, not just 1, takes the negative path.
            default:
                AppSettingsDeeplinkFragment.onDialogNegativeClicked(appSettingsDeeplinkFragment, str, dialogInterface, i);
                return;
        }
    }
}
