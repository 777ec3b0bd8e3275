/*
 * Inflates or wraps fragment_deeplink and holds its LinearLayout root with three typed children: a
 * toolbar, a loading spinner and a message view. The inflate overloads create the tree and defer
 * to bind, which looks up each child by ID via find and builds the immutable binding, throwing if
 * one is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_deeplink.
 */
public final class FragmentDeeplinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final LoadingSpinnerView spinnerView;
  @NonNull
  public final ErrorView messageView;

  /**
   * Private, so only bind constructs it with checked, non-null views.
   */
  private FragmentDeeplinkBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull LoadingSpinnerView spinnerView, @NonNull ErrorView messageView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.spinnerView = spinnerView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout parameters, and the addView
    // below is skipped unless requested.
    View root = inflater.inflate(R.layout.fragment_deeplink, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDeeplinkBinding bind(@NonNull View rootView) {
    // The root cast happens first, then the three lookups in argument order.
    return new FragmentDeeplinkBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.spinner_view, "spinnerView"),
        find(rootView, R.id.message_view, "messageView"));
  }

  /**
   * A child found under the ID but not of the class the constructor expects fails with
   * ClassCastException in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
