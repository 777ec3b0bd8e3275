/*
 * Deferred composable call for three screens: the promotion carousel, the quick actions screen and
 * the help screen. The first, second and third fields hold differently typed values for each
 * selector and are cast when invoke runs. The callback and flags fields sit in the same argument
 * position in every target call. The first constructor fixes selector 0 and only suits the
 * carousel; the second takes an explicit selector for the other screens.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion;

import runtime.Composer;

import au.com.welberia.customerapp.feature.dashboard.view.quickactions.QuickActionsScreenKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenViewModel;

import base.AnyFunction;

import functions.Function0;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import java.util.List;
import java.util.Map;

public final class PromotionSectionLambda implements TwoArgFunction {
    public final int selector;
    public final Object first;
    public final Object second;
    /**
     * Typed as AnyFunction so that it can hold a OneArgFunction for the carousel or a Function0
     * for the other two screens.
     */
    public final AnyFunction third;
    public final OneArgFunction callback;
    public final int flags;

    /**
     * Stores function in callback and function2 in third. Because the carousel call passes
     * callback before third, the two callbacks reach it in the order given here.
     */
    public PromotionSectionLambda(List list, Map map, OneArgFunction function, OneArgFunction function2, int flags) {
        this.selector = 0;
        this.first = list;
        this.second = map;
        this.callback = function;
        this.third = function2;
        this.flags = flags;
    }

    /**
     * With selector 1, first and second must both be Function0 values. With any other non-zero
     * selector, first must be a String and second a GetHelpScreenViewModel. In both cases third
     * must be a Function0.
     */
    public PromotionSectionLambda(Object first, Object second, Function0 function0, OneArgFunction function, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = function0;
        this.callback = function;
        this.flags = flags;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Integer) changed).intValue();
        int selector = this.selector;
        AnyFunction thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (selector) {
            case 0:
                Object objRenderPromotionCarousel = PromotionSectionKt.renderPromotionCarousel((List) firstValue, (Map) secondValue, this.callback, (OneArgFunction) thirdValue, this.flags, $composer, $changed);
                return objRenderPromotionCarousel;
            case 1:
                Object objQuickActionsScreenComposable = QuickActionsScreenKt.quickActionsScreenComposable((Function0) firstValue, (Function0) secondValue, (Function0) thirdValue, this.callback, this.flags, $composer, $changed);
                return objQuickActionsScreenComposable;
            default:
                Object objInvokeGetHelpScreenWithViewModel = GetHelpScreenKt.invokeGetHelpScreenWithViewModel((String) firstValue, (GetHelpScreenViewModel) secondValue, (Function0) thirdValue, this.callback, this.flags, $composer, $changed);
                return objInvokeGetHelpScreenWithViewModel;
        }
    }
}
