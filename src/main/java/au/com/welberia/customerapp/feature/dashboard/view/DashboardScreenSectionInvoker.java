/*
 * Carries the full set of dashboard inputs so that either the whole screen or its content can be
 * drawn later through a Kotlin Function2. These inputs are the header, alert, claim, quick-action,
 * policy, footer and promotion state, a showFooter flag, many lambdas and callbacks, and four int
 * flag words. The index fixed at construction chooses renderDashboardScreen for 0 and
 * renderDashboardContent for any other value. Both receive the same twenty-six stored values in
 * the same order, then the Composer and Integer passed to invoke.
 */
package au.com.welberia.customerapp.feature.dashboard.view;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState;
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState;
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionUiState;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenSectionInvoker implements Function2 {
    /**
     * Read only in invoke: 0 selects the full-screen render, and every other value selects the
     * content render.
     */
    public final int index;
    public final DashboardHeaderState headerState;
    public final AlertCarouselUiState alertCarouselState;
    public final Function2 alertAction;
    public final ClaimSectionUiState claimSectionState;
    public final Function1 claimCallback;
    public final Function2 policyContent;
    public final Function0 quickActionCallback;
    public final Function0 policyCallback;
    public final Function0 promotionCallback;
    /**
     * The only boolean input. It is forwarded as the tenth argument and not tested here, so its
     * effect depends on the chosen render function.
     */
    public final boolean showFooter;
    public final Function0 claimAction;
    public final Function0 promotionAction;
    public final QuickActionUiState quickActionState;
    public final PolicySectionUiState policySectionState;
    public final DashboardFooterUiState footerState;
    public final Function1 footerCallback;
    public final Function0 footerAction;
    public final Function1 dashboardCallback;
    public final Function1 policyAction;
    public final PromotionSectionUiState promotionSectionState;
    /**
     * footerCallback2 and dashboardCallback2 are Function1 values separate from footerCallback and
     * dashboardCallback, and they sit at different argument positions. Because all four share a
     * type, reordering them would still compile.
     */
    public final Function1 footerCallback2;
    public final Function1 dashboardCallback2;
    /**
     * The four int flag words are passed through unchanged, after all the state and callback
     * fields.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Takes the values in the same order that both render calls use, with the index appended last.
     * Each argument is stored by reference and not checked for null.
     */
    public DashboardScreenSectionInvoker(DashboardHeaderState headerState, AlertCarouselUiState alertCarouselState, Function2 alertAction, ClaimSectionUiState claimSectionState, Function1 claimCallback, Function2 policyContent, Function0 quickActionCallback, Function0 policyCallback, Function0 promotionCallback, boolean showFooter, Function0 claimAction, Function0 promotionAction, QuickActionUiState quickActionState, PolicySectionUiState policySectionState, DashboardFooterUiState footerState, Function1 footerCallback, Function0 footerAction, Function1 dashboardCallback, Function1 policyAction, PromotionSectionUiState promotionSectionState, Function1 footerCallback2, Function1 dashboardCallback2, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int index) {
        this.headerState = headerState;
        this.alertCarouselState = alertCarouselState;
        this.alertAction = alertAction;
        this.claimSectionState = claimSectionState;
        this.claimCallback = claimCallback;
        this.policyContent = policyContent;
        this.quickActionCallback = quickActionCallback;
        this.policyCallback = policyCallback;
        this.promotionCallback = promotionCallback;
        this.showFooter = showFooter;
        this.claimAction = claimAction;
        this.promotionAction = promotionAction;
        this.quickActionState = quickActionState;
        this.policySectionState = policySectionState;
        this.footerState = footerState;
        this.footerCallback = footerCallback;
        this.footerAction = footerAction;
        this.dashboardCallback = dashboardCallback;
        this.policyAction = policyAction;
        this.promotionSectionState = promotionSectionState;
        this.footerCallback2 = footerCallback2;
        this.dashboardCallback2 = dashboardCallback2;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Case 1 shares the default branch, so index 1 and any index outside 0 and 1 render the
        // content. Both calls pass an identical argument list, so a change to the shared order
        // must be made in both.
        switch (index) {
            case 0:
                return DashboardScreenKt.renderDashboardScreen(headerState, alertCarouselState, alertAction, claimSectionState, claimCallback, policyContent, quickActionCallback, policyCallback, promotionCallback, showFooter, claimAction, promotionAction, quickActionState, policySectionState, footerState, footerCallback, footerAction, dashboardCallback, policyAction, promotionSectionState, footerCallback2, dashboardCallback2, changedFlags, changedFlags1, changedFlags2, changedFlags3, (Composer) composer, (Integer) changed);
            case 1:
            default:
                return DashboardScreenKt.renderDashboardContent(headerState, alertCarouselState, alertAction, claimSectionState, claimCallback, policyContent, quickActionCallback, policyCallback, promotionCallback, showFooter, claimAction, promotionAction, quickActionState, policySectionState, footerState, footerCallback, footerAction, dashboardCallback, policyAction, promotionSectionState, footerCallback2, dashboardCallback2, changedFlags, changedFlags1, changedFlags2, changedFlags3, (Composer) composer, (Integer) changed);
        }
    }
}
