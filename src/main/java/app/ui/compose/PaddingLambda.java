package app.ui.compose;

import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardItemKt;

import ui.ConfigScreenState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Builds padding modifiers from a captured amount; variant selects which sides get it.
 */
public final class PaddingLambda implements Function1 {
    public final int variant;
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
                ConfigScreenState conditional = (ConfigScreenState) obj;
                Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
                // Variants 0, 1, 3 and 4 are identical: mask 13 keeps only the second padding
                // argument as the amount, others take defaults.
                return androidx.compose.foundation.layout.a_2.s(conditional, zero, amount, zero, zero, 13);
            case 1:
                ConfigScreenState conditional2 = (ConfigScreenState) obj;
                Intrinsics.checkNotNullParameter(conditional2, "$this$conditional");
                return androidx.compose.foundation.layout.a_2.s(conditional2, zero, amount, zero, zero, 13);
            case 2:
                ConfigScreenState conditional3 = (ConfigScreenState) obj;
                Intrinsics.checkNotNullParameter(conditional3, "$this$conditional");
                // Variant 2 uses mask 5, so both the second and fourth padding arguments take the
                // amount.
                return androidx.compose.foundation.layout.a_2.s(conditional3, zero, amount, zero, amount, 5);
            case 3:
                ConfigScreenState conditional4 = (ConfigScreenState) obj;
                Intrinsics.checkNotNullParameter(conditional4, "$this$conditional");
                return androidx.compose.foundation.layout.a_2.s(conditional4, zero, amount, zero, zero, 13);
            case 4:
                ConfigScreenState conditional5 = (ConfigScreenState) obj;
                Intrinsics.checkNotNullParameter(conditional5, "$this$conditional");
                return androidx.compose.foundation.layout.a_2.s(conditional5, zero, amount, zero, zero, 13);
            default:
                // Any other variant applies the amount as end padding.
                return PolicyCardItemKt.applyEndPadding(amount, (ConfigScreenState) obj);
        }
    }
}
