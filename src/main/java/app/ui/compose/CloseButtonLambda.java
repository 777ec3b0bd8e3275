package app.ui.compose;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.Content;
import kotlin.jvm.functions.Function2;

import au.com.welberia.android.compose.components.R;

/**
 * Stateless singleton drawing the close icon, so one instance can be reused wherever the content
 * lambda is needed.
 */
public final class CloseButtonLambda implements Function2 {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // Nothing changed and the composer may skip: jump to the group's end
        if ((((Number) changed).intValue() & 11) == 2
                && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Content description comes from a string resource so it follows the device locale;
        // the modifier and tint are Icon's defaults.
        Content.icon(
                CloseKt.getClose(Icons.Filled.INSTANCE),
                StringResources_androidKt.stringResource(R.string.close_content_description, composer, 0),
                composer,
                0
        );
        return Unit.INSTANCE;
    }
}
