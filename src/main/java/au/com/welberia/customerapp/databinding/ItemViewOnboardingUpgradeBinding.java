/*
 * Binds one onboarding-upgrade item, a ConstraintLayout with a title and a text TextView. inflate
 * builds the view, and bind looks up both children before constructing the holder.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of item_view_onboarding_upgrade: one upgrade message's title and text.
 */
public final class ItemViewOnboardingUpgradeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleView;
    public final TextView textView;

    private ItemViewOnboardingUpgradeBinding(ConstraintLayout rootView, TextView titleView, TextView textView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemViewOnboardingUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_view_onboarding_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewOnboardingUpgradeBinding bind(View rootView) {
        // Both lookups run before the check. Because the test is combined, the exception text does
        // not say whether title or text is the absent one.
        TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title);
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.text);
        if (titleView == null || textView == null) {
            throw new NullPointerException("Missing required view in item_view_onboarding_upgrade");
        }
        // The root cast assumes the layout's top view is a ConstraintLayout.
        return new ItemViewOnboardingUpgradeBinding((ConstraintLayout) rootView, titleView, textView);
    }
}
