/*
 * Inflates or wraps fragment_document_delivery_method and keeps typed references to its
 * FrameLayout root and eleven children. These cover navigation, a scrolling content area with a
 * header, a switch, email and address inputs, a save button, and separate success, error and
 * loading views. Either inflate overload builds the tree and hands it to bind. bind resolves each
 * child by ID through find in argument order and constructs the immutable binding, throwing on the
 * first absent view. The root is a FrameLayout, unlike the LinearLayout roots in the neighbouring
 * bindings, so getRoot and the cast in bind use that type.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.forminput.FormInputEmail;
import au.com.welberia.android.components.forminput.FormInputSwitch;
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
 * View binding of fragment_document_delivery_method.
 */
public final class FragmentDocumentDeliveryMethodBinding implements ViewBinding {
  /**
   * FrameLayout to match the layout's root element. bind's cast fails if the layout root changes
   * to another class.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout contentContainer;
  @NonNull
  public final LinearLayout headerContainer;
  @NonNull
  public final FormInputSwitch switchFormInput;
  @NonNull
  public final FormInputEmail emailFormInput;
  @NonNull
  public final FormInputText addressFormInput;
  @NonNull
  public final HeroPrimaryButton saveButton;
  /**
   * successView, errorView and loadingSpinner are separate views under the same root. The binding
   * does nothing to make only one of them visible at a time.
   */
  @NonNull
  public final MessageView successView;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  /**
   * Private, so every instance comes from bind with all eleven children already checked for null.
   */
  private FragmentDocumentDeliveryMethodBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar navigationBar, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer, @NonNull LinearLayout headerContainer, @NonNull FormInputSwitch switchFormInput, @NonNull FormInputEmail emailFormInput, @NonNull FormInputText addressFormInput, @NonNull HeroPrimaryButton saveButton, @NonNull MessageView successView, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.switchFormInput = switchFormInput;
    this.emailFormInput = emailFormInput;
    this.addressFormInput = addressFormInput;
    this.saveButton = saveButton;
    this.successView = successView;
    this.errorView = errorView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching yield a detached root whose layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if any, only lends layout parameters, so the inflated
    // FrameLayout, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_document_delivery_method, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDocumentDeliveryMethodBinding bind(@NonNull View rootView) {
    // The FrameLayout cast runs before any lookup, so a wrongly typed root shows up as
    // ClassCastException before any missing-ID error.
    return new FragmentDocumentDeliveryMethodBinding((FrameLayout) rootView,
        find(rootView, R.id.navigation_bar, "navigationBar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.content_container, "contentContainer"),
        find(rootView, R.id.header_container, "headerContainer"),
        find(rootView, R.id.switch_form_input, "switchFormInput"),
        find(rootView, R.id.email_form_input, "emailFormInput"),
        find(rootView, R.id.address_form_input, "addressFormInput"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.success_view, "successView"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * The name string is the binding's field name and only labels the exception. T is taken from the
   * constructor parameter at each call site, so a mismatched class fails in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
