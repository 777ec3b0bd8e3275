/*
 * Binds activity_authenticated_webview to typed fields: the navigation bar, a FrameLayout
 * background, the SecureWebView and a Lottie animation used as the progress bar. The constructor
 * is private, so every instance comes from bind, called either directly on an existing view or
 * after inflate creates one.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.framework.webview.SecureWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of activity_authenticated_webview: the navigation bar over the web page, its background and the loading animation.
 */
public final class ActivityAuthenticatedWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NavigationBar navbar;
    public final FrameLayout background;
    public final SecureWebView webview;
    public final LottieAnimationView progressBar;

    private ActivityAuthenticatedWebviewBinding(LinearLayout rootView, NavigationBar navbar, FrameLayout background, SecureWebView webview, LottieAnimationView progressBar) {
        this.rootView = rootView;
        this.navbar = navbar;
        this.background = background;
        this.webview = webview;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAuthenticatedWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added to parent afterwards, so parent must be given
     * whenever attachToParent is true.
     */
    public static ActivityAuthenticatedWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_authenticated_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAuthenticatedWebviewBinding bind(View rootView) {
        // Each id is looked up among rootView's children. A view of a different class under one of
        // these ids fails with ClassCastException on assignment.
        NavigationBar navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
        FrameLayout background = ViewBindings.findChildViewById(rootView, R.id.background);
        SecureWebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
        LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        // One missing view aborts the whole bind with a single message for the layout, so the
        // binding never holds a null field.
        if (navbar == null || background == null || webview == null || progressBar == null) {
            throw new NullPointerException("Missing required view in activity_authenticated_webview");
        }
        return new ActivityAuthenticatedWebviewBinding((LinearLayout) rootView, navbar, background, webview, progressBar);
    }
}
