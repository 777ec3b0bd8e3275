/*
 * Holds a root view group and three child views for several layouts, with variant telling getRoot
 * whether the root is a ConstraintLayout or a ShimmerFrameLayout. bind builds the
 * ShimmerFrameLayout-rooted form, variant 2, from an inflated view.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

import nz.co.state.R;

public final class LoadingSkeletonBinding implements ViewBinding {
    public final int variant;
    public final View firstView;
    public final ViewGroup rootView;
    public final View secondView;
    public final View thirdView;

    public LoadingSkeletonBinding(ViewGroup viewGroup, View view, View view2, View view3, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
    }

    /**
     * Looks up view_1, view_2 and view_3 in order, and i keeps the id of the first one not found;
     * if view_2 is missing, the exception message ends with view_2's resource name. On success,
     * the root is cast to ShimmerFrameLayout.
     */
    public static LoadingSkeletonBinding bind(View rootView) {
        int i = R.id.view_1;
        View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
        if (view1 != null) {
            i = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view_2);
            if (view2 != null) {
                i = R.id.view_3;
                View view3 = ViewBindings.findChildViewById(rootView, R.id.view_3);
                if (view3 != null) {
                    return new LoadingSkeletonBinding((ShimmerFrameLayout) rootView, view1, view2, view3, 2);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout rootLayout() {
        switch (this.variant) {
            default:
            case 2:
                return (ConstraintLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 return the root through rootLayout. Any other variant, including the 2
        // set by bind, returns it as a ShimmerFrameLayout.
        switch (this.variant) {
            case 0:
                return rootLayout();
            case 1:
                return rootLayout();
            default:
                return (ShimmerFrameLayout) this.rootView;
        }
    }
}
