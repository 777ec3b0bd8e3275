/*
 * Wraps the inflated fragment_payment_method_update_success layout and exposes its navigation bar
 * and the message view shown on success. Both inflate overloads lead into bind, which looks up
 * each child by id under the LinearLayout root and builds a holder whose references never change.
 * getRoot returns that same root.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.MessageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_payment_method_update_success.
 */
public final class FragmentPaymentMethodUpdateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final MessageView successMessageView;

  private FragmentPaymentMethodUpdateSuccessBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull MessageView successMessageView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.successMessageView = successMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens below. So attachToParent
    // true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_payment_method_update_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPaymentMethodUpdateSuccessBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right: the LinearLayout cast first, then toolbar, then
    // successMessageView. That order decides which missing view gets reported.
    return new FragmentPaymentMethodUpdateSuccessBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.success_message_view, "successMessageView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // findChildViewById searches below rootView. T is checked only at the call in bind, so a view
    // whose type does not match the constructor parameter fails there with ClassCastException.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
