/*
 * Keeps two ExtraSmallBodyTextView references for a layout whose root is itself that text view
 * type: rootView, which getRoot returns, and textView. Both are assigned once in the constructor.
 */
package ui.binding;

import android.view.View;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;

import androidx.viewbinding.ViewBinding;

public final class InlineTextPairBinding implements ViewBinding {
    public final ExtraSmallBodyTextView rootView;
    public final ExtraSmallBodyTextView textView;

    public InlineTextPairBinding(ExtraSmallBodyTextView extraSmallBodyTextView, ExtraSmallBodyTextView extraSmallBodyTextView2) {
        this.rootView = extraSmallBodyTextView;
        this.textView = extraSmallBodyTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
