/*
 * Serves as a Compose content function for three callers. invoke unboxes the composer and the
 * changed flag, passes them with the stored list and flags to the function that kind picks, and
 * returns its result. kind 0 goes to recomposeAemConfigScreenPreview, 1 to
 * runEnvironmentConfigScreenPreview, and any other value to recomposeStatusRow.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.EnvironmentConfigScreenKt;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.RoadsideAssistsStatusRowKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AemConfigListContent implements Function2 {
    public final int kind;
    public final List items;
    public final int flags;

    /**
     * Arguments arrive as flags, kind, items, which is not the field order.
     */
    public AemConfigListContent(int flags, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        int flags = this.flags;
        List items = this.items;
        Composer composer = (Composer) composerObject;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int changed = ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                return AemConfigScreenKt.recomposeAemConfigScreenPreview(items, flags, composer, changed);
            case 1:
                return EnvironmentConfigScreenKt.runEnvironmentConfigScreenPreview(items, flags, composer, changed);
            default:
                return RoadsideAssistsStatusRowKt.recomposeStatusRow(items, flags, composer, changed);
        }
    }
}
