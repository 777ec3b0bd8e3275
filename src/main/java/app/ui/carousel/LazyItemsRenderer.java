package app.ui.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import m0.n_2;
import androidx.compose.ui.Modifier;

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
        // When the caller leaves the index bits (0x70) unset, they are filled from whether
        // itemIndex changed: 32 if it changed, 16 if not.
        if ((changedFlags & 0x70) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
        }
        ComposerImpl skippingComposer;
        // Rendering is skipped only when the masked flags equal 144 and the composer allows
        // skipping. For example, bits 16 and 128 set with none of 1, 64 or 512 give 144.
        if ((changedFlags & 0x2d1) == 144 && (skippingComposer = (ComposerImpl) composer).F()) {
            skippingComposer.U();
        } else {
            int selectedIndex = this.$selectedIndex;
            boolean isSelected = itemIndex == selectedIndex;
            int endIndex = this.$endIndex;
            // halfCount rounds down, so endIndex 5 gives 2 and endIndex 4 also gives 2.
            int halfCount = endIndex / 2;
            int startIndex = this.$startIndex;
            // Flags the items at the trailing and leading edge of the visible window
            boolean isLastVisible;
            // An item can be last visible only when endIndex is below startIndex; otherwise the
            // flag is always false.
            if (endIndex < startIndex) {
                // Take endIndex 4, halfCount 2, startIndex 10 and selectedIndex 3. Item 4 is last
                // visible because 4 ≥ 3, 4-2+1 = 3 is not below 3, and 3 < 10-2.
                if (endIndex % 2 == 0) {
                    if (itemIndex < endIndex - 1 || itemIndex - halfCount + 1 < selectedIndex || selectedIndex >= startIndex - halfCount) {
                        isLastVisible = false;
                    } else {
                        isLastVisible = true;
                    }
                } else if (!(selectedIndex < halfCount && itemIndex >= endIndex - 1)
                        && !(selectedIndex >= halfCount && itemIndex >= selectedIndex + halfCount && itemIndex < startIndex - halfCount + 1)) {
                    isLastVisible = false;
                } else {
                    isLastVisible = true;
                }
            } else {
                isLastVisible = false;
            }
            boolean isFirstVisible;
            // Take endIndex 4, startIndex 10, selectedIndex 5 and halfCount 2. Item 3 qualifies
            // since 3 ≤ 3, 5 > 2 and 3 < 7, but item 4 fails 4 ≤ 3.
            if (endIndex < startIndex && itemIndex <= selectedIndex - halfCount && selectedIndex > halfCount && itemIndex < startIndex - endIndex + 1) {
                isFirstVisible = true;
            } else {
                isFirstVisible = false;
            }
            Modifier modifier = n_2.b;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(-99133387);
            boolean layerChanged = composerImpl.changed(isFirstVisible) | composerImpl.changed(isLastVisible);
            Object layerBlock = composerImpl.P();
            l9.e_2 empty = a0.n_2.L;
            // The layer block is rebuilt only when either edge flag changed or nothing is stored
            // yet. Otherwise the remembered instance is reused.
            if (layerChanged || layerBlock == empty) {
                layerBlock = new GraphicsLayerAlphaBlock(isFirstVisible, isLastVisible);
                composerImpl.k0(layerBlock);
            }
            Function1 graphicsLayerBlock = (Function1) layerBlock;
            composerImpl.r(false);
            Modifier layeredModifier = androidx.compose.ui.graphics.a_2.o(modifier, graphicsLayerBlock);
            Shape shape = this.$contentPadding;
            Modifier clippedModifier = androidx.compose.ui.draw.a_2.b(layeredModifier, shape);
            Modifier itemModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.k(this.$spacing, clippedModifier),
                    isSelected ? this.$activeColor : this.$inactiveColor, shape);
            composerImpl.b0(-99116192);
            Function1 onItemClick = this.$onItemClick;
            // With a null onItemClick the item gets no click handling at all.
            if (onItemClick != null) {
                composerImpl.b0(-99113283);
                // The click action is rebuilt when the callback changed or the index bits read 32,
                // so the stored action never keeps a stale index.
                boolean clickChanged = composerImpl.g(onItemClick) | ((changedFlags & 0x70) == 32);
                Object clickAction = composerImpl.P();
                if (clickChanged || clickAction == empty) {
                    clickAction = new DeferredActionInvoker(itemIndex, 0, onItemClick);
                    composerImpl.k0(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composerImpl.r(false);
                // The click goes onto the bare modifier rather than itemModifier, and the two are
                // joined when the item is emitted.
                modifier = androidx.compose.foundation.a_2.k(modifier, false, null, onClick, 7);
            }
            composerImpl.r(false);
            E.p_2.a(itemModifier.j(modifier), composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
