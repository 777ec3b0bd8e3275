/*
 * Holds the views of activity_authenticated_ssc_webview: a navigation bar, a progress bar and a
 * WebView under a LinearLayout root. inflate always builds a detached view and then hands it to
 * bind. bind resolves the three ids and builds the binding only when all of them are present.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import android.widget.ProgressBar;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of activity_authenticated_ssc_webview: the fixed navigation bar, the page's progress bar and the web page.
 */
public final class ActivityAuthenticatedSscWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NavigationBar fixedNavigationbarView;
    public final ProgressBar progressBar;
    public final WebView webView;

    private ActivityAuthenticatedSscWebviewBinding(LinearLayout rootView, NavigationBar fixedNavigationbarView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.fixedNavigationbarView = fixedNavigationbarView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAuthenticatedSscWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthenticatedSscWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root while still using the
        // parent's layout params. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_authenticated_ssc_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAuthenticatedSscWebviewBinding bind(View rootView) {
        NavigationBar fixedNavigationbarView = ViewBindings.findChildViewById(rootView, R.id.fixed_navigationbar_view);
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
        // All three lookups run before this check, and the message does not say which view was
        // missing.
        if (fixedNavigationbarView == null || progressBar == null || webView == null) {
            throw new NullPointerException("Missing required view in activity_authenticated_ssc_webview");
        }
        // The root must be a LinearLayout, or the cast throws.
        return new ActivityAuthenticatedSscWebviewBinding((LinearLayout) rootView, fixedNavigationbarView, progressBar, webView);
    }
}
