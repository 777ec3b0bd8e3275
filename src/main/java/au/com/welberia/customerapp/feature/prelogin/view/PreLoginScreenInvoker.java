/*
 * Captures every argument of one pre-login screen content call so that call can be repeated later
 * with the same inputs plus a new composer and int. The constructor only stores references, and
 * invoke unpacks its two arguments and forwards all seventeen captured values, in constructor
 * order, to updatePreLoginContent, returning whatever it returns.
 */
package au.com.welberia.customerapp.feature.prelogin.view;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ConfigScreenState;

/**
 * Re-invokes the pre-login screen composable with the captured arguments.
 */
public final class PreLoginScreenInvoker implements Function2 {

    /**
     * All fields are public and final, so the captured references cannot be replaced after
     * construction; repeating the call with other values needs a new instance.
     */
    public final PreLoginUiState uiState;
    public final PreLoginHeaderImageUiState headerImageUiState;
    public final QuickActionUiState quickActionUiState;
    public final AlertCarouselUiState alertCarouselUiState;
    public final Function2 onAlertAction;
    public final Function0 onLoginClick;
    public final Function0 onRegisterClick;
    public final Function0 onForgotAccessCodeClick;
    public final Function0 onStillNeedHelpClick;
    public final Function0 onSkipForNowClick;
    public final ConfigScreenState stateHolder;
    public final String onLocationPermissionGranted;
    public final String onLocationPermissionDenied;
    public final Function1 loadAlerts;
    /**
     * The three stored ints are passed through untouched and in this order ahead of the composer;
     * swapping $changed and $changed1 would still compile but hand the callee the wrong values.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public PreLoginScreenInvoker(
        PreLoginUiState uiState,
        PreLoginHeaderImageUiState headerImageUiState,
        QuickActionUiState quickActionUiState,
        AlertCarouselUiState alertCarouselUiState,
        Function2 onAlertAction,
        Function0 onLoginClick,
        Function0 onRegisterClick,
        Function0 onForgotAccessCodeClick,
        Function0 onStillNeedHelpClick,
        Function0 onSkipForNowClick,
        ConfigScreenState stateHolder,
        String onLocationPermissionGranted,
        String onLocationPermissionDenied,
        Function1 loadAlerts,
        int $changed,
        int $changed1,
        int $default) {
        this.uiState = uiState;
        this.headerImageUiState = headerImageUiState;
        this.quickActionUiState = quickActionUiState;
        this.alertCarouselUiState = alertCarouselUiState;
        this.onAlertAction = onAlertAction;
        this.onLoginClick = onLoginClick;
        this.onRegisterClick = onRegisterClick;
        this.onForgotAccessCodeClick = onForgotAccessCodeClick;
        this.onStillNeedHelpClick = onStillNeedHelpClick;
        this.onSkipForNowClick = onSkipForNowClick;
        this.stateHolder = stateHolder;
        this.onLocationPermissionGranted = onLocationPermissionGranted;
        this.onLocationPermissionDenied = onLocationPermissionDenied;
        this.loadAlerts = loadAlerts;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null second argument fails here on unboxing and a non-Integer one with
        // ClassCastException, as does a composerArg that is not a Composer on the line above.
        int changedInt = (Integer) changedArg;
        // Argument order must match updatePreLoginContent's parameter list exactly: the stored
        // values come first, then the composer, and the int from this call comes last.
        return PreLoginScreenKt.updatePreLoginContent(
            uiState, headerImageUiState, quickActionUiState, alertCarouselUiState,
            onAlertAction, onLoginClick, onRegisterClick,
            onForgotAccessCodeClick, onStillNeedHelpClick, onSkipForNowClick,
            stateHolder, onLocationPermissionGranted, onLocationPermissionDenied,
            loadAlerts, $changed, $changed1, $default, composer, changedInt);
    }
}
