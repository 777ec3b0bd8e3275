/*
 * Binds the fragment_edit_gst layout, a FrameLayout root with ten required children such as a
 * radio group, a text input, an alert box, a save button, a message view, an error view and a
 * loading spinner. inflate creates the layout and hands its root to bind. bind finds each child by
 * id and fails on the first one missing, and the private constructor fills final fields that never
 * change.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.common.component.view.MessageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_edit_gst.
 */
public final class FragmentEditGstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final SectionHeaderView gstHeader;
  @NonNull
  public final FormInputRadioGroup gstRadioGroup;
  @NonNull
  public final FormInputText gstInput;
  @NonNull
  public final AlertBox gstAlertBox;
  @NonNull
  public final HeroPrimaryButton saveButton;
  @NonNull
  public final MessageView successMessageView;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Only reached through bind, whose find calls must stay in this parameter order. Because find's
   * return type follows the slot, a reordered call still compiles.
   */
  private FragmentEditGstBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull SectionHeaderView gstHeader, @NonNull FormInputRadioGroup gstRadioGroup, @NonNull FormInputText gstInput, @NonNull AlertBox gstAlertBox, @NonNull HeroPrimaryButton saveButton, @NonNull MessageView successMessageView, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.gstHeader = gstHeader;
    this.gstRadioGroup = gstRadioGroup;
    this.gstInput = gstInput;
    this.gstAlertBox = gstAlertBox;
    this.saveButton = saveButton;
    this.successMessageView = successMessageView;
    this.errorView = errorView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_gst, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditGstBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a FrameLayout, raised before any child lookup.
    // The ten finds then run in the listed order.
    return new FragmentEditGstBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.gst_header, "gstHeader"),
        find(rootView, R.id.gst_radio_group, "gstRadioGroup"),
        find(rootView, R.id.gst_input, "gstInput"),
        find(rootView, R.id.gst_alert_box, "gstAlertBox"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.success_message_view, "successMessageView"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * Looks up the id under rootView. A null result means the layout lacks that view, and the
   * message uses the Java field name, not the id. A view of another class is caught as
   * ClassCastException back in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
