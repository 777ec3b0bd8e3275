/*
 * Wraps an inflated root view with an integer type tag as a ViewBinding, and getRoot returns that
 * same view.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;


public final class ViewRootHolder implements ViewBinding {

    public final int rootType;
    public final View rootView;

    public ViewRootHolder(View root, int rootType) {
        this.rootType = rootType;
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        int rootType = this.rootType;
        View rootView = this.rootView;
        switch (rootType) {
            case 0:
            case 1:
            case 2:
                break;
            // Any value other than 0, 1 or 2, such as 3 or -1, casts the view and throws
            // ClassCastException unless it is a ShimmerFrameLayout.
            default:
                // any other type holds a shimmer layout as its root
                rootView = (ShimmerFrameLayout) rootView;
                break;
        }
        return rootView;
    }

}
