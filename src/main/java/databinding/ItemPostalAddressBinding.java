/*
 * Binds the postal address item layout, a linear layout root holding one address text view, to
 * typed fields.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of item_postal_address.
 */
public final class ItemPostalAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView addressTextView;

  private ItemPostalAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it; the check below
    // does the attaching, so the root is added only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_postal_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ItemPostalAddressBinding bind(@NonNull View rootView) {
    return new ItemPostalAddressBinding((LinearLayout) rootView,
        find(rootView, R.id.address_text_view, "addressTextView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Looks the id up among the root's descendants; the name is the field's name and appears only
    // in the exception message.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
