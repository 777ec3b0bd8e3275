/*
 * Builds an InsetsApplier on demand from a lazily resolved view, with kind choosing the strategy.
 * Kind 0 gives a MarginInsets on the container view, and any other value gives a GuidelineInsets
 * on a ConstraintLayout. The lazy target is resolved only when invoke runs, not at construction.
 */
package app.form.binding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class InsetsFactory implements Function0
{
    public final Lazy lazyTarget;
    public final int kind;

    public InsetsFactory(Lazy lazyTarget, int kind) {
        this.kind = kind;
        this.lazyTarget = lazyTarget;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> {
                Lazy lazy = lazyTarget;
                Intrinsics.checkNotNull(lazy, "$containerView");
                // The cast throws ClassCastException if the lazy value is not a View; the default
                // branch needs a ConstraintLayout in the same way.
                View containerView = (View) lazy.getValue();
                Intrinsics.checkNotNull(containerView, "containerView");
                MarginInsets object = new MarginInsets();
                // The view is assigned after construction because MarginInsets has no constructor
                // that takes it. applyInsets dereferences it, so it must be set before use.
                object.view = containerView;
                yield object;
            }
            default -> {
                Lazy lazy = lazyTarget;
                Intrinsics.checkNotNull(lazy, "$constraintLayout");
                ConstraintLayout constraintLayout = (ConstraintLayout) lazy.getValue();
                yield (new GuidelineInsets(constraintLayout));
            }
        };
    }
}
