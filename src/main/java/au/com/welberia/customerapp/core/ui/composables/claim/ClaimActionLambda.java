/*
 * Packs twelve one-argument callbacks into a single Function1 type, where the selector fixed at
 * construction picks which static claim handler gets the argument each time invoke runs. Selectors
 * 0 to 9 cast the argument to Action and pass it to a claim action handler, while 10 and every
 * other value cast it to v_2, so the caller must supply the type that its selector expects or the
 * cast throws ClassCastException.
 */
package au.com.welberia.customerapp.core.ui.composables.claim;

import Q0.v_2;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import eb.Function1;

public final class ClaimActionLambda implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always routes to the same
     * handler.
     */
    public final int selector;

    public ClaimActionLambda(int i) {
        this.selector = i;
    }

    @Override // eb.Function1
    public final Object invoke(Object obj) {
        // A selector outside 0 to 10, including a negative one, falls through to the default
        // branch rather than failing.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$ClaimListContentKt$1.handleAction((Action) obj);
            case 1:
                return ComposableSingletons$ClaimSectionKt$1.handleAction((Action) obj);
            case 2:
                return ComposableSingletons$ClaimSectionKt$1.handleSecondaryAction((Action) obj);
            case 3:
                return ComposableSingletons$ClaimSectionKt$2.handleSecondaryAction((Action) obj);
            case 4:
                return ComposableSingletons$ClaimSectionKt$2.handleAction((Action) obj);
            case 5:
                return ComposableSingletons$ClaimSectionKt$3.handleSecondaryAction((Action) obj);
            case 6:
                return ComposableSingletons$ClaimSectionKt$3.handleAction((Action) obj);
            case 7:
                return ComposableSingletons$ClaimSectionKt$4.handleSecondaryAction((Action) obj);
            case 8:
                return ComposableSingletons$ClaimSectionKt$4.handleAction((Action) obj);
            case 9:
                return ClaimCardTPAMessageKt.ignoreClaimTPAAction((Action) obj);
            case 10:
                return ClaimSectionKt.applyTitleSemantics((v_2) obj);
            default:
                return ClaimSectionKt.applyTitleSemanticsOnce((v_2) obj);
        }
    }
}
