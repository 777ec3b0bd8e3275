package app.ui.compose;

import kotlin.Unit;

import material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import brand.BrandLookup;
import measure.MeasurementManagerFutures;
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
                && ((ComposerImpl) composer).skipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Content description comes from a string resource so it follows the device locale;
        // trailing 0 and 12 are the changed and default flags for icon.
        IconKt.icon(
                BrandLookup.closeIcon(),
                MeasurementManagerFutures.stringResource(R.string.close_content_description, (Composer) composer),
                null,
                0L,
                (Composer) composer,
                0,
                12
        );
        return Unit.INSTANCE;
    }
}
