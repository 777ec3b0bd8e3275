/*
 * Routes a policy card button click to one of five static onButtonClick handlers picked by a fixed
 * selector. The click arrives as a boxed index and a button model. Each handler also receives the
 * Android context captured at construction.
 */
package au.com.welberia.customerapp.core.ui.composables.policy;

import android.content.Context;

import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem;

import functions.TwoArgFunction;

public final class PolicyButtonLambda implements TwoArgFunction {
    /**
     * Chooses the handler in invoke: 0 goes to the list content handler and 1 to 3 to the matching
     * section handlers. Any other value, including a negative one, falls to the fourth section
     * handler.
     */
    public final int selector;
    public final Context context;

    public PolicyButtonLambda(int selector, Context context) {
        this.selector = selector;
        this.context = context;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object index, Object clickedButton) {
        // Unboxing throws if index is null, and both casts throw ClassCastException unless the
        // caller passes an Integer and a UiPolicyCardItem.Button.
        int intValue = ((Integer) index).intValue();
        UiPolicyCardItem.Button button = (UiPolicyCardItem.Button) clickedButton;
        int selector = this.selector;
        Context context = this.context;
        switch (selector) {
            case 0:
                return ComposableSingletons$PolicyListContentKt$1.onButtonClick(context, intValue, button);
            case 1:
                return ComposableSingletons$PolicyListSectionKt$1.onButtonClick(context, intValue, button);
            case 2:
                return ComposableSingletons$PolicyListSectionKt$2.onButtonClick(context, intValue, button);
            case 3:
                return ComposableSingletons$PolicyListSectionKt$3.onButtonClick(context, intValue, button);
            default:
                return ComposableSingletons$PolicyListSectionKt$4.onButtonClick(context, intValue, button);
        }
    }
}
