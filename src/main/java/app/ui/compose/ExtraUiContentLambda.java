package app.ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.compose.Content;
import app.compose.Padding;

import theme.ThemeLocals;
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
                && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The text is a literal, not a string resource, so it is never localised; the other
        // text settings are Text's defaults.
        Content.text(
                "Extra UI content display here",
                Padding.padding(
                        Modifier.Companion,
                        Padding.contentPadding(((ComposerImpl) composer).consume(ThemeLocals.LocalDimensions))
                ),
                composer,
                0
        );
        return Unit.INSTANCE;
    }
}
