/*
 * Holds the full argument set of a promotion section call and replays it when invoked with a
 * composer and change flags. Selector 0 calls recomposePromotionSection and any other value calls
 * recomposePromotionSectionAgain. Both get the captured state, screen state, two callbacks and two
 * integers in the same positional order.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion;

import runtime.Composer;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import screenstate.ConfigScreenState;

public final class PromotionSectionContentLambda implements TwoArgFunction {
    public final int selector;
    public final PromotionSectionUiState state;
    public final ConfigScreenState modifier;
    public final OneArgFunction onFirst;
    public final OneArgFunction onSecond;
    /**
     * Forwarded unchanged after the two callbacks; this class neither reads nor checks them.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Selector comes last here although it is the first field. Any non-zero value reaches the
     * second recompose function.
     */
    public PromotionSectionContentLambda(PromotionSectionUiState promotionSectionUiState, ConfigScreenState configScreenState, OneArgFunction function, OneArgFunction function2, int firstInt, int secondInt, int selector) {
        this.selector = selector;
        this.state = promotionSectionUiState;
        this.modifier = configScreenState;
        this.onFirst = function;
        this.onSecond = function2;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Integer) changed).intValue();
        switch (this.selector) {
            case 0:
                Object objRecomposePromotionSection = PromotionSectionKt.recomposePromotionSection(this.state, this.modifier, this.onFirst, this.onSecond, this.firstInt, this.secondInt, $composer, $changed);
                return objRecomposePromotionSection;
            default:
                Object objRecomposePromotionSectionAgain = PromotionSectionKt.recomposePromotionSectionAgain(this.state, this.modifier, this.onFirst, this.onSecond, this.firstInt, this.secondInt, $composer, $changed);
                return objRecomposePromotionSectionAgain;
        }
    }
}
