/*
 * Ties a policy id input binding and a deep link to AppSettingsDeeplinkFragment, so a click goes
 * to either its submit or its skip handler. Both handlers get the same fragment, binding, link and
 * clicked view, so they differ only in what the fragment does with them. The index, passed last to
 * the constructor, picks one.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view;

import android.view.View;

import app.rewards.databinding.PolicyIdInputBinding;

// Routes a click in the policy id input to the fragment handler selected by caseIndex.
public final class AppSettingsDeeplinkLinkClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppSettingsDeeplinkFragment fragment;
    /**
     * Despite the field name, this holds the PolicyIdInputBinding that both handlers receive.
     */
    public final PolicyIdInputBinding helper;
    public final AppSettingDeepLink link;

    public AppSettingsDeeplinkLinkClickListener(AppSettingsDeeplinkFragment fragment, PolicyIdInputBinding helper, AppSettingDeepLink link, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.helper = helper;
        this.link = link;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AppSettingsDeeplinkFragment appSettingsDeeplinkFragment = this.fragment;
        AppSettingDeepLink appSettingDeepLink = this.link;
        PolicyIdInputBinding policyIdInputBinding = this.helper;
        switch (i) {
            case 0:
                AppSettingsDeeplinkFragment.onPolicyIdSubmitClicked(appSettingsDeeplinkFragment, policyIdInputBinding, appSettingDeepLink, view);
                return;
            // Any index other than 0, not just 1, routes to skip.
            default:
                AppSettingsDeeplinkFragment.onPolicyIdSkipClicked(appSettingsDeeplinkFragment, policyIdInputBinding, appSettingDeepLink, view);
                return;
        }
    }
}
