/*
 * Wraps the inflated web view screen layout, giving typed access to its navigation bar, secure web
 * view and Lottie progress animation. Both inflate overloads end in bind, which casts the root and
 * looks up each child by id through find, so every path fails the same way when a view is missing.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.framework.webview.SecureWebView;
import com.airbnb.lottie.LottieAnimationView;
import nz.co.state.R;

/**
 * View binding of ssc_web_view.
 */
public final class SscWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final SecureWebView webView;
  @NonNull
  public final LottieAnimationView lottieProgressBar;

  private SscWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationBar navigationBar,
      @NonNull SecureWebView webView, @NonNull LottieAnimationView lottieProgressBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.webView = webView;
    this.lottieProgressBar = lottieProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SscWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SscWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand afterwards, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ssc_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static SscWebViewBinding bind(@NonNull View rootView) {
    // The cast is the first argument and is evaluated first, so a root that is not a
    // ConstraintLayout throws ClassCastException before any child is looked up.
    return new SscWebViewBinding((ConstraintLayout) rootView,
        find(rootView, R.id.navigationBar, "navigationBar"),
        find(rootView, R.id.webView, "webView"),
        find(rootView, R.id.lottieProgressBar, "lottieProgressBar"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T is inferred from the constructor parameter in bind, so a view of another class under this
    // id fails with ClassCastException there, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
