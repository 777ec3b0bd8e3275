/*
 * Single composable callback type whose selector maps onto one of thirty preview or content
 * functions. They span the policy, promotion, quick action, error, rewards, dashboard, help,
 * notification, pre-login and activity list screens. Each call takes the composer and boxed change
 * flags from its caller and forwards them, with the captured integer value, to the chosen
 * function, whose result is returned unchanged. An instance is fixed to one target at
 * construction, so reaching a different screen needs a new instance.
 */
package au.com.welberia.customerapp.core.ui.composables.policy;

import runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionKt;
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionTileCardKt;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionButtonKt;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionComponentKt;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionRowKt;
import au.com.welberia.customerapp.core.ui.errors.ErrorScreenKt;
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsErrorCardKt;
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsNavigationBarKt;
import au.com.welberia.customerapp.feature.dashboard.view.DashboardScreenKt;
import au.com.welberia.customerapp.feature.dashboard.view.quickactions.QuickActionsScreenKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenLoadingStateKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenSuccessStateKt;
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationListV2ScreenKt;
import au.com.welberia.customerapp.feature.notificationsV2.view.components.NotificationCardViewKt;
import au.com.welberia.customerapp.feature.prelogin.view.components.LoginAndRegisterButtonKt;
import au.com.welberia.customerapp.feature.prelogin.view.components.PreLoginHeaderKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityListLoadingKt;

import functions.TwoArgFunction;

public final class PolicyComposableLambda implements TwoArgFunction {
    /**
     * Values 0 to 28 select a named target. Anything else, including negatives or 29 and above,
     * runs the activity list loading preview in the default branch.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument to every target; this class itself never reads or
     * alters it.
     */
    public final int value;

