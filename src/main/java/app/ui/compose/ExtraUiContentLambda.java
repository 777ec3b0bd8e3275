package app.ui.compose;

import kotlin.Unit;

import material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.ModifierCompanion;

import theme.ThemeLocals;
import theme.Dimensions;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton showing a fixed placeholder text, padded by the theme's contentPadding
 * dimension.
 */
public final class ExtraUiContentLambda implements Function2 {
    public static final ExtraUiContentLambda INSTANCE = new ExtraUiContentLambda();

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // Nothing changed and the composer may skip: jump to the group's end
        if ((((Number) changed).intValue() & 11) == 2
                && ((ComposerImpl) composer).skipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The text is a literal, not a string resource, so it is never localised; the trailing
        // three ints are the changed and default flag masks for text.
        TextKt.text(
                "Extra UI content display here",
                androidx.compose.foundation.layout.a_2.o(
                        ((Dimensions) ((ComposerImpl) composer).consume(ThemeLocals.LocalDimensions)).contentPadding,
                        ModifierCompanion.INSTANCE
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                (Composer) composer,
                6,
                0,
                131068
        );
        return Unit.INSTANCE;
    }
}
