/*
 * Binds fragment_claim_lodge_step: inflate builds the tree, and bind looks up the toolbar, scroll
 * view, content container, continue button, progress spinner, error view and a floating debug
 * button. The fields are final and non-null, so a step screen can fill contentContainer with its
 * fields and switch between content, progress and error states without searching the tree. A
 * lookup failure throws before any instance exists.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.state.R;

/**
 * View binding of fragment_claim_lodge_step, the claim lodgement step screen: the step's fields go in the content
 * container above its continue button.
 */
public final class FragmentClaimLodgeStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * A LinearLayoutCompat, so views added here stack in its orientation; its scrolling comes from
   * the surrounding scroll view.
   */
  @NonNull
  public final LinearLayoutCompat contentContainer;
  @NonNull
  public final HeroPrimaryButton continueButton;
  @NonNull
  public final LoadingSpinnerView progressBar;
  @NonNull
  public final ErrorView errorView;
  /**
   * Bound as a required view like the others, so the layout must contain debug_button even where
   * the button is hidden.
   */
  @NonNull
  public final FloatingActionButton debugButton;

  public FragmentClaimLodgeStepBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat contentContainer, @NonNull HeroPrimaryButton continueButton, @NonNull LoadingSpinnerView progressBar, @NonNull ErrorView errorView, @NonNull FloatingActionButton debugButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.debugButton = debugButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimLodgeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimLodgeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives the root layout parameters from that parent.
    View root = inflater.inflate(R.layout.fragment_claim_lodge_step, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentClaimLodgeStepBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout; views resolve in argument order, so the first absent ID in
    // this list is the one named.
    return new FragmentClaimLodgeStepBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.content_container, "contentContainer"),
        find(rootView, R.id.continue_button, "continueButton"),
        find(rootView, R.id.progress_bar, "progressBar"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.debug_button, "debugButton"));
  }

  /**
   * T follows the constructor parameter at each call, so a debug_button that is not a
   * FloatingActionButton throws ClassCastException in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
