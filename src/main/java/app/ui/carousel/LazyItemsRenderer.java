/*
 * Item content for a row of indicator boxes. For each index it decides whether the item is
 * selected or flagged at an edge, shrinks flagged items through a remembered
 * GraphicsLayerAlphaBlock, and draws a clipped, colored Box. The Box can carry a remembered click
 * action that reports the item's index. The three indices are captured at construction, so a new
 * selection needs a new renderer.
 */
package app.ui.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import app.compose.Padding;

import androidx.compose.ui.graphics.Shape;

public final class LazyItemsRenderer implements Function4 {
    public final long $activeColor;
    public final Shape $contentPadding;
    public final int $endIndex;
    public final long $inactiveColor;
    public final Function1 $onItemClick;
    public final int $selectedIndex;
    public final float $spacing;
    public final int $startIndex;

    public LazyItemsRenderer(int selectedIndex, int endIndex, int startIndex, Shape contentPadding, float spacing, long activeColor, long inactiveColor, Function1 onItemClick) {
        this.$selectedIndex = selectedIndex;
        this.$endIndex = endIndex;
        this.$startIndex = startIndex;
        this.$contentPadding = contentPadding;
        this.$spacing = spacing;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int itemIndex = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bits 0x70 hold the index's change state. When they are unset the composer is asked
        // whether the index changed, and 32 then marks it changed while 16 marks it unchanged.
        if ((changedFlags & 0x70) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
        }
        ComposerImpl skippingComposer;
        // The body is skipped only when the masked flags equal 144, which includes the index's 16
        // "unchanged" bit, and the composer reports that it is skipping.
        if ((changedFlags & 0x2d1) == 144 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            int selectedIndex = this.$selectedIndex;
            boolean isSelected = itemIndex == selectedIndex;
            int endIndex = this.$endIndex;
            int halfCount = endIndex / 2;
            int startIndex = this.$startIndex;
            // Flags the items at the trailing and leading edge of the visible window
            boolean isLastVisible;
            // Edge flags are set only when endIndex is below startIndex; otherwise every item
            // draws at full size. Even case with endIndex 4, startIndex 10 and selectedIndex 3
            // (halfCount 2): items from 4 up are flagged, while item 3 fails because 3 - 2 + 1 is
            // below 3.
            if (endIndex < startIndex) {
                if (endIndex % 2 == 0) {
                    if (itemIndex < endIndex - 1 || itemIndex - halfCount + 1 < selectedIndex || selectedIndex >= startIndex - halfCount) {
                        isLastVisible = false;
                    } else {
                        isLastVisible = true;
                    }
                } else if (!(selectedIndex < halfCount && itemIndex >= endIndex - 1)
                        && !(selectedIndex >= halfCount && itemIndex >= selectedIndex + halfCount && itemIndex < startIndex - halfCount + 1)) {
                    // Odd case with endIndex 5 (halfCount 2) and startIndex 10: with selectedIndex
                    // 1 every item from 4 up is flagged. With selectedIndex 5 only items 7 and 8
                    // are flagged, since they must be at least 7 and below 9.
                    isLastVisible = false;
                } else {
                    isLastVisible = true;
                }
            } else {
                isLastVisible = false;
            }
            boolean isFirstVisible;
            // Example with endIndex 4, startIndex 10 and selectedIndex 5 (halfCount 2): items 0 to
            // 3 satisfy index <= 3 and index < 7, so all four are flagged. With selectedIndex 2
            // none are flagged, because selectedIndex must exceed halfCount.
            if (endIndex < startIndex && itemIndex <= selectedIndex - halfCount && selectedIndex > halfCount && itemIndex < startIndex - endIndex + 1) {
                isFirstVisible = true;
            } else {
                isFirstVisible = false;
            }
            Modifier modifier = Modifier.Companion;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-99133387);
            // The layer block is rebuilt only when either edge flag changes, so a recomposition
            // with the same flags reuses the remembered instance.
            boolean layerChanged = composerImpl.changed(isFirstVisible) | composerImpl.changed(isLastVisible);
            Object layerBlock = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new GraphicsLayerAlphaBlock(isFirstVisible, isLastVisible);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Function1 graphicsLayerBlock = (Function1) layerBlock;
            composerImpl.endReplaceGroup();
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, graphicsLayerBlock);
            Shape shape = this.$contentPadding;
            Modifier clippedModifier = ClipKt.clip(layeredModifier, shape);
            Modifier itemModifier = Padding.background(Padding.size(clippedModifier, this.$spacing),
                    isSelected ? this.$activeColor : this.$inactiveColor, shape);
            composerImpl.startReplaceGroup(-99116192);
            Function1 onItemClick = this.$onItemClick;
            if (onItemClick != null) {
                composerImpl.startReplaceGroup(-99113283);
                // The remembered action is rebuilt when the callback instance changes or the index
                // is flagged as changed (32), so a reused slot never reports a stale index.
                boolean clickChanged = composerImpl.changedInstance(onItemClick) | ((changedFlags & 0x70) == 32);
                Object clickAction = composerImpl.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new DeferredActionInvoker(itemIndex, 0, onItemClick);
                    composerImpl.updateRememberedValue(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composerImpl.endReplaceGroup();
                modifier = Padding.clickable(modifier, onClick);
            }
            composerImpl.endReplaceGroup();
            // The click modifier is appended after the styled chain. With no callback, modifier is
            // still Modifier.Companion and adds nothing.
            BoxKt.Box(itemModifier.then(modifier), composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
