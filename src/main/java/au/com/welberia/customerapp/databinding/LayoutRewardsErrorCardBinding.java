/*
 * Wraps an inflated error card layout, a LinearLayout holding a title and a description text view,
 * in a typed binding. inflate builds the view tree and passes it to bind, which looks up each
 * child by id through find and hands the results to the private constructor, so every instance
 * holds both text views.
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
 * View binding of layout_rewards_error_card (a row of the gift-card list).
 */
public final class LayoutRewardsErrorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView descriptionView;

  private LayoutRewardsErrorCardBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardsErrorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root is added to the parent at most once, by the
    // step below, rather than by the inflater as well.
    View root = inflater.inflate(R.layout.layout_rewards_error_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LayoutRewardsErrorCardBinding bind(@NonNull View rootView) {
    return new LayoutRewardsErrorCardBinding((LinearLayout) rootView,
        find(rootView, R.id.title_view, "title_view"),
        find(rootView, R.id.description_view, "description_view"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T is inferred from the constructor parameter, so a child of the wrong view type fails with
    // ClassCastException in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
