/*
 * When invoked, returns the container ConstraintLayout of the AlertBox it was given; both branches
 * run the same code, so the kind does not change the result.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.alertbox.AlertBox;

public final class AlertContainerProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AlertBox alertBox;

    public AlertContainerProvider(AlertBox alertBox, int i) {
        this.kind = i;
        this.alertBox = alertBox;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AlertBox alertBox = this.alertBox;
        switch (i) {
            case 0: {
                int defaultStyle = AlertBox.DEFAULT_STYLE;
                // A null AlertBox fails here, reported under the name this$0.
                Intrinsics.checkNotNullParameter(alertBox, "this$0");
                ConstraintLayout constraintLayout = alertBox.container;
                // When container is still null, U is called with the field name and the throw null
                // after it keeps the method from returning normally.
                if (constraintLayout != null) {
                    return constraintLayout;
                }
                Intrinsics.U("container");
                throw null;
            }
            default: {
                int defaultStyle = AlertBox.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(alertBox, "this$0");
                ConstraintLayout constraintLayout = alertBox.container;
                if (constraintLayout != null) {
                    return constraintLayout;
                }
                Intrinsics.U("container");
                throw null;
            }
        }
    }
}
