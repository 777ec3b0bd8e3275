/*
 * Wraps an inflated view_contact_category layout and exposes its children as typed fields, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind casts the root and resolves each child through find, and any missing view stops
 * construction with a NullPointerException.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of view_contact_category.
 */
public final class ViewContactCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView categoryHeader;
  @NonNull
  public final LinearLayout categoryContacts;
  @NonNull
  public final TextView categoryDisclaimer;
  @NonNull
  public final LinearLayout categoryContainer;

  private ViewContactCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryHeader, @NonNull LinearLayout categoryContacts, @NonNull TextView categoryDisclaimer) {
    this.rootView = rootView;
    this.categoryHeader = categoryHeader;
    this.categoryContacts = categoryContacts;
    this.categoryDisclaimer = categoryDisclaimer;
    // categoryContainer is not looked up. It is the same LinearLayout object as rootView, so
    // changes made through either field affect one view.
    this.categoryContainer = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters; the view is attached
    // separately below.
    View root = inflater.inflate(R.layout.view_contact_category, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewContactCategoryBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right. The root is cast first, which throws
    // ClassCastException for a non-LinearLayout root, and then header, contacts and disclaimer are
    // found in that order.
    return new ViewContactCategoryBinding((LinearLayout) rootView,
        find(rootView, R.id.category_header, "categoryHeader"),
        find(rootView, R.id.category_contacts, "categoryContacts"),
        find(rootView, R.id.category_disclaimer, "categoryDisclaimer"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
