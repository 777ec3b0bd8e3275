/*
 * Binds activity_login, a LinearLayout root with a fragment container that serves as nav host and
 * a navigation bar. Only the three-argument inflate exists, so callers pass a parent or null and
 * an attach flag; it hands the inflated root to bind.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import nz.co.state.R;

/**
 * View binding of activity_login: the login flow's navigation bar above its nav host.
 */
public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FragmentContainerView activityLoginNavHost;
    public final NavigationBar loginNavigationBar;

    private ActivityLoginBinding(LinearLayout rootView, FragmentContainerView activityLoginNavHost,
            NavigationBar loginNavigationBar) {
        this.rootView = rootView;
        this.activityLoginNavHost = activityLoginNavHost;
        this.loginNavigationBar = loginNavigationBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // id always holds the id being looked up, so the final exception names the view that
        // failed. If the nav host is found but the bar is not, id has already moved on to the bar.
        int id = R.id.activity_login_nav_host;
        FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
        if (navHost != null) {
            id = R.id.login_navigation_bar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar != null) {
                return new ActivityLoginBinding((LinearLayout) rootView, navHost, navigationBar);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
