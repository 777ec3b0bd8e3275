/*
 * LazyRow content lambda that reads the current item from its State and builds a LazyItemsRenderer
 * from it and the captured shape, sizing and colors. It then registers that renderer as item
 * content on the LazyListScope.
 */
package app.ui.carousel;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.lazy.LazyListScope;

public final class LazyRowItemsContent implements Function1 {
    public final long $activeColor;
    public final Function1 $content;
    public final Shape $contentPadding;
    public final State $currentItem$delegate;
    public final int $endIndex;
    public final long $inactiveColor;
    public final float $itemWidth;
    public final int $startIndex;

    public LazyRowItemsContent(int startIndex, int endIndex, Shape contentPadding, long activeColor, long inactiveColor, float itemWidth, Function1 content, State currentItemDelegate) {
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
        this.$contentPadding = contentPadding;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$itemWidth = itemWidth;
        this.$content = content;
        this.$currentItem$delegate = currentItemDelegate;
    }

    @Override
    public final Object invoke(Object $this$LazyRow) {
        // The current item is read once per invoke and frozen into the renderer as selectedIndex,
        // so a new value reaches the items only when this lambda runs again.
        int currentItem = ((Number) this.$currentItem$delegate.getValue()).intValue();
        long inactiveColor = this.$inactiveColor;
        Function1 content = this.$content;
        int endIndex = this.$endIndex;
        int startIndex = this.$startIndex;
        Shape contentPadding = this.$contentPadding;
        float itemWidth = this.$itemWidth;
        long activeColor = this.$activeColor;
        // In the renderer, itemWidth becomes its spacing and content becomes its click callback,
        // which may be null to leave the items unclickable.
        LazyItemsRenderer itemsRenderer = new LazyItemsRenderer(currentItem, endIndex, startIndex, contentPadding, itemWidth, activeColor, inactiveColor, content);
        androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-562186746, true, itemsRenderer);
        // Every item reports a null content type, so all items share one type for reuse.
        Function1 contentType = index -> null;
        LazyListScope scope = (LazyListScope) $this$LazyRow;
        // startIndex is passed here as the item count, while endIndex reaches only the
        // renderer.
        scope.items(startIndex, null, contentType, (kotlin.jvm.functions.Function4) itemContent);
        return Unit.INSTANCE;
    }
}
