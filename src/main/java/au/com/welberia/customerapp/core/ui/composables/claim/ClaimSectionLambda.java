/*
 * Captures a claim section UI state, a primary and a secondary action callback, a q_2 value and
 * two ints, and on invoke passes them with the caller's Composer and Integer to ClaimSectionKt.
 * Selector 0 calls invokeClaimSectionAgain and any other value calls invokeClaimSection, both with
 * the same argument list in the same order.
 */
package au.com.welberia.customerapp.core.ui.composables.claim;

import a0.Composer;

import eb.Function1;
import eb.Function2;

import m0.q_2;

public final class ClaimSectionLambda implements Function2 {
    public final int selector;
    public final ClaimSectionUiState state;
    public final Function1 onAction;
    public final Function1 onSecondaryAction;
    public final q_2 options;
    public final int changed;
    public final int changed2;

    /**
     * The two action callbacks must be given primary first, then secondary; swapping them compiles
     * and silently exchanges which action each control triggers.
     */
    public ClaimSectionLambda(ClaimSectionUiState claimSectionUiState, Function1 oneArgFunction, Function1 oneArgFunction2, q_2 configScreenState, int i, int i2, int i3) {
        this.selector = i3;
        this.state = claimSectionUiState;
        this.onAction = oneArgFunction;
        this.onSecondaryAction = oneArgFunction2;
        this.options = configScreenState;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // eb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ClaimSectionUiState claimSectionUiState = this.state;
        Function1 oneArgFunction = this.onAction;
        Function1 oneArgFunction2 = this.onSecondaryAction;
        q_2 configScreenState = this.options;
        int i = this.changed;
        // Read from the field like the other captured values, so repeated invocations always
        // forward the same pair of ints.
        int i2 = this.changed2;
        int intValue = ((Integer) obj2).intValue();
        // Only 0 is tested, so selector 1, a negative or any larger value reaches
        // invokeClaimSection.
        switch (this.selector) {
            case 0:
                return ClaimSectionKt.invokeClaimSectionAgain(claimSectionUiState, oneArgFunction, oneArgFunction2, configScreenState, i, i2, composer, intValue);
            default:
                return ClaimSectionKt.invokeClaimSection(claimSectionUiState, oneArgFunction, oneArgFunction2, configScreenState, i, i2, composer, intValue);
        }
    }
}
