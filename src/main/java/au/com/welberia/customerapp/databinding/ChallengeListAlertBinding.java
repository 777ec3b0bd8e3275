/*
 * Wraps the inflated challenge list alert layout, whose root is a FrameLayout, and holds it with
 * its AlertBox and close button. Both inflate overloads end in bind, which looks up each required
 * child by id and then either builds the binding or throws.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.alertbox.AlertBox;
import nz.co.state.R;

/**
 * View binding of challenge_list_alert: an alert row of the challenge list (ChallengeListAdapter).
 */
public final class ChallengeListAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AlertBox alertBox;

  @NonNull
  public final ImageView closeButton;

  private ChallengeListAlertBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull AlertBox alertBox, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.container = container;
    this.alertBox = alertBox;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeListAlertBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added afterwards, so bind receives the
    // layout's own root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.challenge_list_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeListAlertBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing names it in the exception.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast with a ClassCastException before either
      // id lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.alert_box;
      AlertBox alertBox = ViewBindings.findChildViewById(rootView, id);
      if (alertBox == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This is reached only when both lookups found their view; either break jumps past it to the
      // exception.
      return new ChallengeListAlertBinding((FrameLayout) rootView, container, alertBox, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
