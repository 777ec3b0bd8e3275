/*
 * Captures every argument of the AEM config screen call so Compose can run it again as a
 * two-argument content function. invoke casts the composer, unboxes the changed value, and passes
 * all nine stored fields plus those two to recomposeAemConfigScreen. The stored fields are final,
 * so each rerun uses the same states, callbacks and flags as the first call; only the composer and
 * the changed value differ.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AemConfigScreenContent implements Function2 {
    public final Modifier modifier;
    public final State firstState;
    public final State secondState;
    public final boolean enabled;
    public final Function1 onSelectionChange;
    public final Function0 onAction;
    public final Function1 onToggleChange;
    public final int changedFlags;
    public final int defaultFlags;

    public AemConfigScreenContent(Modifier modifier, State firstState, State secondState, boolean enabled, Function1 onSelectionChange, Function0 onAction, Function1 onToggleChange, int changedFlags, int defaultFlags) {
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
        Composer composer = (Composer) composerObject;
        // Throws ClassCastException if the second argument is not an Integer, and
        // NullPointerException if it is null.
        int changed = ((Integer) changedObject).intValue();
        return AemConfigScreenKt.recomposeAemConfigScreen(this.modifier, this.firstState, this.secondState, this.enabled, this.onSelectionChange, this.onAction, this.onToggleChange, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
