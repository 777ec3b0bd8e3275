/*
 * Typed binding for the Google Pay button layout: a FrameLayout root with one required FrameLayout
 * child, content. Both inflate forms end in bind, which looks content up by id and passes the pair
 * to the private constructor.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of layout_google_pay_button.
 */
public final class LayoutGooglePayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final FrameLayout content;

  private LayoutGooglePayButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no parent
   * layout params.
   */
  @NonNull
  public static LayoutGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true. A null parent
    // is allowed only with attach false.
    View root = inflater.inflate(R.layout.layout_google_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LayoutGooglePayButtonBinding bind(@NonNull View rootView) {
    return new LayoutGooglePayButtonBinding((FrameLayout) rootView,
        find(rootView, R.id.content, "content"));
  }

  /**
   * Looks the id up under rootView and returns the view cast to the expected type. When the lookup
   * finds nothing, it throws with the given name.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
