/*
 * A no-argument function that returns whatever emptyAction produces, with no state of its own.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view;

import kotlin.jvm.functions.Function0;

public final class AemConfigPreviewProvider implements Function0 {
    @Override
    public final Object invoke() {
        return AemConfigScreenKt$AemConfigScreenPreview$1.emptyAction();
    }
}
