/*
 * One-argument callback that casts its argument to the type its case expects, then either ignores
 * an action or tracking value or applies promotion semantics to a screen scope.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion;

import screenscope.ScreenScope;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking;

import functions.OneArgFunction;

public final class PromotionActionLambda implements OneArgFunction {
    /**
     * Selectors 0 to 2 pick the ignore handlers. Selector 3 and any other value reach
     * setPromotionSemantics, so the argument must then be a ScreenScope.
     */
    public final int selector;

    public PromotionActionLambda(int selector) {
        this.selector = selector;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$PromotionTileCardKt$3.onActionIgnored((Action) value);
            case 1:
                return PromotionSectionKt.ignoreTracking((Tracking) value);
            case 2:
                return PromotionSectionKt.ignoreAction((Action) value);
            default:
                return PromotionSectionKt.setPromotionSemantics((ScreenScope) value);
        }
    }
}
