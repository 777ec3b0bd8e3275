/*
 * Applies a captured padding amount to a Modifier through Padding.padding; the variant chooses
 * which of the four positional arguments receive the amount, and the rest get zero. Every branch
 * returns the modifier that Padding.padding produces.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import app.compose.Padding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PaddingLambda implements Function1 {
    public final int variant;
    /**
     * The same amount goes into every position that takes it, with no range check on negative or
     * zero values.
     */
    public final float padding;

    public PaddingLambda(float padding, int variant) {
        this.variant = variant;
        this.padding = padding;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        float zero = 0;
        float amount = this.padding;
        switch (this.variant) {
            case 0:
                Modifier conditional = (Modifier) obj;
                // Intrinsics.checkNotNullParameter rejects a null receiver with an exception
                // before any padding is built.
                Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
                // Variants 0, 1, 3 and 4 are identical: the amount as top padding only.
                return Padding.padding(conditional, zero, amount, zero, zero);
            case 1:
                Modifier conditional2 = (Modifier) obj;
                Intrinsics.checkNotNullParameter(conditional2, "$this$conditional");
                return Padding.padding(conditional2, zero, amount, zero, zero);
            case 2:
                Modifier conditional3 = (Modifier) obj;
                Intrinsics.checkNotNullParameter(conditional3, "$this$conditional");
                // Variant 2 takes the amount as top and bottom padding.
                return Padding.padding(conditional3, zero, amount, zero, amount);
            case 3:
                Modifier conditional4 = (Modifier) obj;
                Intrinsics.checkNotNullParameter(conditional4, "$this$conditional");
                return Padding.padding(conditional4, zero, amount, zero, zero);
            case 4:
                Modifier conditional5 = (Modifier) obj;
                Intrinsics.checkNotNullParameter(conditional5, "$this$conditional");
                return Padding.padding(conditional5, zero, amount, zero, zero);
            default:
                // Unlike the other branches, this one has no null check and puts the amount in the
                // third position, so an amount of 8 gives the arguments 0, 0, 8, 0.
                return Padding.padding((Modifier) obj, zero, zero, amount, zero);
        }
    }
}
