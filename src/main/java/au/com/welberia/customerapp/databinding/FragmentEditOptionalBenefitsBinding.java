/*
 * Binds the fragment_edit_optional_benefits layout to typed fields: a navigation bar, a scroll
 * view, a content container, an error view and a loading spinner. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each view by id and passes them to the
 * private constructor, which stores them in final fields. Any missing or mistyped view makes bind
 * throw.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_edit_optional_benefits.
 */
public final class FragmentEditOptionalBenefitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * A LinearLayoutCompat, so bind throws ClassCastException if the layout places any other class
   * under content.
   */
  @NonNull
  public final LinearLayoutCompat content;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  private FragmentEditOptionalBenefitsBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat content, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.content = content;
    this.errorView = errorView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditOptionalBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditOptionalBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root and not the parent;
    // when attaching is wanted, addView below does it, and the parent is used only to create
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_edit_optional_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditOptionalBenefitsBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws. The five lookups run in argument order,
    // so with both content and error_view missing the message names content.
    return new FragmentEditOptionalBenefitsBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.content, "content"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * The name argument exists only for the exception text, for example "Missing required view with
   * ID: loadingSpinner" when loading_spinner is absent.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
