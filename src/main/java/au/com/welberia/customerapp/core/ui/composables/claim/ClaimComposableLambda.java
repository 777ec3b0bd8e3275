/*
 * Holds a target object, an index and a selector, and when invoked with a Composer and an Integer
 * it calls one of nine composable functions from the claim, policy, quick action, dashboard,
 * notification and pre-login screens. The target is stored as Object and cast only inside the
 * chosen branch, so the object given to the constructor must match the type that its selector's
 * branch expects, for example a String for selector 1 or a Function0 for selector 7.
 */
package au.com.welberia.customerapp.core.ui.composables.claim;

import E.t_2;

import a0.Composer;

import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardItemKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListSectionKt;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionTitle;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionButtonKt;
import au.com.welberia.customerapp.feature.dashboard.view.DashboardScreenKt;
import au.com.welberia.customerapp.feature.dashboard.view.DashboardUiStatePreviewParams;
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationListV2ScreenKt;
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationsUiState;
import au.com.welberia.customerapp.feature.prelogin.view.PreLoginScreenKt;
import au.com.welberia.customerapp.feature.prelogin.view.PreLoginUiStatePreviewParams;

import eb.Function0;
import eb.Function2;
import eb.o_2;

public final class ClaimComposableLambda implements Function2 {
    public final int selector;
    /**
     * Cast per selector at invoke time, so a wrong type surfaces there as ClassCastException, not
     * when the instance is built.
     */
    public final Object target;
    public final int index;

    /**
     * Argument order is index, selector, target, which differs from the field order; swapping the
     * two ints still compiles but routes to the wrong function with the wrong index.
     */
    public ClaimComposableLambda(int i, int i2, Object obj) {
        this.selector = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // eb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.index;
        Object obj3 = this.target;
        // The second argument must be a non-null Integer, because unboxing a null throws
        // NullPointerException and any other type fails the cast.
        int intValue = ((Integer) obj2).intValue();
        // Selector 8 and any unlisted value, negative included, go to the pre-login preview.
        switch (this.selector) {
            case 0:
                return ClaimSectionKt.invokeSectionTitleRow((ClaimSectionTitle) obj3, i, composer, intValue);
            case 1:
                return PolicyCardItemKt.drawPolicyIcon((String) obj3, i, composer, intValue);
            case 2:
                return PolicyListSectionKt.sectionTitleRowContent((PolicySectionTitle) obj3, i, composer, intValue);
            case 3:
                return QuickActionButtonKt.quickActionBoxScope((o_2) obj3, i, composer, intValue);
            case 4:
                return DashboardScreenKt.roundedCornerItem((t_2) obj3, i, composer, intValue);
            case 5:
                return DashboardScreenKt.dashboardScreenPreview((DashboardUiStatePreviewParams) obj3, i, composer, intValue);
            case 6:
                return NotificationListV2ScreenKt.previewLambda((NotificationsUiState) obj3, i, composer, intValue);
            case 7:
                return NotificationListV2ScreenKt.toolbarLambda((Function0) obj3, i, composer, intValue);
            default:
                return PreLoginScreenKt.previewPreLoginScreen((PreLoginUiStatePreviewParams) obj3, i, composer, intValue);
        }
    }
}
