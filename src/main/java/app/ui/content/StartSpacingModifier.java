/*
 * Singleton body of a composed Modifier that pads the receiver with the spacing value read from
 * the theme's LocalDimensions through the composer, inside a replaceable group.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import theme.ThemeLocals;

import app.compose.Padding;

public final class StartSpacingModifier implements Function3 {
    public static final StartSpacingModifier INSTANCE = new StartSpacingModifier();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        ComposerImpl composer = (ComposerImpl) o1;
        // A null receiver modifier throws here; the third invoke argument is never read.
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // The group key must stay fixed across recompositions, and the end call below must pair
        // with this start.
        composer.startReplaceableGroup(-1190009991);
        Modifier padded = Padding.padding(modifier, Padding.spacing(composer.consume(ThemeLocals.LocalDimensions)));
        composer.endReplaceableGroup();
        return padded;
    }
}
