/*
 * Inflates the message_view layout into a given parent and exposes its animation, title,
 * description, scroll view and three buttons as final fields. The static inflate method inflates
 * the layout, attaches it, then looks up each required child by ID in a fixed order. It builds the
 * binding only if every lookup succeeds; otherwise it throws naming the first missing ID.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.HeroTertiaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.state.R;

public final class MessageViewBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; inflate casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  public final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  public final BodyTextView description;

  public final HeroPrimaryButton primaryButton;

  public final ScrollView scrollView;

  public final HeroSecondaryButton secondaryButton;

  public final HeroTertiaryButton tertiaryButton;

  public final Title2TextView title;

  public MessageViewBinding(ConstraintLayout rootView,
      LottieAnimationView animation, BodyTextView description,
      HeroPrimaryButton primaryButton, ScrollView scrollView,
      HeroSecondaryButton secondaryButton, HeroTertiaryButton tertiaryButton,
      Title2TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.description = description;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the new view to parent before the lookups run, so parent must not be null, and even a
   * failed lookup leaves the view added to parent.
   */
  public static MessageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false and then calling addView separately adds the view once, while keeping root as
    // the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.message_view, parent, false);
    parent.addView(root);
    // Each step assigns id before its lookup, so after any break id still holds the ID that was
    // not found.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, skipping the
    // constructor call.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(root, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.contents_view;
      LinearLayout contentsView = ViewBindings.findChildViewById(root, id);
      if (contentsView == null) {
        break missingId;
      }

      id = R.id.description;
      BodyTextView description = ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      // Required even though it is not stored in a field, so a layout without it still fails.
      id = R.id.feature_toggle_button;
      FloatingActionButton featureToggleButton = ViewBindings.findChildViewById(root, id);
      if (featureToggleButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      HeroPrimaryButton primaryButton = ViewBindings.findChildViewById(root, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      HeroSecondaryButton secondaryButton = ViewBindings.findChildViewById(root, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      HeroTertiaryButton tertiaryButton = ViewBindings.findChildViewById(root, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      Title2TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new MessageViewBinding((ConstraintLayout) root, animation, description,
          primaryButton, scrollView, secondaryButton, tertiaryButton, title);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
