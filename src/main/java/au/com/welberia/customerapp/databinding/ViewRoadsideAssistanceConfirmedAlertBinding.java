/*
 * Wraps a view_roadside_assistance_confirmed_alert tree whose only bound child is an AlertBox. The
 * inflate overloads build the tree and call bind. bind casts the root to LinearLayout and resolves
 * the alert box through find, throwing a NullPointerException if it is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.alertbox.AlertBox;

import nz.co.state.R;

/**
 * View binding of view_roadside_assistance_confirmed_alert.
 */
public final class ViewRoadsideAssistanceConfirmedAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AlertBox alertBox;

  /**
   * This constructor is public, so callers can build a binding directly and skip bind's lookups.
   * No null checks run here.
   */
  public ViewRoadsideAssistanceConfirmedAlertBinding(@NonNull LinearLayout rootView, @NonNull AlertBox alertBox) {
    this.rootView = rootView;
    this.alertBox = alertBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadsideAssistanceConfirmedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadsideAssistanceConfirmedAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the branch below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_roadside_assistance_confirmed_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewRoadsideAssistanceConfirmedAlertBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails on this cast before alert_box is searched.
    return new ViewRoadsideAssistanceConfirmedAlertBinding((LinearLayout) rootView,
        find(rootView, R.id.alert_box, "alertBox"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Searches the root's descendants only, so an alert_box id elsewhere on screen is not matched.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
