package au.com.welberia.customerapp.feature.prelogin.view;

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert;

import kotlin.jvm.functions.Function2;

/**
 * Forwards an alert button press to the pre-login preview handler.
 */
public final class PreLoginAlertButtonHandler implements Function2 {

    /**
     * The arguments must be a UiAlert and a UiAlert.Button, in that order, or the casts throw.
     */
    @Override
    public Object invoke(Object alertObj, Object buttonObj) {
        return PreLoginScreenKt$PreLoginScreenPreview$1.previewAlertAction(
            (UiAlert) alertObj, (UiAlert.Button) buttonObj);
    }
}
