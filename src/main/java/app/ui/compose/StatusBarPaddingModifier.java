/*
 * A single stateless instance that acts as a composed-modifier factory, sizing a Modifier's height
 * from Padding.statusBarPadding applied to the current LocalDimensions value, inside one
 * replaceable group.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import theme.ThemeLocals;

import app.compose.Padding;

import kotlin.jvm.functions.Function3;

public final class StatusBarPaddingModifier implements Function3 {
    public static final StatusBarPaddingModifier INSTANCE = new StatusBarPaddingModifier();

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-124061098);
        Modifier padded = Padding.height(composed, Padding.statusBarPadding(composerImpl.consume(ThemeLocals.LocalDimensions)));
        composerImpl.endReplaceableGroup();
        return padded;
    }
}
