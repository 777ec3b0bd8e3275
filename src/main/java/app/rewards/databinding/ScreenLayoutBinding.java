/*
 * Holds one screen's views as final fields: a coordinator root, a fragment container, content and
 * footer constraint layouts, an optional nested toolbar binding and an optional loading stub. The
 * constructor only stores the references it is given, and getRoot hands back the coordinator as
 * the layout's root view.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import ui.binding.CardFormBinding;

public final class ScreenLayoutBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Nullable, so code using it must allow a layout without the stub; once a ViewStub is inflated
     * it leaves the hierarchy, and this reference no longer points into the tree.
     */
    @Nullable
    public final ViewStub loadingStub;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Nested binding for an included layout; it may be null.
     */
    @Nullable
    public final CardFormBinding toolbarBinding;

    public ScreenLayoutBinding(@NonNull CoordinatorLayout rootView, @Nullable CardFormBinding toolbarBinding,
            @NonNull FragmentContainerView fragmentContainer, @Nullable ConstraintLayout contentLayout,
            @Nullable ConstraintLayout footerLayout,
            @Nullable ViewStub loadingStub) {
        this.root = rootView;
        this.toolbarBinding = toolbarBinding;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.loadingStub = loadingStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same object passed in as rootView.
        return root;
    }
}
