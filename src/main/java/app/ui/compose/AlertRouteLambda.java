/*
 * Acts as a restart lambda for Compose: each instance stores two object captures, two int flag
 * words and a branch id, and invoke(composer, changed) calls the one composable that lambdaId
 * selects with those captures. Ids 0 to 2 unbox changed but ignore it, then rebuild the flag word
 * themselves from capturedFlagsA with bit 0 set and pass capturedFlagsB as is. Ids 3 to 11 and the
 * default branch instead forward both raw flag words and the incoming int to a helper function, so
 * any flag adjustment happens inside that callee. Each branch returns either Unit.INSTANCE or
 * whatever its helper returns.
 */
package app.ui.compose;

import rewards.RewardsPointsInfoLoadingParams;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.UpdateChangedFlagsKt;
import ui.ConfigScreenState;

import app.dispatch.AlertHeightComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import button.ButtonSize;
import layout.ButtonComposables;
import app.events.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view.AemConfigScreenKt;
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view.AemConfigViewModel;
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.EnvironmentConfigScreenKt;
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.EnvironmentConfigViewModel;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.RoadsideAssistsStatusRowKt;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiRoadsideAssistStepStatus;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardItemKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListErrorKt;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem;
import au.com.welberia.customerapp.core.ui.errors.ErrorScreenData;
import au.com.welberia.customerapp.core.ui.errors.ErrorScreenKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpBuildersKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementHeaderKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementItemKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem;
import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoRouteKt;

import java.util.List;

/**
 * One Function2 class serves thirteen composables; lambdaId picks the branch, and
 * capturedObject and capturedSecond change type per branch, so callers must pair each id with
 * matching captures or the casts in invoke throw ClassCastException.
 */
public final class AlertRouteLambda implements Function2 {
    /**
     * Main capture, cast per branch to an AlertHeight, ButtonSize, List, view model, status,
     * policy item, error or UI model, depending on lambdaId.
     */
    public final Object capturedObject;

    /**
     * First flag word; ids 0 to 2 OR in 1 before updateChangedFlags, so 6 goes in as 7 and 7 stays
     * 7, while the other ids forward it unchanged.
     */
    public final int capturedFlagsA;
    /**
     * Usually the ConfigScreenState modifier, but branch 6 holds a Function1 and branch 9 a
     * Function0.
     */
    public final Object capturedSecond;

    /**
     * Second flag word, passed on untouched by every branch.
     */
    public final int capturedFlagsB;
    // Selects which composable this shared lambda class recomposes
    public final int lambdaId;

