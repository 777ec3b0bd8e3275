/*
 * Gives typed access to the contact row layout: two icons, name, action and availability texts,
 * and a divider. Both inflate overloads end in bind, which casts the root to LinearLayout and
 * resolves six children through find; the container field is the root itself, not a separate
 * child.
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
 * View binding of view_contact.
 */
public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView contactIconPrimary;
  @NonNull
  public final TextView contactName;
  @NonNull
  public final TextView contactAction;
  @NonNull
  public final TextView contactAvailability;
  @NonNull
  public final ImageView contactIconSecondary;
  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View contactDivider;
  @NonNull
  public final LinearLayout contactContainer;

  private ViewContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactIconPrimary, @NonNull TextView contactName, @NonNull TextView contactAction, @NonNull TextView contactAvailability, @NonNull ImageView contactIconSecondary, @NonNull View contactDivider) {
    this.rootView = rootView;
    this.contactIconPrimary = contactIconPrimary;
    this.contactName = contactName;
    this.contactAction = contactAction;
    this.contactAvailability = contactAvailability;
    this.contactIconSecondary = contactIconSecondary;
    this.contactDivider = contactDivider;
    // contactContainer and rootView are the same LinearLayout object, so changes made through
    // either affect the whole row.
    this.contactContainer = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked; attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so a root that is not a LinearLayout throws
    // ClassCastException before any lookup, and the lookups stop at the first missing id.
    return new ViewContactBinding((LinearLayout) rootView,
        find(rootView, R.id.contact_icon_primary, "contactIconPrimary"),
        find(rootView, R.id.contact_name, "contactName"),
        find(rootView, R.id.contact_action, "contactAction"),
        find(rootView, R.id.contact_availability, "contactAvailability"),
        find(rootView, R.id.contact_icon_secondary, "contactIconSecondary"),
        find(rootView, R.id.contact_divider, "contactDivider"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // The message uses the field name passed in by bind, not the resource id name.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
