/*
 * View binding for the fragment_ciam_prelogin layout, holding four child views and the
 * ConstraintLayout root. Its inflate inflates the layout unattached and adds it to the parent only
 * when asked. It then delegates building the binding to an external bind function rather than a
 * lookup method of its own. The constructor is public and takes the views as given.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import nz.co.state.R;

/**
 * View binding of fragment_ciam_prelogin; CiamPreLoginBinder's bind looks its views up.
 */
public final class FragmentCiamPreloginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat alertContainer;
    public final HeroPrimaryButton loginButton;
    public final NavigationBar navbar;
    public final HeroSecondaryButton registerButton;

    /**
     * Stores the views with no null or type checks, so callers must pass views from this layout.
     */
    public FragmentCiamPreloginBinding(ConstraintLayout rootView, LinearLayoutCompat alertContainer,
            HeroPrimaryButton loginButton, NavigationBar navbar, HeroSecondaryButton registerButton) {
        this.rootView = rootView;
        this.alertContainer = alertContainer;
        this.loginButton = loginButton;
        this.navbar = navbar;
        this.registerButton = registerButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCiamPreloginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps the returned view as the layout root,
        // which is what bind receives.
        View root = inflater.inflate(R.layout.fragment_ciam_prelogin, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        // Whatever that function returns is returned unchanged; this class does not check it.
        return au.com.welberia.customerapp.feature.login.ciamauth.view.CiamPreLoginBinderKt.bind(root);
    }
}
