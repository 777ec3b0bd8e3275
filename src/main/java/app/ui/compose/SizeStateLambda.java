/*
 * Callbacks that share one captured MutableValue, chosen by variant. Variant 0 and the default
 * store a measured size as a PackedSize. Variants 1 and 2 wrap a modifier in
 * ComposedModifierLambda variants 0 and 1, which read that same stored size back. Variant 3
 * instead treats the value as a float multiplier and shrinks it after each layout that overflows.
 */
package app.ui.compose;

import kotlin.Unit;

import textlayout.TextLayout;

import kotlin.jvm.internal.Intrinsics;

import runtime.MutableValue;

import ui.ConfigScreenState;

import kotlin.jvm.functions.Function1;

import modifiers.ComposedModifiers;

import units.PackedSize;

import coordinates.LayoutBounds;

public final class SizeStateLambda implements Function1 {
    public final int variant;
    /**
     * Holds a PackedSize for every variant except 3, which needs a Number; a value of the wrong
     * type fails when it is cast on read.
     */
    public final MutableValue state;

    public SizeStateLambda(MutableValue state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableValue sizeState = this.state;
        switch (this.variant) {
            case 0:
                PackedSize size = (PackedSize) obj;
                Intrinsics.checkNotNullParameter(sizeState, "$buttonContainerSize$delegate");
                long packed = size.packedValue;
                sizeState.setValue(new PackedSize(packed));
                break;
            case 1:
                ConfigScreenState conditional = (ConfigScreenState) obj;
                Intrinsics.checkNotNullParameter(sizeState, "$buttonContainerSize$delegate");
                Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
                // The state itself is passed, not its current value, so the composed modifier
                // reads whatever size is stored when it composes.
                return ComposedModifiers.composed(conditional, new ComposedModifierLambda(0, sizeState));
            case 2:
                ConfigScreenState conditional2 = (ConfigScreenState) obj;
                Intrinsics.checkNotNullParameter(sizeState, "$buttonContainerSize$delegate");
                Intrinsics.checkNotNullParameter(conditional2, "$this$conditional");
                return ComposedModifiers.composed(conditional2, new ComposedModifierLambda(1, sizeState));
            case 3:
                TextLayout layout = (TextLayout) obj;
                Intrinsics.checkNotNullParameter(sizeState, "$multiplier$delegate");
                Intrinsics.checkNotNullParameter(layout, "it");
                // Shrink the multiplier while the text still overflows
                if (layout.hasVisualOverflow()) {
                    // Each overflowing layout multiplies the stored value by 0.9, so 1.0 becomes
                    // 0.9 and then 0.81; a layout without overflow leaves it unchanged.
                    sizeState.setValue(Float.valueOf(((Number) sizeState.getValue()).floatValue() * 0.9f));
                    break;
                }
                break;
            default:
                LayoutBounds it = (LayoutBounds) obj;
                Intrinsics.checkNotNullParameter(sizeState, "$size$delegate");
                Intrinsics.checkNotNullParameter(it, "it");
                // The size arrives packed into a long and is stored the same way as in variant 0.
                long measured = it.getSize();
                sizeState.setValue(new PackedSize(measured));
                break;
        }
        // Only variants 1 and 2 return a modifier; the others end here with Unit.
        return unit;
    }
}
