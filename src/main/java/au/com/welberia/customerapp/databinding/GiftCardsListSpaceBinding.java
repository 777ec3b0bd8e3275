/*
 * Inflates the gift_cards_list_space layout, whose root is itself a Space, and wraps that root in
 * a binding whose root and space fields point at the same view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.state.R;

/**
 * View binding of gift_cards_list_space (a row of the gift-card list).
 */
public final class GiftCardsListSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;
  @NonNull
  public final Space space;

  /**
   * Both fields receive the same object, so callers can use either one to reach the spacer.
   */
  private GiftCardsListSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
    this.space = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardsListSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, while false defers the add to the check
    // below.
    View root = inflater.inflate(R.layout.gift_cards_list_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static GiftCardsListSpaceBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a Space.
    return new GiftCardsListSpaceBinding((Space) rootView);
  }
}
