/*
 * Singleton body of a composed Modifier that pads the receiver only in the second of four padding
 * values, set to the theme's LocalDimensions spacing, with zero for the other three.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import theme.ThemeLocals;

import app.compose.Padding;

public final class TopSpacingModifier implements Function3 {
    public static final TopSpacingModifier INSTANCE = new TopSpacingModifier();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        ComposerImpl composer = (ComposerImpl) o1;
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // The key differs from the one in StartSpacingModifier, so the two groups stay separate;
        // the end call below must pair with this start.
        composer.startReplaceableGroup(-1331796806);
        Modifier padded = Padding.padding(modifier, 0.0F, Padding.spacing(composer.consume(ThemeLocals.LocalDimensions)), 0.0F, 0.0F);
        composer.endReplaceableGroup();
        return padded;
    }
}
