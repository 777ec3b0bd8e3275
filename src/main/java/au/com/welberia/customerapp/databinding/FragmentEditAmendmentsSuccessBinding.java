/*
 * Holds the views of the fragment_edit_amendments_success layout, a LinearLayout root with seven
 * required children, including an alert box, two info labels, two container layouts and a primary
 * button. inflate builds the layout and calls bind, bind finds each child by id, and the private
 * constructor stores them in final fields.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_edit_amendments_success.
 */
public final class FragmentEditAmendmentsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final AlertBox alertBox;
  @NonNull
  public final InfoLabelView paymentsLabel;
  @NonNull
  public final LinearLayout informationContainer;
  @NonNull
  public final LinearLayout policyContainer;
  @NonNull
  public final InfoLabelView callUsLabel;
  @NonNull
  public final HeroPrimaryButton doneButton;

  /**
   * Only bind calls this, so every argument has passed the null check in find.
   */
  private FragmentEditAmendmentsSuccessBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull AlertBox alertBox, @NonNull InfoLabelView paymentsLabel, @NonNull LinearLayout informationContainer, @NonNull LinearLayout policyContainer, @NonNull InfoLabelView callUsLabel, @NonNull HeroPrimaryButton doneButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.alertBox = alertBox;
    this.paymentsLabel = paymentsLabel;
    this.informationContainer = informationContainer;
    this.policyContainer = policyContainer;
    this.callUsLabel = callUsLabel;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAmendmentsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, and a null parent also means no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAmendmentsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With a non-null parent the root only receives
    // that parent's layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_edit_amendments_success, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditAmendmentsSuccessBinding bind(@NonNull View rootView) {
    // Throws ClassCastException here if the root is not a LinearLayout. Otherwise the seven
    // lookups run left to right, and the first null one stops the rest.
    return new FragmentEditAmendmentsSuccessBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.alert_box, "alertBox"),
        find(rootView, R.id.payments_label, "paymentsLabel"),
        find(rootView, R.id.information_container, "informationContainer"),
        find(rootView, R.id.policy_container, "policyContainer"),
        find(rootView, R.id.call_us_label, "callUsLabel"),
        find(rootView, R.id.done_button, "doneButton"));
  }

  /**
   * The caller's parameter type fixes T, so a view with the right id but the wrong class throws
   * ClassCastException in bind rather than being returned.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
