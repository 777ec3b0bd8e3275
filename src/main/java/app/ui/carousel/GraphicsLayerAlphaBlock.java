/*
 * graphicsLayer block that scales a layer to half size on both axes when it is flagged as first or
 * last visible, and leaves it at full size otherwise.
 */
package app.ui.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerAlphaBlock implements Function1 {
    public final boolean $isFirstVisible;
    public final boolean $isLastVisible;

    public GraphicsLayerAlphaBlock(boolean isFirstVisible, boolean isLastVisible) {
        this.$isFirstVisible = isFirstVisible;
        this.$isLastVisible = isLastVisible;
    }

    @Override
    public final Object invoke(Object $this$graphicsLayer) {
        // Example: isFirstVisible false and isLastVisible true gives 0.5, and only both false
        // gives 1.0. Equal X and Y scales keep the aspect ratio.
        float f = (this.$isFirstVisible || this.$isLastVisible) ? 0.5f : 1.0f;
        ((GraphicsLayerScope) $this$graphicsLayer).setScaleX(f);
        ((GraphicsLayerScope) $this$graphicsLayer).setScaleY(f);
        return Unit.INSTANCE;
    }
}
