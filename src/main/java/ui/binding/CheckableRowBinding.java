/*
 * Holds a root view group and up to four child views for a FrameLayout-rooted layout with a
 * checkbox and for several ConstraintLayout-rooted layouts. variant decides how getRoot casts the
 * root.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckableRowBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final int variant;

    /**
     * Used for the ConstraintLayout-rooted layouts. A variant of 0 here would send getRoot down
     * the FrameLayout cast, which a ConstraintLayout root fails with ClassCastException.
     */
    public CheckableRowBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, View view4, int i) {
        this.variant = i;
        this.rootView = constraintLayout;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
    }

    /**
     * Always sets variant 0. The checkbox goes to secondView and the inner FrameLayout to
     * firstView, the reverse of the parameter order.
     */
    public CheckableRowBinding(FrameLayout frameLayout, MaterialCheckBox materialCheckBox, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2) {
        this.variant = 0;
        this.rootView = frameLayout;
        this.secondView = materialCheckBox;
        this.firstView = frameLayout2;
        this.thirdView = imageView;
        this.fourthView = imageView2;
    }

    /**
     * All branches perform the same ConstraintLayout cast.
     */
    public final ConstraintLayout rootLayout() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Only variant 0 returns a FrameLayout; every other value, for example 2, goes through
        // rootLayout.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            case 1:
                return rootLayout();
            case 2:
                return rootLayout();
            default:
                return rootLayout();
        }
    }
}
