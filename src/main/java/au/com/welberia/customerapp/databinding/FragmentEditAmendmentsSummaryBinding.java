/*
 * Collects the views of the fragment_edit_amendments_summary layout into one binding whose root is
 * a FrameLayout. The two inflate overloads inflate that layout and call bind. bind finds the eight
 * required children by id and fails fast on the first absent one, and the private constructor
 * assigns them to final public fields. Callers then use the fields directly, with no further
 * lookups.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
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
 * View binding of fragment_edit_amendments_summary.
 */
public final class FragmentEditAmendmentsSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout contentAmendment;
  @NonNull
  public final HeroPrimaryButton submitButton;
  @NonNull
  public final HeroSecondaryButton moreChangesButton;
  @NonNull
  public final TextLinkButton discardButton;
  /**
   * The view with id error_scroll_view must be an ErrorView, since that is the type find casts it
   * to for this field.
   */
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  private FragmentEditAmendmentsSummaryBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentAmendment, @NonNull HeroPrimaryButton submitButton, @NonNull HeroSecondaryButton moreChangesButton, @NonNull TextLinkButton discardButton, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentAmendment = contentAmendment;
    this.submitButton = submitButton;
    this.moreChangesButton = moreChangesButton;
    this.discardButton = discardButton;
    this.errorScrollView = errorScrollView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAmendmentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAmendmentsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and a given parent only supplies layout
    // params until addView below runs.
    View root = inflater.inflate(R.layout.fragment_edit_amendments_summary, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditAmendmentsSummaryBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails this cast with ClassCastException before any search.
    // The finds then run in the listed order, which is the order used to report a missing view.
    return new FragmentEditAmendmentsSummaryBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.content_amendment, "contentAmendment"),
        find(rootView, R.id.submit_button, "submitButton"),
        find(rootView, R.id.more_changes_button, "moreChangesButton"),
        find(rootView, R.id.discard_button, "discardButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * Searches below rootView for the id and throws with the Java field name when nothing matches.
   * Otherwise it returns the view cast to the type the caller expects.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
