/*
 * Attaches an AppSettingsDeeplinkFragment and one AppSettingDeepLink to a view, so a click runs
 * one of three fragment handlers: plain click, click with input, or copy. Nothing else is stored,
 * so listeners built over the same fragment and link differ only in their index.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view;

import android.view.View;

// Routes a click on a deep link row to the fragment handler selected by caseIndex.
public final class AppSettingsDeeplinkViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppSettingsDeeplinkFragment fragment;
    /**
     * Final and fixed at construction, so showing a different link needs a new listener instead of
     * reassigning this one.
     */
    public final AppSettingDeepLink link;

    public AppSettingsDeeplinkViewClickListener(AppSettingsDeeplinkFragment fragment, AppSettingDeepLink appSettingDeepLink, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.link = appSettingDeepLink;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AppSettingDeepLink link = this.link;
        AppSettingsDeeplinkFragment appSettingsDeeplinkFragment = this.fragment;
        switch (i) {
            case 0:
                AppSettingsDeeplinkFragment.onDeeplinkClicked(appSettingsDeeplinkFragment, link, view);
                return;
            case 1:
                AppSettingsDeeplinkFragment.onDeeplinkWithInputClicked(appSettingsDeeplinkFragment, link, view);
                return;
            // Index 2 and any other unlisted value, including negatives, copy the link.
            default:
                AppSettingsDeeplinkFragment.onDeeplinkCopyClicked(appSettingsDeeplinkFragment, link, view);
                return;
        }
    }
}
