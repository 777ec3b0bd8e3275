/*
 * Supplies a Modifier transform that adds theme-based spacing to its receiver: invoke reads the
 * theme dimensions inside its own replaceable group and returns the padded modifier.
 */
package app.compose.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import app.compose.Padding;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeLocals;

public final class PaddingModifierFactory implements Function3 {

    /**
     * A single shared instance; the function keeps no state between calls.
     */
    public static final PaddingModifierFactory INSTANCE = new PaddingModifierFactory();

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        Modifier configScreenState = (Modifier) modifierObject;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Fails, naming the receiver $this$composed, if the modifier is null; the changed value is
        // unboxed but otherwise ignored.
        Intrinsics.checkNotNullParameter(configScreenState, "$this$composed");
        ((ComposerImpl) composer).startReplaceableGroup(55351856);
        // Top padding taken from the theme's spacing.
        Modifier padded = Padding.padding(configScreenState, 0.0f, Padding.spacing(((ComposerImpl) composer).consume(ThemeLocals.dimensions)), 0.0f, 0.0f);
        ((ComposerImpl) composer).endReplaceableGroup();
        return padded;
    }
}
