/*
 * Gives typed access to the views of the mailing addresses layout: a scroll view root holding a
 * title, body text, an address list, a call-us text and an edit button. Callers either inflate the
 * layout, which then calls bind, or pass an already inflated root to bind. bind resolves each view
 * through find and hands them all to the private constructor, so a binding exists only once every
 * view has been found.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import au.com.welberia.android.components.button.AppButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_mailing_addresses.
 */
public final class FragmentMailingAddressesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;
  @NonNull
  public final TextView mailingAddressesTitle;
  @NonNull
  public final TextView mailingAddressesBody;
  @NonNull
  public final RecyclerView mailingAddressesAddresses;
  @NonNull
  public final TextView mailingAddressesCallUsText;
  @NonNull
  public final AppButton mailingAddressesEditButton;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies only views that find
   * has located.
   */
  private FragmentMailingAddressesBinding(@NonNull NestedScrollView rootView, @NonNull TextView mailingAddressesTitle, @NonNull TextView mailingAddressesBody, @NonNull RecyclerView mailingAddressesAddresses, @NonNull TextView mailingAddressesCallUsText, @NonNull AppButton mailingAddressesEditButton) {
    this.rootView = rootView;
    this.mailingAddressesTitle = mailingAddressesTitle;
    this.mailingAddressesBody = mailingAddressesBody;
    this.mailingAddressesAddresses = mailingAddressesAddresses;
    this.mailingAddressesCallUsText = mailingAddressesCallUsText;
    this.mailingAddressesEditButton = mailingAddressesEditButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailingAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params without adding it. Attaching happens separately below, and when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mailing_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentMailingAddressesBinding bind(@NonNull View rootView) {
    return new FragmentMailingAddressesBinding((NestedScrollView) rootView,
        find(rootView, R.id.mailing_addresses_title, "mailingAddressesTitle"),
        find(rootView, R.id.mailing_addresses_body, "mailingAddressesBody"),
        find(rootView, R.id.mailing_addresses_addresses, "mailingAddressesAddresses"),
        find(rootView, R.id.mailing_addresses_call_us_text, "mailingAddressesCallUsText"),
        find(rootView, R.id.mailing_addresses_edit_button, "mailingAddressesEditButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // No cast happens here: T is inferred from the constructor parameter in bind, so a view of the
    // wrong class fails there with ClassCastException.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
