/*
 * Builds composed modifiers as a three-argument function of a receiver, a Composer and a flag int.
 * Variants 0 and 1 read a PackedSize from a shared MutableValue, halve its upper 32-bit word,
 * convert that through the LocalDensity DensityScale and pass the result to d_2.o. Any other
 * variant reads a ShadowTokens constant: ordinals 0 to 3 stack two boxShadow layers using theme
 * colours and the default Dimensions spacing, and any later ordinal calls a_2.h instead. Each path
 * opens composer groups with fixed keys and closes them in nested order before returning.
 */
package app.ui.compose;

import platform.CompositionLocals;

import runtime.MutableValue;
import runtime.CompositionLocalKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import ui.ConfigScreenState;

import theme.ThemeLocals;

import app.theme.ThemeSpec;

import app.theme.colors.AppBoxShadowColors;

import theme.Dimensions;
import dimens.DimensionsKt;

import shadows.ShadowTokens;

import app.dispatch.AlertHeightComposables;

import units.DensityScale;
import units.PackedSize;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class ComposedModifierLambda implements Function3 {
    /**
     * Values 0 and 1 choose the half-size offset path and differ only in group key; any other
     * value chooses the shadow path.
     */
    public final int variant;
    /**
     * Must be a MutableValue holding a PackedSize for variants 0 and 1, and a ShadowTokens
     * constant otherwise; a wrong type fails with ClassCastException when the modifier is applied.
     */
    public final Object value;

    public ComposedModifierLambda(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    /**
     * Every branch closes each group it opens, inner before outer, before it returns, so the
     * composer's group structure stays balanced whichever branch runs.
     */
    public final ConfigScreenState applyModifier(ConfigScreenState composed, Composer composer, int changed) {
        int kind = this.variant;
        Object captured = this.value;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startGroup(-2017257578);
                // Half of the value packed in the upper 32 bits
                int half = (int) (((PackedSize) ((MutableValue) captured).getValue()).packedValue >> 32) / 2;
                // This inner group wraps only the LocalDensity read and must close before the
                // outer group does.
                composerImpl.startGroup(-128498633);
                float offset = ((DensityScale) composerImpl.consume(CompositionLocals.LocalDensity)).toDp(half);
                composerImpl.endGroup(false);
                // The caller gets the modifier returned by d_2.o, built from composed, with 0 and
                // the converted offset as arguments.
                ConfigScreenState result = androidx.compose.foundation.layout.d_2.o(composed, 0, offset);
                composerImpl.endGroup(false);
                return result;
            case 1:
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startGroup(1313932197);
                // Same work as variant 0; only the outer group key differs, so the composer can
                // tell the two call sites apart.
                int half2 = (int) (((PackedSize) ((MutableValue) captured).getValue()).packedValue >> 32) / 2;
                composerImpl2.startGroup(-128498633);
                float offset2 = ((DensityScale) composerImpl2.consume(CompositionLocals.LocalDensity)).toDp(half2);
                composerImpl2.endGroup(false);
                ConfigScreenState result2 = androidx.compose.foundation.layout.d_2.o(composed, 0, offset2);
                composerImpl2.endGroup(false);
                return result2;
            default:
                ConfigScreenState composed3 = composed;
                Intrinsics.checkNotNullParameter(composed3, "$this$composed");
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                composerImpl3.startGroup(1495074509);
                // Ordinals 0 to 3 each wrap composed in a boxShadow coloured with
                // boxBackgroundColor and then in one coloured with boxBorderColor, both read from
                // LocalThemeSpec; they differ only in the spacing values passed.
                switch (((ShadowTokens) captured).ordinal()) {
                    case 0:
                        composerImpl3.startGroup(-1319188819);
                        CompositionLocalKey compositionLocalKey = ThemeLocals.LocalThemeSpec;
                        long background = ((ThemeSpec) composerImpl3.consume(compositionLocalKey)).getInputColors(composerImpl3).boxBackgroundColor;
                        Dimensions dimensions = DimensionsKt.defaultDimensions;
                        float outer = dimensions.spacingXl;
                        float middle = dimensions.spacingM;
                        float smallest = dimensions.spacingXs;
                        float small = dimensions.spacingS;
                        // Background layer gets spacing Xl, Xl, M, Xs, S; border layer gets Xl,
                        // Xl, 0, 0, M.
                        composed3 = AlertHeightComposables.boxShadow(AlertHeightComposables.boxShadow(composed3, background, outer, outer, middle, smallest, small), ((ThemeSpec) composerImpl3.consume(compositionLocalKey)).getInputColors(composerImpl3).boxBorderColor, dimensions.spacingXl, dimensions.spacingXl, 0, 0, dimensions.spacingM);
                        composerImpl3.endGroup(false);
                        break;
                    case 1:
                        composerImpl3.startGroup(-1319162491);
                        CompositionLocalKey compositionLocalKey2 = ThemeLocals.LocalThemeSpec;
                        long background2 = ((ThemeSpec) composerImpl3.consume(compositionLocalKey2)).getInputColors(composerImpl3).boxBackgroundColor;
                        Dimensions dimensions2 = DimensionsKt.defaultDimensions;
                        float outer2 = dimensions2.spacingXl;
                        float middle2 = dimensions2.spacingM;
                        float small2 = dimensions2.spacingS;
                        // Differs from ordinal 0 by using S in place of Xs in the background layer
                        // and S in place of the second 0 in the border layer.
                        composed3 = AlertHeightComposables.boxShadow(AlertHeightComposables.boxShadow(composed3, background2, outer2, outer2, middle2, small2, small2), ((ThemeSpec) composerImpl3.consume(compositionLocalKey2)).getInputColors(composerImpl3).boxBorderColor, dimensions2.spacingXl, dimensions2.spacingXl, 0, small2, dimensions2.spacingM);
                        composerImpl3.endGroup(false);
                        break;
                    case 2:
                        composerImpl3.startGroup(-1319135395);
                        CompositionLocalKey compositionLocalKey3 = ThemeLocals.LocalThemeSpec;
                        long background3 = ((ThemeSpec) composerImpl3.consume(compositionLocalKey3)).getInputColors(composerImpl3).boxBackgroundColor;
                        Dimensions dimensions3 = DimensionsKt.defaultDimensions;
                        float outer3 = dimensions3.spacingXl;
                        float middle3 = dimensions3.spacingM;
                        float small3 = dimensions3.spacingS;
                        // Background layer ends with Xl, and the border layer's last three values
                        // become M, M, L, which ordinal 3 repeats.
                        composed3 = AlertHeightComposables.boxShadow(AlertHeightComposables.boxShadow(composed3, background3, outer3, outer3, middle3, small3, outer3), ((ThemeSpec) composerImpl3.consume(compositionLocalKey3)).getInputColors(composerImpl3).boxBorderColor, dimensions3.spacingXl, dimensions3.spacingXl, dimensions3.spacingM, dimensions3.spacingM, dimensions3.spacingL);
                        composerImpl3.endGroup(false);
                        break;
                    case 3:
                        composerImpl3.startGroup(-1319107555);
                        CompositionLocalKey compositionLocalKey4 = ThemeLocals.LocalThemeSpec;
                        long background4 = ((ThemeSpec) composerImpl3.consume(compositionLocalKey4)).getInputColors(composerImpl3).boxBackgroundColor;
                        Dimensions dimensions4 = DimensionsKt.defaultDimensions;
                        float outer4 = dimensions4.spacingXl;
                        float middle4 = dimensions4.spacingM;
                        float largest4 = dimensions4.spacingXxl;
                        // Same as ordinal 2 except that the background layer's fourth spacing is
                        // Xxl instead of S.
                        composed3 = AlertHeightComposables.boxShadow(AlertHeightComposables.boxShadow(composed3, background4, outer4, outer4, middle4, largest4, outer4), ((ThemeSpec) composerImpl3.consume(compositionLocalKey4)).getInputColors(composerImpl3).boxBorderColor, dimensions4.spacingXl, dimensions4.spacingXl, dimensions4.spacingM, dimensions4.spacingM, dimensions4.spacingL);
                        composerImpl3.endGroup(false);
                        break;
                    default:
                        // The group opens and closes empty, so a_2.h runs outside it; the
                        // arguments after spacingXs are passed as they are.
                        composerImpl3.startGroup(-1319094586);
                        composerImpl3.endGroup(false);
                        composed3 = androidx.compose.ui.draw.a_2.h(composed3, DimensionsKt.defaultDimensions.spacingXs, null, false, 0L, 0L, 30);
                        break;
                }
                // Closes the outer group with key 1495074509 for every ordinal, after the chosen
                // branch has closed its own group.
                composerImpl3.endGroup(false);
                return composed3;
        }
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three branches cast the same way and delegate; the third argument must be a Number
        // and is unboxed to an int.
        switch (this.variant) {
            case 0:
                return applyModifier((ConfigScreenState) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 1:
                return applyModifier((ConfigScreenState) obj, (Composer) obj2, ((Number) obj3).intValue());
            default:
                return applyModifier((ConfigScreenState) obj, (Composer) obj2, ((Number) obj3).intValue());
        }
    }
}
