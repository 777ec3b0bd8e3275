package au.com.welberia.customerapp.feature.prelogin.view.components;

import lang.FunctionDelegate;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertsCarouselKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementRouteKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import ui.ConfigScreenState;

/**
 * Re-invokes one of several composables with the captured arguments.
 *
 * idx 0: invokeLoginAndRegisterButtonsComponent
 * idx 1: recomposePagingErrorPopup
 * any other idx: alertCarouselWrapper
 */
public final class PreLoginComponentsLambda implements Function2 {

    // caseIndex 0 = loginAndRegister, 1 = pagingErrorPopup, 2 = alertCarouselWrapper
    public final int caseIndex;
    /**
     * The runtime type depends on caseIndex: ConfigScreenState for cases 0 and 1, and a List for
     * case 2.
     */
    public final Object stateHolder;   // ConfigScreenState OR List<UiAlert>
    /**
     * For case 2 this holds the dismiss callback as a Function1; for cases 0 and 1 it holds a
     * Function0.
     */
    public final FunctionDelegate loginClicks;   // Function0 OR Function1
    /**
     * For case 2 this holds the action callback as a Function2; for cases 0 and 1 it holds a
     * Function0.
     */
    public final FunctionDelegate registerClick; // Function0 OR Function2
    /**
     * For case 2 this carries lockScrolling rather than a loading flag.
     */
    public final boolean isLoading;
    public final int $changed;
    public final int $default;

    /** Constructor for alertCarouselWrapper (case 2). */
    public PreLoginComponentsLambda(
        List alerts, Function1 onDismiss, Function2 onAction,
        boolean lockScrolling, int $changed, int $default) {
        // This constructor always sets case 2, so the casts in the default branch match the stored
        // types.
        this.caseIndex = 2;
        this.stateHolder = alerts;
        this.loginClicks = onDismiss;
        this.registerClick = onAction;
        this.isLoading = lockScrolling;
        this.$changed = $changed;
        this.$default = $default;
    }

    /** Constructor for the button composables (case 0 and 1). */
    public PreLoginComponentsLambda(
        ConfigScreenState stateHolder, boolean isLoading,
        Function0 loginClicks, Function0 registerClick,
        int $changed, int $default, int caseIndex) {
        // The caller must pass 0 or 1 here; any other value would reach the carousel branch with a
        // ConfigScreenState and Function0 values and fail the casts.
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.isLoading = isLoading;
        this.loginClicks = loginClicks;
        this.registerClick = registerClick;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return LoginAndRegisterButtonKt.invokeLoginAndRegisterButtonsComponent(
                    (ConfigScreenState) stateHolder,
                    isLoading,
                    (Function0) loginClicks,
                    (Function0) registerClick,
                    $changed, $default,
                    composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ActivityStatementRouteKt.recomposePagingErrorPopup(
                    (ConfigScreenState) stateHolder,
                    isLoading,
                    (Function0) loginClicks,
                    (Function0) registerClick,
                    $changed, $default,
                    composer, changed);
            }
            // Reached for any caseIndex other than 0 or 1, not only for 2.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return AlertsCarouselKt.alertCarouselWrapper(
                    (List) stateHolder,
                    (Function1) loginClicks,
                    (Function2) registerClick,
                    isLoading,
                    $changed, $default,
                    composer, changed);
            }
        }
    }
}
