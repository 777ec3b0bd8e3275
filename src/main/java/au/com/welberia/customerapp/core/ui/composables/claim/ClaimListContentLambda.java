/*
 * Captures claim tracker details, an action callback and an index, then forwards them with the
 * caller's Composer and Integer to one of three ClaimListContentKt functions picked by the
 * selector. Each call passes the same captured values, so an instance can be invoked repeatedly
 * with only the Composer and the Integer changing.
 */
package au.com.welberia.customerapp.core.ui.composables.claim;

import a0.Composer;

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails;

import eb.Function1;
import eb.Function2;

public final class ClaimListContentLambda implements Function2 {
    public final int selector;
    public final ClaimTrackerDetails details;
    public final Function1 onAction;
    public final int index;

    /**
     * The third argument becomes the index and the fourth the selector, so the order is the
     * reverse of the field declarations.
     */
    public ClaimListContentLambda(ClaimTrackerDetails claimTrackerDetails, Function1 oneArgFunction, int i, int i2) {
        this.selector = i2;
        this.details = claimTrackerDetails;
        this.onAction = oneArgFunction;
        this.index = i;
    }

    @Override // eb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ClaimTrackerDetails claimTrackerDetails = this.details;
        Function1 oneArgFunction = this.onAction;
        int i = this.index;
        int intValue = ((Integer) obj2).intValue();
        // Selector 1 maps to the Alt2 variant and every value other than 0 and 1 to Alt, so the
        // suffixes do not follow the selector numbers.
        switch (this.selector) {
            case 0:
                return ClaimListContentKt.nextActionContentRecompose(claimTrackerDetails, oneArgFunction, i, composer, intValue);
            case 1:
                return ClaimListContentKt.nextActionContentRecomposeAlt2(claimTrackerDetails, oneArgFunction, i, composer, intValue);
            default:
                return ClaimListContentKt.nextActionContentRecomposeAlt(claimTrackerDetails, oneArgFunction, i, composer, intValue);
        }
    }
}
