/*
 * Inflates the renewal details layout, whose root is a FrameLayout, and looks up its thirteen
 * child views by id into public final fields. inflate always inflates detached and then adds the
 * root to the parent itself when asked, so bind always receives the layout's own root. bind fails
 * fast: the first required view not found aborts with an exception naming it, and no partial
 * binding is returned.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_renewal_details.
 */
public final class FragmentRenewalDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout alertContainer;
  @NonNull
  public final InfoLabelView summaryField;
  @NonNull
  public final InfoLabelView amountField;
  @NonNull
  public final InfoLabelView discountsField;
  @NonNull
  public final InfoLabelView coverField;
  @NonNull
  public final InfoLabelView assetField;
  @NonNull
  public final InfoLabelView periodField;
  @NonNull
  public final InfoLabelView moreDetailsField;
  @NonNull
  public final HeroPrimaryButton continueButton;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentRenewalDetailsBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayout alertContainer, @NonNull InfoLabelView summaryField, @NonNull InfoLabelView amountField, @NonNull InfoLabelView discountsField, @NonNull InfoLabelView coverField, @NonNull InfoLabelView assetField, @NonNull InfoLabelView periodField, @NonNull InfoLabelView moreDetailsField, @NonNull HeroPrimaryButton continueButton, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.alertContainer = alertContainer;
    this.summaryField = summaryField;
    this.amountField = amountField;
    this.discountsField = discountsField;
    this.coverField = coverField;
    this.assetField = assetField;
    this.periodField = periodField;
    this.moreDetailsField = moreDetailsField;
    this.continueButton = continueButton;
    this.errorScrollView = errorScrollView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without LayoutParams from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the layout root, and the FrameLayout cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_renewal_details, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentRenewalDetailsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a FrameLayout; lookups run in argument
    // order, so the first absent id in that order is the one reported.
    return new FragmentRenewalDetailsBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.alert_container, "alertContainer"),
        find(rootView, R.id.summary_field, "summaryField"),
        find(rootView, R.id.amount_field, "amountField"),
        find(rootView, R.id.discounts_field, "discountsField"),
        find(rootView, R.id.cover_field, "coverField"),
        find(rootView, R.id.asset_field, "assetField"),
        find(rootView, R.id.period_field, "periodField"),
        find(rootView, R.id.more_details_field, "moreDetailsField"),
        find(rootView, R.id.continue_button, "continueButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // The result type is inferred from the constructor parameter each call feeds, so a view of
    // another class under the id fails with ClassCastException in bind rather than here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