    /**
     * Takes value before selector, the reverse of the field order. For example, new
     * PolicyComposableLambda(5, 2) stores value 5 and selector 2 and so renders the promotion tile
     * skeleton. Swapping the two arguments would silently select another screen.
     */
    public PolicyComposableLambda(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        // The cast throws ClassCastException if anything other than a Composer is passed. Unboxing
        // changed throws if it is null.
        Composer $composer = (Composer) composer;
        int $changed = ((Integer) changed).intValue();
        int selector = this.selector;
        int value = this.value;
        // Cases are grouped by module: 0 policy, 1 to 3 promotion, 4 to 9 quick actions, 10 to 15
        // error screens, 16 and 17 rewards, 18 and 19 dashboard, 20 to 22 help, 23 and 24
        // notifications, 25 and 26 pre-login, and 27 onward the activity list loading previews.
        switch (selector) {
            case 0:
                Object objNoDataPreviewContent = PolicyNoDataKt.noDataPreviewContent(value, $composer, $changed);
                return objNoDataPreviewContent;
            case 1:
                Object objRenderPromotionSectionPreview = PromotionSectionKt.renderPromotionSectionPreview(value, $composer, $changed);
                return objRenderPromotionSectionPreview;
            case 2:
                Object objPromotionTileCardSkeletonRestart = PromotionTileCardKt.promotionTileCardSkeletonRestart(value, $composer, $changed);
                return objPromotionTileCardSkeletonRestart;
            case 3:
                Object objPromotionTileCardPreviewRestart = PromotionTileCardKt.promotionTileCardPreviewRestart(value, $composer, $changed);
                return objPromotionTileCardPreviewRestart;
            case 4:
                Object objQuickActionButtonPreviewScope = QuickActionButtonKt.quickActionButtonPreviewScope(value, $composer, $changed);
                return objQuickActionButtonPreviewScope;
            case 5:
                Object objInvokeErrorPreview = QuickActionComponentKt.invokeErrorPreview(value, $composer, $changed);
                return objInvokeErrorPreview;
            case 6:
                Object objInvokeQuickActionLoadingPreview = QuickActionComponentKt.invokeQuickActionLoadingPreview(value, $composer, $changed);
                return objInvokeQuickActionLoadingPreview;
            case 7:
                Object objInvokeQuickActionPreview = QuickActionComponentKt.invokeQuickActionPreview(value, $composer, $changed);
                return objInvokeQuickActionPreview;
            case 8:
                Object objQuickActionRowSkeletonPreviewContent = QuickActionRowKt.quickActionRowSkeletonPreviewContent(value, $composer, $changed);
                return objQuickActionRowSkeletonPreviewContent;
            case 9:
                Object objQuickActionRowPreviewContent = QuickActionRowKt.quickActionRowPreviewContent(value, $composer, $changed);
                return objQuickActionRowPreviewContent;
            case 10:
                // Cases 10 to 15 each render one ErrorScreen preview variant, in this order:
                // generic, no-retry, custom, network, outage and timeout.
                Object objInvokeGenericErrorPreview = ErrorScreenKt.invokeGenericErrorPreview(value, $composer, $changed);
                return objInvokeGenericErrorPreview;
            case 11:
                Object objInvokeNoRetryErrorPreview = ErrorScreenKt.invokeNoRetryErrorPreview(value, $composer, $changed);
                return objInvokeNoRetryErrorPreview;
            case 12:
                Object objInvokeCustomErrorPreview = ErrorScreenKt.invokeCustomErrorPreview(value, $composer, $changed);
                return objInvokeCustomErrorPreview;
            case 13:
                Object objInvokeNetworkErrorPreview = ErrorScreenKt.invokeNetworkErrorPreview(value, $composer, $changed);
                return objInvokeNetworkErrorPreview;
            case 14:
                Object objInvokeOutageErrorPreview = ErrorScreenKt.invokeOutageErrorPreview(value, $composer, $changed);
                return objInvokeOutageErrorPreview;
            case 15:
                Object objInvokeTimeoutErrorPreview = ErrorScreenKt.invokeTimeoutErrorPreview(value, $composer, $changed);
                return objInvokeTimeoutErrorPreview;
            case 16:
                Object objRewardsErrorCardPreviewUpdate = RewardsErrorCardKt.rewardsErrorCardPreviewUpdate(value, $composer, $changed);
                return objRewardsErrorCardPreviewUpdate;
            case 17:
                Object objRenderRewardsNavigationBar = RewardsNavigationBarKt.renderRewardsNavigationBar(value, $composer, $changed);
                return objRenderRewardsNavigationBar;
            case 18:
                Object objFooterDivider = DashboardScreenKt.footerDivider(value, $composer, $changed);
                return objFooterDivider;
            case 19:
                Object objQuickActionsScreenPreviewComposable = QuickActionsScreenKt.quickActionsScreenPreviewComposable(value, $composer, $changed);
                return objQuickActionsScreenPreviewComposable;
            case 20:
                Object objInvokePaymentsScreenPreview = GetHelpScreenKt.invokePaymentsScreenPreview(value, $composer, $changed);
                return objInvokePaymentsScreenPreview;
            case 21:
                Object objInvokeLoadingStatePreview = GetHelpScreenLoadingStateKt.invokeLoadingStatePreview(value, $composer, $changed);
                return objInvokeLoadingStatePreview;
            case 22:
                Object objInvokePreviewLambda = GetHelpScreenSuccessStateKt.invokePreviewLambda(value, $composer, $changed);
                return objInvokePreviewLambda;
            case 23:
                // The notification list's empty content callback has the same value, composer and
                // flags shape as the previews, which is what lets it share this dispatcher.
                Object objEmptyContentLambda = NotificationListV2ScreenKt.emptyContentLambda(value, $composer, $changed);
                return objEmptyContentLambda;
            case 24:
                Object objInvokeNotificationCardViewPreview = NotificationCardViewKt.invokeNotificationCardViewPreview(value, $composer, $changed);
                return objInvokeNotificationCardViewPreview;
            case 25:
                Object objInvokeLoginAndRegisterButtonsComponentPreview = LoginAndRegisterButtonKt.invokeLoginAndRegisterButtonsComponentPreview(value, $composer, $changed);
                return objInvokeLoginAndRegisterButtonsComponentPreview;
            case 26:
                Object objInvokePreLoginHeaderPreview = PreLoginHeaderKt.invokePreLoginHeaderPreview(value, $composer, $changed);
                return objInvokePreLoginHeaderPreview;
            case 27:
                Object objInvokeLoadingColumn3RowsPreview = ActivityListLoadingKt.invokeLoadingColumn3RowsPreview(value, $composer, $changed);
                return objInvokeLoadingColumn3RowsPreview;
            case 28:
                Object objInvokeLoadingHeadingPreview = ActivityListLoadingKt.invokeLoadingHeadingPreview(value, $composer, $changed);
                return objInvokeLoadingHeadingPreview;
            // Reached for 29 and for every unlisted selector. An out-of-range selector therefore
            // does not throw here; it renders this preview instead.
            default:
                Object objInvokeActivityListLoadingPreview = ActivityListLoadingKt.invokeActivityListLoadingPreview(value, $composer, $changed);
                return objInvokeActivityListLoadingPreview;
        }
    }
}
