/*
 * Binds the feedback form layout, whose root is a LinearLayout, exposing its toolbar, loading and
 * error views, scroll area, complaints alert, form inputs and submit button as final fields.
 * inflate builds the tree and defers to bind, which resolves each view through a find that checks
 * the root's direct children before any deep search. Because of that order, ids reused further
 * down the tree resolve to this layout's own top-level views. Construction either yields every
 * view or throws NullPointerException naming the first one missing.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.android.components.forminput.FormInputMultilineText;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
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
 * View binding of fragment_feedback.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final AlertBox complaintsAlert;
  @NonNull
  public final FormInputRadioGroup categoryRadioGroup;
  @NonNull
  public final FormInputMultilineText feedbackInput;
  @NonNull
  public final FormInputCheckBox detailsCheckbox;
  @NonNull
  public final HeroPrimaryButton submitButton;

  /**
   * Private so that instances come only from bind, which has already found every view.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull LoadingSpinnerView loadingSpinner, @NonNull ErrorView errorView, @NonNull NestedScrollView scrollView, @NonNull AlertBox complaintsAlert, @NonNull FormInputRadioGroup categoryRadioGroup, @NonNull FormInputMultilineText feedbackInput, @NonNull FormInputCheckBox detailsCheckbox, @NonNull HeroPrimaryButton submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingSpinner = loadingSpinner;
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.complaintsAlert = complaintsAlert;
    this.categoryRadioGroup = categoryRadioGroup;
    this.feedbackInput = feedbackInput;
    this.detailsCheckbox = detailsCheckbox;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back rather than parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. scroll_view is looked up after error_view, and find still
    // returns the root's own child with that id rather than a view inside the error view.
    return new FragmentFeedbackBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.complaints_alert, "complaintsAlert"),
        find(rootView, R.id.category_radio_group, "categoryRadioGroup"),
        find(rootView, R.id.feedback_input, "feedbackInput"),
        find(rootView, R.id.details_checkbox, "detailsCheckbox"),
        find(rootView, R.id.submit_button, "submitButton"));
  }

  /** The layout's own views come first: the error view inside holds views under the same ids (scroll_view). */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id, String name) {
    // rootView must be a ViewGroup; a leaf view fails here with ClassCastException before any
    // lookup.
    ViewGroup group = (ViewGroup) rootView;
    // Only the immediate children are checked, in layout order, so the first direct child carrying
    // the id wins; a view nested deeper is left to the fallback search.
    for (int i = 0; i < group.getChildCount(); i++) {
      // This unchecked cast verifies nothing; a child of the wrong class surfaces as
      // ClassCastException where bind receives it.
      if (group.getChildAt(i).getId() == id) return (T) group.getChildAt(i);
    }
    // Reached only when no direct child has the id. This deep search returns the first match in
    // child order, which may lie inside a nested view.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
