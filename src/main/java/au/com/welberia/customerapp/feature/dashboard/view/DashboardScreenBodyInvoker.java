/*
 * Captures everything the dashboard body needs so that it can be drawn later through a Kotlin
 * Function2. This includes a Modifier, the header, alert carousel, claim, quick-action, policy,
 * promotion and footer state, their content lambdas and callbacks, and three int flag words. On
 * invoke, the stored values go to DashboardScreenKt.renderDashboardBody in a fixed order, followed
 * by the Composer and Integer passed in. No field changes after construction, so each invoke
 * repeats the same call with the same captured inputs.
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

import androidx.compose.ui.Modifier;

public final class DashboardScreenBodyInvoker implements Function2 {
    /**
     * Holds a Modifier and is passed as renderDashboardBody's first argument.
     */
    public final Modifier columnScope;
    public final DashboardHeaderState headerState;
    public final AlertCarouselUiState alertCarouselState;
    public final ClaimSectionUiState claimSectionState;
    public final Function2 claimContent;
    public final Function1 claimCallback;
    public final Function2 policyContent;
    public final Function1 quickActionCallback;
    public final Function1 policyCallback;
    public final Function0 claimAction;
    public final Function0 promotionAction;
    public final QuickActionUiState quickActionState;
    public final PolicySectionUiState policySectionState;
    public final DashboardFooterUiState footerState;
    public final Function1 promotionCallback;
    public final Function0 footerAction;
    public final PromotionSectionUiState promotionSectionState;
    public final Function1 footerCallback;
    public final Function1 dashboardCallback;
    /**
     * The three int flag words are stored as given and handed on unchanged, after all the state
     * and callback fields and before the Composer. Nothing in this class reads or combines them.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Stores each argument by reference with no null checks, so invoke later sees exactly the
     * objects the caller passed.
     */
    public DashboardScreenBodyInvoker(Modifier columnScope, DashboardHeaderState headerState, AlertCarouselUiState alertCarouselState, ClaimSectionUiState claimSectionState, Function2 claimContent, Function1 claimCallback, Function2 policyContent, Function1 quickActionCallback, Function1 policyCallback, Function0 claimAction, Function0 promotionAction, QuickActionUiState quickActionState, PolicySectionUiState policySectionState, DashboardFooterUiState footerState, Function1 promotionCallback, Function0 footerAction, PromotionSectionUiState promotionSectionState, Function1 footerCallback, Function1 dashboardCallback, int changedFlags, int changedFlags1, int changedFlags2) {
        this.columnScope = columnScope;
        this.headerState = headerState;
        this.alertCarouselState = alertCarouselState;
        this.claimSectionState = claimSectionState;
        this.claimContent = claimContent;
        this.claimCallback = claimCallback;
        this.policyContent = policyContent;
        this.quickActionCallback = quickActionCallback;
        this.policyCallback = policyCallback;
        this.claimAction = claimAction;
        this.promotionAction = promotionAction;
        this.quickActionState = quickActionState;
        this.policySectionState = policySectionState;
        this.footerState = footerState;
        this.promotionCallback = promotionCallback;
        this.footerAction = footerAction;
        this.promotionSectionState = promotionSectionState;
        this.footerCallback = footerCallback;
        this.dashboardCallback = dashboardCallback;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match renderDashboardBody's parameter list exactly. Several
        // neighbours share a type; for example, claimCallback, quickActionCallback and
        // policyCallback are all Function1. Swapping two of them would still compile but hand a
        // callback to the wrong section.
        return DashboardScreenKt.renderDashboardBody(
                columnScope,
                headerState,
                alertCarouselState,
                claimSectionState,
                claimContent,
                claimCallback,
                policyContent,
                quickActionCallback,
                policyCallback,
                claimAction,
                promotionAction,
                quickActionState,
                policySectionState,
                footerState,
                promotionCallback,
                footerAction,
                promotionSectionState,
                footerCallback,
                dashboardCallback,
                changedFlags,
                changedFlags1,
                changedFlags2,
                (Composer) composer,
                (Integer) changed
        );
    }
}
