/*
 * Holds a root view group, an AppTextView and three further views for several layouts, with
 * variant choosing how getRoot casts the root.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.AppTextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final AppTextView textView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * The caller supplies variant. The first three trailing views fill firstView, secondView and
     * thirdView in order.
     */
    public TextViewBinding(ViewGroup viewGroup, AppTextView appTextView, View view, View view2, View view3, View view4, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.textView = appTextView;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
    }

    @Override
    public final View getRoot() {
        ViewGroup viewGroup;
        // Variant 0 casts the root to ConstraintLayout; any other value, such as 1, casts it to
        // LinearLayout. Either cast throws ClassCastException if the root is not of that type.
        switch (this.variant) {
            case 0:
                viewGroup = (ConstraintLayout) this.rootView;
                break;
            default:
                viewGroup = (LinearLayout) this.rootView;
                break;
        }
        return viewGroup;
    }
}
