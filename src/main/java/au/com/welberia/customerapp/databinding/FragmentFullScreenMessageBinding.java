/*
 * Binds the full-screen message layout: a LinearLayout root with a toolbar, a message view and an
 * error view, each exposed as a final field. inflate builds the tree and hands it to bind, which
 * resolves the three views in that order and fails with NullPointerException on the first absent
 * id, so a returned binding never holds a null view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.MessageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_full_screen_message.
 */
public final class FragmentFullScreenMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final MessageView messageView;
  @NonNull
  public final ErrorView errorView;

  private FragmentFullScreenMessageBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull MessageView messageView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageView = messageView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; parent is used only to build its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_full_screen_message, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentFullScreenMessageBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. If both message_view and error_view are absent, the error
    // names messageView, because it is looked up first.
    return new FragmentFullScreenMessageBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.message_view, "messageView"),
        find(rootView, R.id.error_view, "errorView"));
  }

  /**
   * The name argument is used only in the error message; T is inferred from the constructor
   * parameter at each call.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
