/*
 * Binds the generic web view layout, a LinearLayout root with a navigation bar, a WebView and a
 * progress bar. inflate builds the tree and defers to bind, which resolves the three views by id
 * and throws NullPointerException naming the first missing one, so a binding always holds all
 * three.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import nz.co.state.R;

/**
 * View binding of fragment_generic_web_view.
 */
public final class FragmentGenericWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final WebView webView;
  @NonNull
  public final ProgressBar progressBar;

  private FragmentGenericWebViewBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar, @NonNull WebView webView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so LayoutInflater returns the layout's own root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_generic_web_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentGenericWebViewBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. Lookups run left to right, so a layout lacking both
    // web_view and progress_bar reports webView.
    return new FragmentGenericWebViewBinding((LinearLayout) rootView,
        find(rootView, R.id.navigation_bar, "navigationBar"),
        find(rootView, R.id.web_view, "webView"),
        find(rootView, R.id.progress_bar, "progressBar"));
  }

  /**
   * T is inferred from the constructor parameter at each call, so a view of the wrong class fails
   * with ClassCastException in bind rather than here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
