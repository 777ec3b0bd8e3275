/*
 * Restart lambda that re-invokes one of fifteen composables: each instance keeps three object
 * captures, two flag words and a branch id, and invoke calls the composable chosen by lambdaId.
 * Ids 1 and 2 ignore changed and pass capturedFlagsA with bit 0 set through updateChangedFlags;
 * the other branches forward both raw flag words and changed to a helper and return its result.
 * The three object fields change meaning by branch, capturedModifier included, which holds a
 * callback for ids 8 to 11, so each id must be paired with matching captures or a cast in invoke
 * throws ClassCastException. There is no case 0, so id 0 runs the default branch.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.UpdateChangedFlagsKt;
import ui.ConfigScreenState;

import app.dispatch.AlertHeightComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import referrer.ReferrerServiceHolder;
import content.ContentSlot;
import layout.TextBindings;
import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage;
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimCardTPAMessageKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimListContentKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardItemKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListContentKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyNoDataKt;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyNoData;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState;
import au.com.welberia.customerapp.feature.dashboard.view.DashboardScreenKt;
import au.com.welberia.customerapp.feature.dashboard.view.DashboardViewModel;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenErrorStateKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.ActivityStatementNavHostKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementRouteKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementViewModel;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityRefreshIndicatorKt;

import java.util.List;

public final class DashboardRouteLambda implements Function2 {
    /**
     * Usually a ConfigScreenState modifier, but ids 8 and 9 store a Function1 here, id 10 a
     * Function0 and id 11 a Function2.
     */
    public final Object capturedModifier;
    /**
     * Third capture, mostly a callback (Function0, Function1 or Function2 by id), but the body
     * String for id 1, a ContentSlot for id 2, the view model for id 10 and an
     * OnActivityStatementDashboardAction for ids 13 and 14.
     */
    public final Object capturedThird;
    /**
     * Main capture: the data model, list, state, view model or error a branch renders; for id 10
     * and the default branch it is a Function0 callback instead.
     */
    public final Object capturedObject;

    /**
     * First flag word; ids 1 and 2 set bit 0 before updateChangedFlags, so 8 becomes 9, while
     * other ids forward it raw.
     */
    public final int capturedFlagsA;
    /**
     * Second flag word, passed on unchanged by every branch.
     */
    public final int capturedFlagsB;
    // Selects which composable this shared lambda class recomposes
    public final int lambdaId;

    /**
     * Takes the modifier as a typed ConfigScreenState; obj becomes capturedObject and obj2
     * capturedThird, so only the parameter order differs from the other two constructors.
     */
    public DashboardRouteLambda(Object obj, Object obj2, ConfigScreenState capturedModifier, int i, int i2, int lambdaId) {
        ConfigScreenState capturedModifier1 = capturedModifier;
        this.lambdaId = lambdaId;
        this.capturedModifier = capturedModifier1;
        this.capturedObject = obj;
        this.capturedThird = obj2;
        this.capturedFlagsA = i;
        this.capturedFlagsB = i2;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Unit unit = Unit.INSTANCE;
        // lambdaId 0, negatives and anything above 14 all fall through to the default branch.
        switch (lambdaId) {
            case 1:
                String heading = (String) capturedObject;
                String body = (String) capturedThird;
                ConfigScreenState modifier = (ConfigScreenState) capturedModifier;
                Composer textScale = (Composer) object;
                ((Integer) changed).intValue();
                // Both strings are null-checked, failing fast with an exception naming the
                // parameter; the modifier is not checked.
                Intrinsics.checkNotNullParameter(heading, "$heading");
                Intrinsics.checkNotNullParameter(body, "$body");
                // The changed argument was unboxed above but is unused; the recomposition flags
                // come from capturedFlagsA instead.
                AlertHeightComposables.alertContent(heading, body, modifier, textScale, UpdateChangedFlagsKt.updateChangedFlags(capturedFlagsA | 1), capturedFlagsB);
                return unit;
            case 2:
                ConfigScreenState modifier2 = (ConfigScreenState) capturedModifier;
                List $items = (List) capturedObject;
                ContentSlot contentSlot = (ContentSlot) capturedThird;
                Composer $composer2 = (Composer) object;
                ((Integer) changed).intValue();
                // Only the list is checked; contentSlot and the modifier may be forwarded as null.
                Intrinsics.checkNotNullParameter($items, "$items");
                TextBindings.textItems(modifier2, $items, contentSlot, $composer2, UpdateChangedFlagsKt.updateChangedFlags(capturedFlagsA | 1), capturedFlagsB);
                return unit;
            case 3:
                ConfigScreenState modifier3 = (ConfigScreenState) capturedModifier;
                CommonMessage commonMessage = (CommonMessage) capturedObject;
                Function1 onContactOptionClicked = (Function1) capturedThird;
                Composer $composer3 = (Composer) object;
                // From this id on, changed stays an int and is forwarded after the composer with
                // both raw flag words, and the helper's return value becomes invoke's result.
                int captured4 = (Integer) changed;
                return ClaimCardTPAMessageKt.invokeClaimCardTPAMessage(modifier3, commonMessage, onContactOptionClicked, capturedFlagsA, capturedFlagsB, $composer3, captured4);
            case 4:
                ClaimItem item = (ClaimItem) capturedObject;
                Function1 onClaimItemSelected = (Function1) capturedThird;
                ConfigScreenState modifier4 = (ConfigScreenState) capturedModifier;
                Composer lineHeight = (Composer) object;
                int captured5 = (Integer) changed;
                // The argument order varies per helper: here the item comes first and the modifier
                // third, following the callee's signature rather than the field order.
                return ClaimListContentKt.claimCardRecompose(item, onClaimItemSelected, modifier4, capturedFlagsA, capturedFlagsB, lineHeight, captured5);
            case 5:
                UiPolicyCardItem cardUiModel = (UiPolicyCardItem) capturedObject;
                ConfigScreenState modifier5 = (ConfigScreenState) capturedModifier;
                Function1 onPolicyItemSelected = (Function1) capturedThird;
                Composer actionButtonText = (Composer) object;
                int captured6 = (Integer) changed;
                return PolicyCardItemKt.renderPolicyCardItem(cardUiModel, modifier5, onPolicyItemSelected, capturedFlagsA, capturedFlagsB, actionButtonText, captured6);
            case 6:
                ConfigScreenState modifier6 = (ConfigScreenState) capturedModifier;
                List cardUiModels = (List) capturedObject;
                Function2 onRequestRefresh = (Function2) capturedThird;
                Composer lineHeight2 = (Composer) object;
                int captured7 = (Integer) changed;
                return PolicyListContentKt.invokePolicyListContent(modifier6, cardUiModels, onRequestRefresh, capturedFlagsA, capturedFlagsB, lineHeight2, captured7);
            case 7:
                ConfigScreenState modifier7 = (ConfigScreenState) capturedModifier;
                UiPolicyNoData data = (UiPolicyNoData) capturedObject;
                Function0 onGoToHomeButtonTapped = (Function0) capturedThird;
                Composer $composer4 = (Composer) object;
                int captured8 = (Integer) changed;
                return PolicyNoDataKt.policyNoDataContent(modifier7, data, onGoToHomeButtonTapped, capturedFlagsA, capturedFlagsB, $composer4, captured8);
            case 8:
                AlertCarouselUiState state = (AlertCarouselUiState) capturedObject;
                // capturedModifier holds the contact-call Function1 here, so id 8 must be built
                // with a callback in that slot.
                Function1 onContactCallClick = (Function1) capturedModifier;
                Function2 onAlertItemClicked = (Function2) capturedThird;
                Composer $composer5 = (Composer) object;
                int captured9 = (Integer) changed;
                return DashboardScreenKt.alertsCarouselItem(state, onContactCallClick, onAlertItemClicked, capturedFlagsA, capturedFlagsB, $composer5, captured9);
            case 9:
                QuickActionUiState quickActionState = (QuickActionUiState) capturedObject;
                // Again capturedModifier is a callback, so ids 8 to 11 need the constructor that
                // accepts it as Object.
                Function1 onQuickActionTapped = (Function1) capturedModifier;
                Function0 onRoadsideAssistCtaAction = (Function0) capturedThird;
                Composer $composer6 = (Composer) object;
                int captured10 = (Integer) changed;
                return DashboardScreenKt.quickActionComponentItem(quickActionState, onQuickActionTapped, onRoadsideAssistCtaAction, capturedFlagsA, capturedFlagsB, $composer6, captured10);
            case 10:
                // Id 10 captures two Function0 callbacks plus the view model, with the view model
                // in capturedThird rather than capturedObject.
                Function0 onFindRepairersTapped = (Function0) capturedObject;
                Function0 onViewCarDetailsTapped = (Function0) capturedModifier;
                DashboardViewModel viewModel = (DashboardViewModel) capturedThird;
                Composer composableLambda = (Composer) object;
                int compose = (Integer) changed;
                return DashboardScreenKt.dashboardRoute(onFindRepairersTapped, onViewCarDetailsTapped, viewModel, capturedFlagsA, capturedFlagsB, composableLambda, compose);
            case 11:
                PolicySectionUiState policySectionUiState = (PolicySectionUiState) capturedObject;
                Function2 twoArgFunction = (Function2) capturedModifier;
                Function0 function0 = (Function0) capturedThird;
                Composer composer = (Composer) object;
                int updateChangedFlags2 = (Integer) changed;
                return DashboardScreenKt.policyComponentItem(policySectionUiState, twoArgFunction, function0, capturedFlagsA, capturedFlagsB, composer, updateChangedFlags2);
            case 12:
                Exception error = (Exception) capturedObject;
                Function0 onRetryTapped = (Function0) capturedThird;
                ConfigScreenState modifier8 = (ConfigScreenState) capturedModifier;
                Composer $composer7 = (Composer) object;
                int captured11 = (Integer) changed;
                return GetHelpScreenErrorStateKt.invokeErrorState(error, onRetryTapped, modifier8, capturedFlagsA, capturedFlagsB, $composer7, captured11);
            case 13:
                ConfigScreenState state2 = (ConfigScreenState) capturedModifier;
                // Id 13 expects a ReferrerServiceHolder in capturedObject, whereas id 14 below
                // expects an ActivityStatementViewModel in that same slot, with the same modifier
                // and action captures.
                ReferrerServiceHolder viewModel2 = (ReferrerServiceHolder) capturedObject;
                OnActivityStatementDashboardAction onAborClicked = (OnActivityStatementDashboardAction) capturedThird;
                Composer $composer8 = (Composer) object;
                int captured12 = (Integer) changed;
                return ActivityStatementNavHostKt.activityStatementNavHost(state2, viewModel2, onAborClicked, capturedFlagsA, capturedFlagsB, $composer8, captured12);
            case 14:
                ConfigScreenState state3 = (ConfigScreenState) capturedModifier;
                ActivityStatementViewModel viewModel3 = (ActivityStatementViewModel) capturedObject;
                OnActivityStatementDashboardAction onAborClicked2 = (OnActivityStatementDashboardAction) capturedThird;
                Composer $composer9 = (Composer) object;
                int captured13 = (Integer) changed;
                return ActivityStatementRouteKt.recomposeRoute(state3, viewModel3, onAborClicked2, capturedFlagsA, capturedFlagsB, $composer9, captured13);
            // Serves id 0 and every unmatched id; it needs a modifier plus two Function0
            // callbacks.
            default:
                ConfigScreenState columnScope2 = (ConfigScreenState) capturedModifier;
                Function0 callback = (Function0) capturedObject;
                Function0 onResetActivityClicked = (Function0) capturedThird;
                Composer $composer10 = (Composer) object;
                int captured14 = (Integer) changed;
                return ActivityRefreshIndicatorKt.invokeActivityRefreshIndicator(columnScope2, callback, onResetActivityClicked, capturedFlagsA, capturedFlagsB, $composer10, captured14);
        }
    }

    /**
     * Modifier-first constructor; it assigns the same six fields as the others, and only the
     * parameter order differs.
     */
    public DashboardRouteLambda(ConfigScreenState capturedModifier, Object obj, Object obj2, int i, int i2, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedModifier = capturedModifier;
        this.capturedObject = obj;
        this.capturedThird = obj2;
        this.capturedFlagsA = i;
        this.capturedFlagsB = i2;
    }

    /**
     * The only constructor that takes capturedModifier as Object, so it is the one that can store
     * the callbacks ids 8 to 11 read from that slot.
     */
    public DashboardRouteLambda(int i, int i2, int lambdaId, Object obj, Object capturedModifier, Object capturedThird) {
        this.lambdaId = lambdaId;
        this.capturedObject = obj;
        this.capturedModifier = capturedModifier;
        this.capturedThird = capturedThird;
        this.capturedFlagsA = i;
        this.capturedFlagsB = i2;
    }

}
