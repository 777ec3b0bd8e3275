package app.compose.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

import modifier.ConfigScreenState;

import kotlin.jvm.internal.Intrinsics;

import theme.Dimensions;

import theme.ThemeLocals;

/**
 * Stateless modifier transform shared through INSTANCE; it adds top padding equal to the theme
 * spacing to the receiving modifier.
 */
public final class PaddingModifierFactory implements Function3 {

    public static final PaddingModifierFactory INSTANCE = new PaddingModifierFactory();

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        ConfigScreenState configScreenState = (ConfigScreenState) modifierObject;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The receiver must be non-null; the check throws before the group is started, so a
        // failure leaves no open group.
        Intrinsics.checkNotNullParameter(configScreenState, "$this$composed");
        ((ComposerImpl) composer).startReplaceableGroup(55351856);
        // Top padding taken from the theme's spacing.
        ConfigScreenState padded = androidx.compose.foundation.layout.a_2.s(configScreenState, 0.0f, ((Dimensions) ((ComposerImpl) composer).consume(ThemeLocals.dimensions)).spacing, 0.0f, 0.0f, 13);
        ((ComposerImpl) composer).endReplaceableGroup();
        return padded;
    }
}
