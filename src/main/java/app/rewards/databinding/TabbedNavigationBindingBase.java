package app.rewards.databinding;

import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;


import com.google.android.material.tabs.TabLayout;

/**
 * Base for screens with a tab row under a navigation bar; binds no variables.
 */
public abstract class TabbedNavigationBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TabLayout tabLayout;
    public final NavigationBar toolbar;

    public TabbedNavigationBindingBase(Object bindingComponent, View view, TabLayout tabLayout, NavigationBar navigationBar) {
        // Zero observable fields are registered with the base class.
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.toolbar = navigationBar;
    }

    /** Binds an inflated fragment_gift_cards view, as its fragment's view binding does. */
    public static TabbedNavigationBindingBase bind(View view) {
        return (TabbedNavigationBindingBase) bind(null, view, R.layout.fragment_gift_cards);
    }
}
