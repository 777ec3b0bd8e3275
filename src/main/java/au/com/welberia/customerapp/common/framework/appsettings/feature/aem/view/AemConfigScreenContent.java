package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view;

import a0.o_2;
import a0.q1_2;

import eb.a_2;
import eb.k_2;
import eb.n_2;

import m0.q_2;

/**
 * Captures all arguments of the AEM config screen so the screen can be re-invoked with the same
 * inputs when it recomposes.
 */
public final class AemConfigScreenContent implements n_2 {
    public final q_2 modifier;
    public final q1_2 firstState;
    public final q1_2 secondState;
    public final boolean enabled;
    public final k_2 onSelectionChange;
    public final a_2 onAction;
    public final k_2 onToggleChange;
    public final int changedFlags;
    public final int defaultFlags;

    public AemConfigScreenContent(q_2 modifier, q1_2 firstState, q1_2 secondState, boolean enabled, k_2 onSelectionChange, a_2 onAction, k_2 onToggleChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.firstState = firstState;
        this.secondState = secondState;
        this.enabled = enabled;
        this.onSelectionChange = onSelectionChange;
        this.onAction = onAction;
        this.onToggleChange = onToggleChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        o_2 composer = (o_2) composerObject;
        // The second argument arrives boxed as an Integer and is unboxed here. A null would throw
        // NullPointerException.
        int changed = ((Integer) changedObject).intValue();
        // changedFlags and defaultFlags are passed through unchanged, and the composer supplies
        // the fresh changed value.
        return AemConfigScreenKt.recomposeAemConfigScreen(this.modifier, this.firstState, this.secondState, this.enabled, this.onSelectionChange, this.onAction, this.onToggleChange, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
