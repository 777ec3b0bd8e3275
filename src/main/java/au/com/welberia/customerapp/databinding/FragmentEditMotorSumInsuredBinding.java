/*
 * Gives typed, non-null references to the views of the fragment_edit_motor_sum_insured layout.
 * Either inflate overload inflates the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves every view through find and hands them all to
 * the private constructor, which stores them in final fields that never change afterwards. If an
 * id is missing or a view has the wrong class, bind throws instead of returning a partly filled
 * binding.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_edit_motor_sum_insured (the motor sum insured amendment).
 */
public final class FragmentEditMotorSumInsuredBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final SectionHeaderView header;
  @NonNull
  public final FormInputRadioGroup sumRadioGroup;
  @NonNull
  public final LinearLayout agreedValueGroup;
  @NonNull
  public final SectionHeaderView agreedValueHeader;
  @NonNull
  public final FormInputText agreedValueInput;
  @NonNull
  public final HeroPrimaryButton saveButton;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final ErrorView errorView;

  private FragmentEditMotorSumInsuredBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar,
      @NonNull NestedScrollView scrollView, @NonNull SectionHeaderView header, @NonNull FormInputRadioGroup sumRadioGroup,
      @NonNull LinearLayout agreedValueGroup, @NonNull SectionHeaderView agreedValueHeader,
      @NonNull FormInputText agreedValueInput, @NonNull HeroPrimaryButton saveButton,
      @NonNull LoadingSpinnerView loadingSpinner, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.header = header;
    this.sumRadioGroup = sumRadioGroup;
    this.agreedValueGroup = agreedValueGroup;
    this.agreedValueHeader = agreedValueHeader;
    this.agreedValueInput = agreedValueInput;
    this.saveButton = saveButton;
    this.loadingSpinner = loadingSpinner;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMotorSumInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from a parent, so the layout_
    // attributes on the layout's root element are not applied until the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMotorSumInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, because inflating with true would
    // return the parent instead of the inflated root; the parent only supplies LayoutParams here,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_edit_motor_sum_insured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditMotorSumInsuredBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root element to be a FrameLayout, otherwise
    // ClassCastException is thrown. The ten find calls run left to right before the constructor
    // runs, so a failure leaves no instance behind.
    return new FragmentEditMotorSumInsuredBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.sum_radio_group, "sumRadioGroup"),
        find(rootView, R.id.agreed_value_group, "agreedValueGroup"),
        find(rootView, R.id.agreed_value_header, "agreedValueHeader"),
        find(rootView, R.id.agreed_value_input, "agreedValueInput"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_view, "errorView"));
  }

  /**
   * The message carries the Java field name, not the resource id: a layout without
   * agreed_value_group fails with "Missing required view with ID: agreedValueGroup". T is inferred
   * from the matching constructor parameter, so a view of another class, such as a FrameLayout
   * under agreed_value_group, throws ClassCastException in bind and not here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
