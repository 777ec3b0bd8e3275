package app.ui.carousel;

import H.M_2;

import a0.u_2;

import androidx.compose.runtime.Composer;

import imagepager.ImagePagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.q_2;

import t0.T;

public final class PagerContentInvoker implements Function2 {
    public final long $activeColor;
    public final T $contentPadding;
    public final int $count;
    public final int $defaultFlags;
    public final Function1 $onPageChanged;
    public final M_2 $pagerState;
    public final float $spacing;
    public final int $$changed;
    public final long $inactiveColor;
    public final q_2 $modifier;

    public PagerContentInvoker(M_2 pagerState, q_2 modifier, int count, float spacing, T contentPadding, long activeColor, long inactiveColor, Function1 onPageChanged, int changed, int defaultFlags) {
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
        // Re-runs PagerIndicator with every captured argument. The changed flags have 1 ORed in
        // before u_2.p, and the default flags pass through untouched.
        ImagePagerKt.PagerIndicator(this.$pagerState, this.$modifier, this.$count, this.$spacing, this.$contentPadding, this.$activeColor, this.$inactiveColor, this.$onPageChanged, composer, u_2.p(this.$$changed | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
