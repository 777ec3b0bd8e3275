/*
 * Holds the dashboard's section states, content lambdas and callbacks until it is invoked with a
 * single scope argument. It then casts that scope to x_2 and passes it, together with the stored
 * values, to DashboardScreenKt.buildDashboardContentItems. Because it implements Kotlin Function1,
 * the builder can be handed around as a value and run later against whatever scope the caller
 * supplies. No field changes after construction, so repeated calls forward identical inputs.
 */
package au.com.welberia.customerapp.feature.dashboard.view;

import F.x_2;

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState;
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState;
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionUiState;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenContentInvoker implements Function1 {
    /**
     * Each Function0, Function1 and Function2 field is only forwarded; this class never calls any
     * of them itself.
     */
    public final DashboardHeaderState headerState;
    public final AlertCarouselUiState alertCarouselState;
    public final Function0 alertAction;
    public final Function1 alertDismissCallback;
    public final Function2 claimContent;
    public final QuickActionUiState quickActionState;
    public final Function1 quickActionCallback;
    public final Function0 claimAction;
    public final ClaimSectionUiState claimSectionState;
    public final Function1 policyCallback;
    public final Function1 promotionCallback;
    public final PolicySectionUiState policySectionState;
    public final Function2 footerContent;
    public final Function0 footerAction;
    public final PromotionSectionUiState promotionSectionState;
    public final Function1 footerCallback;
    public final Function1 dashboardCallback;
    public final DashboardFooterUiState footerState;

    /**
     * Parameters arrive in a different order from the fields and from the call in invoke. For
     * example, footerContent is sixth here but thirteenth in the call, so a call site must follow
     * this constructor's order, not the field list. Arguments are stored by reference without null
     * checks.
     */
    public DashboardScreenContentInvoker(DashboardHeaderState headerState, AlertCarouselUiState alertCarouselState, ClaimSectionUiState claimSectionState, Function2 claimContent, Function1 alertDismissCallback, Function2 footerContent, Function1 quickActionCallback, Function1 policyCallback, Function0 alertAction, Function0 claimAction, QuickActionUiState quickActionState, PolicySectionUiState policySectionState, DashboardFooterUiState footerState, Function1 promotionCallback, Function0 footerAction, PromotionSectionUiState promotionSectionState, Function1 footerCallback, Function1 dashboardCallback) {
        this.headerState = headerState;
        this.alertCarouselState = alertCarouselState;
        this.alertAction = alertAction;
        this.alertDismissCallback = alertDismissCallback;
        this.claimContent = claimContent;
        this.quickActionState = quickActionState;
        this.quickActionCallback = quickActionCallback;
        this.claimAction = claimAction;
        this.claimSectionState = claimSectionState;
        this.policyCallback = policyCallback;
        this.promotionCallback = promotionCallback;
        this.policySectionState = policySectionState;
        this.footerContent = footerContent;
        this.footerAction = footerAction;
        this.promotionSectionState = promotionSectionState;
        this.footerCallback = footerCallback;
        this.dashboardCallback = dashboardCallback;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object scope) {
        // buildDashboardContentItems receives the eighteen stored values in field order, with the
        // scope last, so a change to that function's parameters must be mirrored here.
        return DashboardScreenKt.buildDashboardContentItems(
                headerState,
                alertCarouselState,
                alertAction,
                alertDismissCallback,
                claimContent,
                quickActionState,
                quickActionCallback,
                claimAction,
                claimSectionState,
                policyCallback,
                promotionCallback,
                policySectionState,
                footerContent,
                footerAction,
                promotionSectionState,
                footerCallback,
                dashboardCallback,
                footerState,
                (x_2) scope
        );
    }
}
