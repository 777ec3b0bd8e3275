/*
 * Binds the two views of fragment_onboarding_upgrade: a RecyclerView under upgrade_recycler_view
 * and a HeroPrimaryButton under get_started_button. Inflate builds the root and passes it to bind,
 * which looks both up and returns a binding only when both exist.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_onboarding_upgrade: the upgrade messages list and its button.
 */
public final class FragmentOnboardingUpgradeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final HeroPrimaryButton primaryButton;

    private FragmentOnboardingUpgradeBinding(ConstraintLayout rootView, RecyclerView recyclerView, HeroPrimaryButton primaryButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies LayoutParams. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingUpgradeBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.upgrade_recycler_view);
        HeroPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.get_started_button);
        // Both lookups run before this check. The message names the layout rather than the missing
        // view, so it does not say which of the two is absent.
        if (recyclerView == null || primaryButton == null) {
            throw new NullPointerException("Missing required view in fragment_onboarding_upgrade");
        }
        return new FragmentOnboardingUpgradeBinding((ConstraintLayout) rootView, recyclerView, primaryButton);
    }
}
