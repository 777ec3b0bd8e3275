/*
 * Wraps a ConstraintLayout as a ViewBinding with no child references, so getRoot returns the
 * layout given at construction.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintRootBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The root is stored as given, without any null check.
     */
    public ConstraintRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
