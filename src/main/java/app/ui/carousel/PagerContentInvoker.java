/*
 * Composable lambda that repeats a PagerIndicator call with every argument captured at
 * construction, taking only the Composer from its caller.
 */
package app.ui.carousel;

import H.M_2;

import a0.u_2;

import androidx.compose.runtime.Composer;

import imagepager.ImagePagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

public final class PagerContentInvoker implements Function2 {
    public final long $activeColor;
    public final Shape $contentPadding;
    public final int $count;
    public final int $defaultFlags;
    public final Function1 $onPageChanged;
    public final M_2 $pagerState;
    public final float $spacing;
    /**
     * Changed flags of the original call; they are passed on with the lowest bit set, through
     * u_2.p.
     */
    public final int $$changed;
    public final long $inactiveColor;
    public final Modifier $modifier;

    /**
     * The constructor order differs from the field order: pagerState, modifier and count come
     * first, and changed and defaultFlags come last.
     */
    public PagerContentInvoker(M_2 pagerState, Modifier modifier, int count, float spacing, Shape contentPadding, long activeColor, long inactiveColor, Function1 onPageChanged, int changed, int defaultFlags) {
        this.$pagerState = pagerState;
        this.$modifier = modifier;
        this.$count = count;
        this.$spacing = spacing;
        this.$contentPadding = contentPadding;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$onPageChanged = onPageChanged;
        this.$$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The argument order must match PagerIndicator's parameter list exactly, since all values
        // are positional and several share a type, such as the two long colors.
        ImagePagerKt.PagerIndicator(this.$pagerState, this.$modifier, this.$count, this.$spacing, this.$contentPadding, this.$activeColor, this.$inactiveColor, this.$onPageChanged, composer, u_2.p(this.$$changed | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
