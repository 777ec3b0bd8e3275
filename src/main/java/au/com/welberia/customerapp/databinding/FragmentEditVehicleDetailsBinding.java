/*
 * Binds the fragment_edit_vehicle_details layout to typed fields for a toolbar, scroll view, info
 * label, two text inputs, save button, error view and spinner. Calling inflate inflates the layout
 * and passes the root to bind, and bind can also be used directly on an inflated root. bind finds
 * every view by id and hands them to the private constructor, which stores them in final fields. A
 * missing or mistyped view stops bind with an exception, so a returned binding always has all
 * eight views set.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.forminput.FormInputText;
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
 * View binding of fragment_edit_vehicle_details.
 */
public final class FragmentEditVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final InfoLabelView minimumRequirementText;
  @NonNull
  public final FormInputText regInput;
  /**
   * Has the same type as regInput, so if the two ids were swapped in the layout the casts would
   * still pass and the fields would silently point at each other's inputs.
   */
  @NonNull
  public final FormInputText vinInput;
  @NonNull
  public final HeroPrimaryButton saveButton;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  private FragmentEditVehicleDetailsBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull InfoLabelView minimumRequirementText, @NonNull FormInputText regInput, @NonNull FormInputText vinInput, @NonNull HeroPrimaryButton saveButton, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.minimumRequirementText = minimumRequirementText;
    this.regInput = regInput;
    this.vinInput = vinInput;
    this.saveButton = saveButton;
    this.errorScrollView = errorScrollView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is given, so the caller must add getRoot to a hierarchy
    // before it is displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the FrameLayout root itself; the parent, when
    // present, only supplies LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_edit_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditVehicleDetailsBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException. Lookups follow
    // argument order, so with both reg_input and vin_input absent the error names regInput.
    return new FragmentEditVehicleDetailsBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.minimum_requirement_text, "minimumRequirementText"),
        find(rootView, R.id.reg_input, "regInput"),
        find(rootView, R.id.vin_input, "vinInput"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * Throws with the field name rather than the id, for example "Missing required view with ID:
   * minimumRequirementText" when minimum_requirement_text is absent; a wrong class fails later at
   * the cast to the inferred T in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
