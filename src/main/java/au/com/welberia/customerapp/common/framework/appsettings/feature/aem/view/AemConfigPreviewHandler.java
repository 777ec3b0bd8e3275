/*
 * Routes a single value to one of three static handlers in the AEM config screen code by kind.
 * kind 0 takes a semantics receiver for tagSaveButton, 1 takes a String for ignoreSelection, and
 * any other kind takes a Boolean for ignoreOverride. No target is stored, so the handlers get only
 * the passed value.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AemConfigPreviewHandler implements Function1 {
    public final int kind;

    public AemConfigPreviewHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return AemConfigScreenKt$AemConfigScreen$1.tagSaveButton((SemanticsPropertyReceiver) value);
            case 1:
                return AemConfigScreenKt$AemConfigScreenPreview$1.ignoreSelection((String) value);
            default:
                return AemConfigScreenKt$AemConfigScreenPreview$1.ignoreOverride((Boolean) value);
        }
    }
}
