/*
 * Binds a TargetBinder to either a TextViewTarget or a ViewTarget, and records which constructor
 * was used. On bind, only the text-view variant does anything: it builds a new wrapper from the
 * binder's view and renders the formatter through it. The plain-view variant returns without
 * acting.
 */
package app.ui.view;

import targets.TextViewTarget;
import targets.ViewTarget;

import kotlin.jvm.internal.Intrinsics;

import formatting.TextFormatter;

import binding.TargetBinder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewWrapper extends TargetBinder {
    // 0 when built from a plain view, 1 when built from a text view
    public final int variant;

    public TextViewWrapper(AppCompatTextView appCompatTextView) {
        super(new TextViewTarget(appCompatTextView));
        variant = 1;
    }

    public TextViewWrapper(View view) {
        super(new ViewTarget(view));
        variant = 0;
        Object initTrigger = ViewTarget.shared;
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // binding.TargetBinder
    public final void bind(TextFormatter textFormatter) {
        switch (variant) {
            case 1:
                // Render is called on the new wrapper, not on this instance.
                new TextViewWrapper(this.view).render(textFormatter);
                return;
            default:
                return;
        }
    }
}
