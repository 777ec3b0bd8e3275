/*
 * Turns a View click into a call on one of two static handlers of AppSettingsClaimFragment. Each
 * call passes the captured fragment, the label and the clicked view. The int given at construction
 * picks the route and stays fixed for the listener's life.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.claim;

import android.view.View;

// Routes a click to the fragment handler selected by caseIndex.
public final class AppSettingsClaimClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppSettingsClaimFragment fragment;
    public final String label;

    /**
     * The case index comes last here, after the fragment and the label.
     */
    public AppSettingsClaimClickListener(AppSettingsClaimFragment fragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.label = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        String str = this.label;
        AppSettingsClaimFragment appSettingsClaimFragment = this.fragment;
        switch (i) {
            case 0:
                AppSettingsClaimFragment.onLabelClicked(appSettingsClaimFragment, str, view);
                return;
            // Any index other than 0, including negative or out-of-range values, reaches the
            // action handler instead of failing.
            default:
                AppSettingsClaimFragment.onLabelActionClicked(appSettingsClaimFragment, str, view);
                return;
        }
    }
}
