/*
 * Stateless two-argument function that casts its arguments to a screen state and a click callback
 * and returns what clickableIfNotNull gives for them.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion;

import screenstate.ConfigScreenState;

import functions.Function0;
import functions.TwoArgFunction;

public final class PromotionTileCardLambda implements TwoArgFunction {
    @Override // functions.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        ConfigScreenState modifier = (ConfigScreenState) first;
        Function0 onCardClickFn = (Function0) second;
        return PromotionTileCardKt$TileCard$1.clickableIfNotNull(modifier, onCardClickFn);
    }
}
