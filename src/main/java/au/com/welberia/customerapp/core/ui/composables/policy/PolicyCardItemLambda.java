/*
 * Zero-argument callback that, when invoked, runs one of four card actions chosen by selector and
 * hands it the single captured input.
 */
package au.com.welberia.customerapp.core.ui.composables.policy;

import android.content.Context;

import functions.Function0;
import functions.OneArgFunction;

public final class PolicyCardItemLambda implements Function0 {
    public final int selector;
    /**
     * Its type depends on the selector: a OneArgFunction for 0 to 2 and a Context for anything
     * else. A mismatch is not caught at construction and only surfaces as a ClassCastException
     * when invoke runs.
     */
    public final Object input;

    public PolicyCardItemLambda(int selector, Object input) {
        this.selector = selector;
        this.input = input;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Object input = this.input;
        switch (selector) {
            case 0:
                return PolicyCardItemKt.onCardClick((OneArgFunction) input);
            case 1:
                return PolicyCardItemKt.onTertiaryButtonClick((OneArgFunction) input);
            case 2:
                return PolicyCardItemKt.onPrimaryButtonClick((OneArgFunction) input);
            default:
                return PolicyNoDataKt.showCardClickToast((Context) input);
        }
    }
}
