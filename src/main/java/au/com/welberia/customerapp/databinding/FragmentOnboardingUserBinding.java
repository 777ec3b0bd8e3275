/*
 * Binds the onboarding screen's five views: a navigation bar, a ViewPager2, a TabLayout and two
 * buttons. Inflate inflates fragment_onboarding_user and hands the root to bind, which resolves
 * every id and constructs the binding only when all five are present. The fields are public and
 * final, so a binding's views never change after bind.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_onboarding_user: the new-install onboarding pager, its page dots and buttons.
 */
public final class FragmentOnboardingUserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NavigationBar navbar;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final Button nextButton;
    public final Button getStartedButton;

    /**
     * Private, so instances come only from bind after its null check, and every stored view is
     * non-null.
     */
    private FragmentOnboardingUserBinding(LinearLayout rootView, NavigationBar navbar, ViewPager2 viewPager, TabLayout tabLayout, Button nextButton, Button getStartedButton) {
        this.rootView = rootView;
        this.navbar = navbar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.nextButton = nextButton;
        this.getStartedButton = getStartedButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only provides LayoutParams. When attachToParent is
        // true, the manual addView does the attaching and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_onboarding_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingUserBinding bind(View rootView) {
        NavigationBar navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        Button nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
        Button getStartedButton = ViewBindings.findChildViewById(rootView, R.id.get_started_button);
        // One combined check: all five lookups always run first, and the message names the layout,
        // not which view is missing.
        if (navbar == null || viewPager == null || tabLayout == null || nextButton == null || getStartedButton == null) {
            throw new NullPointerException("Missing required view in fragment_onboarding_user");
        }
        // A layout whose root is not a LinearLayout fails here with ClassCastException.
        return new FragmentOnboardingUserBinding((LinearLayout) rootView, navbar, viewPager, tabLayout, nextButton, getStartedButton);
    }
}
