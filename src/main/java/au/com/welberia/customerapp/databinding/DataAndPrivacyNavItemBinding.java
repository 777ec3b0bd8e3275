/*
 * Binds the data_and_privacy_nav_item layout, handing out its title and time texts. The private
 * constructor leaves inflate and bind as the only ways in, and bind checks each child through
 * find, so no instance holds a null view.
 */
package au.com.welberia.customerapp.databinding;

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
 * View binding of data_and_privacy_nav_item.
 */
public final class DataAndPrivacyNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView timeMins;

  /**
   * Private, so instances exist only through bind.
   */
  private DataAndPrivacyNavItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView timeMins) {
    this.rootView = rootView;
    this.title = title;
    this.timeMins = timeMins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form; callers wanting no parent pass null and false themselves.
   */
  @NonNull
  public static DataAndPrivacyNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if asked, happens below and needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.data_and_privacy_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static DataAndPrivacyNavItemBinding bind(@NonNull View rootView) {
    // The root cast runs before the lookups, which run title first, so a layout missing both ids
    // reports title.
    return new DataAndPrivacyNavItemBinding((LinearLayout) rootView,
        find(rootView, R.id.title, "title"),
        find(rootView, R.id.time_mins, "timeMins"));
  }

  /**
   * The cast to TextView happens at each call, so a view of another class under a matching id
   * fails with ClassCastException there.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
