/*
 * Wraps the root CardView of the gift-card loading row, so callers can inflate it or bind an
 * existing view and get it back typed. The layout exposes no child views, so bind only casts the
 * root to CardView.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.state.R;

/**
 * View binding of layout_gift_card_loading (a row of the gift-card list).
 */
public final class LayoutGiftCardLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutGiftCardLoadingBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_card_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LayoutGiftCardLoadingBinding bind(@NonNull View rootView) {
    return new LayoutGiftCardLoadingBinding((CardView) rootView);
  }
}
