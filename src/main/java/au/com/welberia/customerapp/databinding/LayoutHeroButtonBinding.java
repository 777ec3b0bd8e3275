/*
 * Wraps the hero-button layout, a FrameLayout root that holds one secondary button. inflate always
 * inflates without attaching. It adds the root to the parent itself when asked, then passes the
 * view to bind, which finds the button by id through find and builds the binding.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.button.HeroSecondaryButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of layout_hero_button (a row of the gift-card list).
 */
public final class LayoutHeroButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final HeroSecondaryButton secondaryButton;

  private LayoutHeroButtonBinding(@NonNull FrameLayout rootView, @NonNull HeroSecondaryButton secondaryButton) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeroButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is the layout's own root and not the parent, so
    // bind gets the FrameLayout even when attaching.
    View root = inflater.inflate(R.layout.layout_hero_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LayoutHeroButtonBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new LayoutHeroButtonBinding((FrameLayout) rootView,
        find(rootView, R.id.secondary_button, "secondary_button"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
