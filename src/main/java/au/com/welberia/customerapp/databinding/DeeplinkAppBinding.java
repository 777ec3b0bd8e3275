/*
 * Binds deeplink_app, exposing a title, description, destination text field and launch button.
 * Both inflate overloads end in bind, which resolves each child through find and throws
 * NullPointerException naming the first missing one; the public constructor does no such checks.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import com.google.android.material.textfield.TextInputEditText;
import nz.co.state.R;

/**
 * View binding of deeplink_app.
 */
public final class DeeplinkAppBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button launchButton;
  @NonNull
  public final BodyTextView description;
  @NonNull
  public final Title3TextView title;
  @NonNull
  public final TextInputEditText destinationInput;

  /**
   * Takes the launch button before the root, unlike the field order, so direct callers must follow
   * this parameter order.
   */
  public DeeplinkAppBinding(@NonNull Button launchButton, @NonNull ConstraintLayout rootView, @NonNull BodyTextView description, @NonNull Title3TextView title, @NonNull TextInputEditText destinationInput) {
    this.rootView = rootView;
    this.launchButton = launchButton;
    this.description = description;
    this.title = title;
    this.destinationInput = destinationInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent serves only for layout parameters, and attaching follows
    // separately.
    View root = inflater.inflate(R.layout.deeplink_app, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static DeeplinkAppBinding bind(@NonNull View rootView) {
    // Because launchButton is the first argument, its lookup runs before the root cast, so a
    // missing launch_button is reported even when the root is not a ConstraintLayout.
    return new DeeplinkAppBinding(find(rootView, R.id.launch_button, "launchButton"),
        (ConstraintLayout) rootView,
        find(rootView, R.id.description, "description"),
        find(rootView, R.id.title, "title"),
        find(rootView, R.id.destination_input, "destinationInput"));
  }

  /**
   * The cast to the expected view type happens at each call, so a wrong-class view under a
   * matching id fails with ClassCastException there.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
