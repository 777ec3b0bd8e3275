/*
 * Holds the two views of a layout whose root is a ConstraintLayout containing a
 * FragmentContainerView, and returns that ConstraintLayout as the binding's root.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding2 implements ViewBinding {
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;

    /**
     * Neither argument is checked, so a null rootLayout makes getRoot return null.
     */
    public FragmentContainerBinding2(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootLayout = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
