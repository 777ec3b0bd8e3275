/*
 * Exposes the gift-card list success row as typed views. inflate creates the layout and bind
 * resolves its single required child, the AlertBox with id alert_bottom, before the private
 * constructor keeps it next to the root FrameLayout.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.alertbox.AlertBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of layout_gift_cards_list_alert_success (a row of the gift-card list).
 */
public final class LayoutGiftCardsListAlertSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final AlertBox alertBottom;

  private LayoutGiftCardsListAlertSuccessBinding(@NonNull FrameLayout rootView, @NonNull AlertBox alertBottom) {
    this.rootView = rootView;
    this.alertBottom = alertBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardsListAlertSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to the parent only when attachToParent is true,
    // so a null parent works only with attach false.
    View root = inflater.inflate(R.layout.layout_gift_cards_list_alert_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LayoutGiftCardsListAlertSuccessBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new LayoutGiftCardsListAlertSuccessBinding((FrameLayout) rootView,
        find(rootView, R.id.alert_bottom, "alert_bottom"));
  }

  /**
   * Returns the child with this id, cast to the caller's expected type. A view of another type
   * fails with ClassCastException at the caller, and an absent one throws with the name.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
