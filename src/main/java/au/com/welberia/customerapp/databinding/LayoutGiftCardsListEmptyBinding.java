/*
 * Binds the empty-state row of the gift-card list, giving typed access to its icon, title and
 * description. inflate creates the LinearLayout root and hands it to bind, which resolves each
 * child by id before the private constructor stores them.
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
 * View binding of layout_gift_cards_list_empty (a row of the gift-card list).
 */
public final class LayoutGiftCardsListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView description;

  private LayoutGiftCardsListEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardsListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent provide layout params, and the parent receives the view
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_cards_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LayoutGiftCardsListEmptyBinding bind(@NonNull View rootView) {
    // Lookups run in argument order: icon, then title, then description. The first id the layout
    // lacks stops construction with its name in the message.
    return new LayoutGiftCardsListEmptyBinding((LinearLayout) rootView,
        find(rootView, R.id.icon, "icon"),
        find(rootView, R.id.title, "title"),
        find(rootView, R.id.description, "description"));
  }

  /**
   * Finds a descendant of rootView by id and returns it as the type the call site needs. A null
   * result becomes a NullPointerException naming the view.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