    /**
     * Types capturedSecond as ConfigScreenState, which suits branches whose second capture is a
     * modifier; the Object-typed constructor below is the one that accepts the Function1 of id 6
     * or the Function0 of id 9.
     */
    public AlertRouteLambda(ConfigScreenState capturedSecond, Object capturedObject, int capturedFlagsA, int capturedFlagsB, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedSecond = capturedSecond;
        this.capturedObject = capturedObject;
        this.capturedFlagsA = capturedFlagsA;
        this.capturedFlagsB = capturedFlagsB;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Any id outside 0 to 11, negatives included, reaches the default branch, so 12 and 99
        // both render the rewards points loading composable.
        switch (lambdaId) {
            case 0:
                AlertHeight $alertHeight = (AlertHeight) capturedObject;
                ConfigScreenState modifier = (ConfigScreenState) capturedSecond;
                Composer fontSize = (Composer) object;
                ((Integer) changed).intValue();
                // Only the captured AlertHeight is null-checked, failing fast with an exception
                // that names the parameter; the modifier may still be null.
                Intrinsics.checkNotNullParameter($alertHeight, "$alertHeight");
                // Passes capturedFlagsA with bit 0 set through updateChangedFlags, so flags 4
                // become 5 before the call, while capturedFlagsB goes through as captured.
                AlertHeightComposables.alertHeight($alertHeight, modifier, fontSize, UpdateChangedFlagsKt.updateChangedFlags(capturedFlagsA | 1), capturedFlagsB);
                return unit;
            case 1:
                ButtonSize $buttonSize = (ButtonSize) capturedObject;
                ConfigScreenState $modifier = (ConfigScreenState) capturedSecond;
                Composer lineHeight = (Composer) object;
                ((Integer) changed).intValue();
                // Same shape as id 0: only the ButtonSize is checked, and the changed argument was
                // unboxed above without being used.
                Intrinsics.checkNotNullParameter($buttonSize, "$buttonSize");
                ButtonComposables.button($buttonSize, $modifier, lineHeight, UpdateChangedFlagsKt.updateChangedFlags(capturedFlagsA | 1), capturedFlagsB);
                return unit;
            case 2:
                ConfigScreenState $modifier2 = (ConfigScreenState) capturedSecond;
                List $items = (List) capturedObject;
                Composer composableLambda = (Composer) object;
                ((Integer) changed).intValue();
                // Unlike ids 0 and 1, neither the modifier nor the list is null-checked here, and
                // the modifier comes first in the argument order.
                ViewFinder.viewItems($modifier2, $items, composableLambda, UpdateChangedFlagsKt.updateChangedFlags(capturedFlagsA | 1), capturedFlagsB);
                return unit;
            case 3:
                ConfigScreenState modifier2 = (ConfigScreenState) capturedSecond;
                AemConfigViewModel viewModel = (AemConfigViewModel) capturedObject;
                Composer $composer = (Composer) object;
                // From this id on, changed is kept as an int and forwarded with both raw flag
                // words, placed after the composer.
                int captured4 = (Integer) changed;
                // Returns the helper's result rather than Unit, so invoke's return value depends
                // on that function.
                return AemConfigScreenKt.recomposeAemConfigRoute(modifier2, viewModel, capturedFlagsA, capturedFlagsB, $composer, captured4);
            case 4:
                ConfigScreenState $modifier3 = (ConfigScreenState) capturedSecond;
                EnvironmentConfigViewModel viewModel2 = (EnvironmentConfigViewModel) capturedObject;
                Composer $composer2 = (Composer) object;
                int captured5 = (Integer) changed;
                return EnvironmentConfigScreenKt.runEnvironmentConfigRoute($modifier3, viewModel2, capturedFlagsA, capturedFlagsB, $composer2, captured5);
            case 5:
                UiRoadsideAssistStepStatus status = (UiRoadsideAssistStepStatus) capturedObject;
                ConfigScreenState modifier3 = (ConfigScreenState) capturedSecond;
                Composer actionButtonText = (Composer) object;
                int captured6 = (Integer) changed;
                return RoadsideAssistsStatusRowKt.recomposeLinearProgressBarItem(status, modifier3, capturedFlagsA, capturedFlagsB, actionButtonText, captured6);
            case 6:
                UiPolicyCardItem policy = (UiPolicyCardItem) capturedObject;
                // Here capturedSecond holds a Function1 click callback rather than a modifier;
                // building id 6 with a modifier in that slot makes this cast throw.
                Function1 onClaimClicked = (Function1) capturedSecond;
                Composer $composer3 = (Composer) object;
                int captured7 = (Integer) changed;
                return PolicyCardItemKt.renderPolicyAction(policy, onClaimClicked, capturedFlagsA, capturedFlagsB, $composer3, captured7);
            case 7:
                ConfigScreenState modifier4 = (ConfigScreenState) capturedSecond;
                CommonError commonError = (CommonError) capturedObject;
                Composer $composer4 = (Composer) object;
                int captured8 = (Integer) changed;
                return PolicyListErrorKt.invokePolicyListError(modifier4, commonError, capturedFlagsA, capturedFlagsB, $composer4, captured8);
            case 8:
                ErrorScreenData data = (ErrorScreenData) capturedObject;
                ConfigScreenState modifier5 = (ConfigScreenState) capturedSecond;
                Composer actionButtonText2 = (Composer) object;
                int captured9 = (Integer) changed;
                return ErrorScreenKt.invokeErrorScreen(data, modifier5, capturedFlagsA, capturedFlagsB, actionButtonText2, captured9);
            case 9:
                // Id 9 captures an Exception and a Function0 close callback, so neither cast here
                // involves a ConfigScreenState.
                Exception error = (Exception) capturedObject;
                Function0 onClose = (Function0) capturedSecond;
                Composer $composer5 = (Composer) object;
                int captured10 = (Integer) changed;
                return GetHelpBuildersKt.invokeErrorState(error, onClose, capturedFlagsA, capturedFlagsB, $composer5, captured10);
            case 10:
                UiActivityStatementHeader uiActivityStatementHeader = (UiActivityStatementHeader) capturedObject;
                ConfigScreenState modifier6 = (ConfigScreenState) capturedSecond;
                Composer columnScope = (Composer) object;
                int captured11 = (Integer) changed;
                return ActivityStatementHeaderKt.invokeActivityStatementHeader(uiActivityStatementHeader, modifier6, capturedFlagsA, capturedFlagsB, columnScope, captured11);
            case 11:
                UiActivityStatementItem uiActivityStatementItem = (UiActivityStatementItem) capturedObject;
                ConfigScreenState modifier7 = (ConfigScreenState) capturedSecond;
                Composer $composer6 = (Composer) object;
                int captured12 = (Integer) changed;
                return ActivityStatementItemKt.invokeActivityStatementItem(uiActivityStatementItem, modifier7, capturedFlagsA, capturedFlagsB, $composer6, captured12);
            // Serves id 12 and every other unmatched id; the captures must be a
            // RewardsPointsInfoLoadingParams and a modifier.
            default:
                RewardsPointsInfoLoadingParams ctaButtonParams = (RewardsPointsInfoLoadingParams) capturedObject;
                ConfigScreenState modifier8 = (ConfigScreenState) capturedSecond;
                Composer composer = (Composer) object;
                int iconComposable = (Integer) changed;
                return RewardsPointsInfoRouteKt.invokeRewardsPointsInfoLoading(ctaButtonParams, modifier8, capturedFlagsA, capturedFlagsB, composer, iconComposable);
        }
    }

    /**
     * Takes capturedSecond as Object, so it can carry either a modifier or the callback that ids 6
     * and 9 expect; it assigns the same five fields as the constructor above, only in a different
     * parameter order.
     */
    public AlertRouteLambda(int capturedFlagsA, int capturedFlagsB, int lambdaId, Object capturedObject, Object capturedSecond) {
        this.lambdaId = lambdaId;
        this.capturedObject = capturedObject;
        this.capturedSecond = capturedSecond;
        this.capturedFlagsA = capturedFlagsA;
        this.capturedFlagsB = capturedFlagsB;
    }

}
