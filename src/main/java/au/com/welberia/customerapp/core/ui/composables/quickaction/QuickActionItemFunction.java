/*
 * Implements a one-argument function whose body kind selects from five. Kinds 0 and 1 cast the
 * argument to Action for two separate action handlers. Kinds 2, 3 and 4 cast it to v_2 for the
 * row, title and item semantics setup in QuickActionComponentKt.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction;

import Q0.v_2;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import eb.k_2;

public final class QuickActionItemFunction implements k_2 {
    // Selects which lambda body this instance forwards to.
    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$QuickActionComponentKt$1.invokeAction((Action) arg);
            case 1:
                return QuickActionRowKt$QuickActionRowPreview$1.invokeAction((Action) arg);
            case 2:
                return QuickActionComponentKt.configureRowSemantics((v_2) arg);
            case 3:
                return QuickActionComponentKt.configureTitleSemantics((v_2) arg);
            // Every kind above 3 ends here, not only 4.
            default:
                return QuickActionComponentKt.configureItemSemantics((v_2) arg);
        }
    }

    public QuickActionItemFunction(int kind) {
        this.kind = kind;
    }
}
