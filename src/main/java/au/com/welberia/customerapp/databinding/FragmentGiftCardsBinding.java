/*
 * Abstract data-binding base for a gift cards screen that exposes a TabLayout and a NavigationBar
 * toolbar. The constructor declares no observed fields, and bind maps an inflated view through
 * ViewDataBinding.bind with the layout id.
 */
package au.com.welberia.customerapp.databinding;

import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;


import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGiftCardsBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TabLayout tabLayout;
    public final NavigationBar toolbar;

    public FragmentGiftCardsBinding(Object bindingComponent, View view, TabLayout tabLayout, NavigationBar navigationBar) {
        super(bindingComponent, view, 0);
        // Both views come from the slots mapped by the implementation.
        this.tabLayout = tabLayout;
        this.toolbar = navigationBar;
    }

    /** Binds an inflated fragment_gift_cards view, as its fragment's view binding does. */
    public static FragmentGiftCardsBinding bind(View view) {
        return (FragmentGiftCardsBinding) bind(null, view, R.layout.fragment_gift_cards);
    }
}
