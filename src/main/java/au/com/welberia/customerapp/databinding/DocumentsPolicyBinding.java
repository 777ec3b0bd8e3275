/*
 * Builds the binding for the documents policy card: a LinearLayout root holding an icon and three
 * text views. Both inflate overloads create the view tree and pass its root to bind. bind casts
 * the root and resolves each child by id through find, then the private constructor stores them,
 * so every field is set once and never reassigned.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of documents_policy_card.
 */
public final class DocumentsPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView description;
  @NonNull
  public final TextView rego;

  private DocumentsPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description, @NonNull TextView rego) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.rego = rego;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the new root rather than the
    // parent, and bind needs that root. Here parent only supplies layout params; attaching happens
    // in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.documents_policy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static DocumentsPolicyBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child lookup
    // runs.
    return new DocumentsPolicyBinding((LinearLayout) rootView,
        find(rootView, R.id.icon, "icon"),
        find(rootView, R.id.title, "title"),
        find(rootView, R.id.description, "description"),
        find(rootView, R.id.rego, "rego"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
