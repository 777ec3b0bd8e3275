/*
 * Keeps the two references of a layout whose root is itself an ExtraSmallBodyBoldTextView:
 * rootView, which getRoot returns, and textView. Both are set once in the constructor without
 * checks.
 */
package ui.binding;

import android.view.View;

import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class BoldTextPairBinding implements ViewBinding {
    public final ExtraSmallBodyBoldTextView rootView;
    public final ExtraSmallBodyBoldTextView textView;

    public BoldTextPairBinding(ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView2) {
        this.rootView = extraSmallBodyBoldTextView;
        this.textView = extraSmallBodyBoldTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
