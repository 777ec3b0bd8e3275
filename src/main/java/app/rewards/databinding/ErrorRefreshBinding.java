/*
 * Binds a LinearLayoutCompat screen that holds an error view, a scroll view, a progress spinner, a
 * swipe-refresh container and a navigation bar. bind looks the children up in a fixed nested order
 * and returns a binding only when every one is present. Otherwise it throws with the resource name
 * of the first ID not found. The root view is stored twice, as root and as contentLayout. A
 * FrameLayout child under root_view is required but not kept.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import nz.co.state.R;


public final class ErrorRefreshBinding implements ViewBinding {
    public final LinearLayoutCompat contentLayout;
    public final ErrorView errorView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayoutCompat root;
    public final NestedScrollView scrollView;
    public final ProgressBar spinner;
    public final NavigationBar toolbar;

    /**
     * In bind the first and third arguments are the same root view, so root and contentLayout end
     * up sharing one object.
     */
    public ErrorRefreshBinding(LinearLayoutCompat linearLayoutCompat, ErrorView errorView, LinearLayoutCompat linearLayoutCompat2, NestedScrollView nestedScrollView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, NavigationBar navigationBar) {
        this.root = linearLayoutCompat;
        this.errorView = errorView;
        this.contentLayout = linearLayoutCompat2;
        this.scrollView = nestedScrollView;
        this.spinner = progressBar;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = navigationBar;
    }

    public static ErrorRefreshBinding bind(View view) {
        // The error view is found under the error_scroll_view ID. missingId starts at that ID
        // because it is the first lookup.
        int missingId = R.id.error_scroll_view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, R.id.error_scroll_view);
        if (errorView != null) {
            // The cast runs only after the error view is found. A root of another type then throws
            // ClassCastException before the remaining children are checked.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
            // root_view must be present for binding to go on, but the FrameLayout itself is not
            // stored.
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.root_view)) != null) {
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (nestedScrollView != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.spinner);
                    if (progressBar != null) {
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
                        if (swipeRefreshLayout != null) {
                            NavigationBar navigationBar = (NavigationBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (navigationBar != null) {
                                // linearLayoutCompat is passed in both root positions, so getRoot
                                // and contentLayout return the same view.
                                return new ErrorRefreshBinding(linearLayoutCompat, errorView, linearLayoutCompat, nestedScrollView, progressBar, swipeRefreshLayout, navigationBar);
                            }
                            missingId = R.id.toolbar;
                        } else {
                            missingId = R.id.swipe_refresh_layout;
                        }
                    } else {
                        missingId = R.id.spinner;
                    }
                } else {
                    missingId = R.id.scroll_view;
                }
            } else {
                missingId = R.id.root_view;
            }
        }
        // For example, with every child present except the spinner, missingId ends as spinner and
        // the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
