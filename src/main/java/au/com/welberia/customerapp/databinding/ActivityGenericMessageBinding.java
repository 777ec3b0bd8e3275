/*
 * Wraps activity_generic_message: a LinearLayout root that holds a navigation bar and a nested
 * message container, which gets its own GenericMessageBinding. inflate hands the inflated root to
 * bind. bind resolves each child through the shared find helper before it builds the binding.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of activity_generic_message.
 */
public final class ActivityGenericMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar genericMessageToolbar;
  @NonNull
  public final GenericMessageBinding messageContainer;

  private ActivityGenericMessageBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar genericMessageToolbar, @NonNull GenericMessageBinding messageContainer) {
    this.rootView = rootView;
    this.genericMessageToolbar = genericMessageToolbar;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout parameters, and the returned view stays
    // the layout root; the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_generic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ActivityGenericMessageBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the toolbar is checked before the container, and
    // the container view is then bound as a child binding of its own.
    return new ActivityGenericMessageBinding((LinearLayout) rootView,
        find(rootView, R.id.generic_message_toolbar, "genericMessageToolbar"),
        GenericMessageBinding.bind(find(rootView, R.id.message_container, "messageContainer")));
  }

  /**
   * T is inferred from where the result is used, so a view found under the id but of another class
   * fails with ClassCastException at the caller.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
