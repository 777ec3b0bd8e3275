/*
 * Maps fragment_policy_payment_day, a LinearLayout root with a title, a CalendarDayPickerView and
 * an update button, onto final public fields. The inflate overloads create the views and delegate
 * to bind. bind resolves the three children and passes them to the private constructor, and
 * nothing beyond these references is kept.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.calendar.CalendarDayPickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_policy_payment_day.
 */
public final class FragmentPolicyPaymentDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView title;
  @NonNull
  public final CalendarDayPickerView calendar;
  @NonNull
  public final HeroPrimaryButton updateButton;

  private FragmentPolicyPaymentDayBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull CalendarDayPickerView calendar, @NonNull HeroPrimaryButton updateButton) {
    this.rootView = rootView;
    this.title = title;
    this.calendar = calendar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyPaymentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyPaymentDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_policy_payment_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyPaymentDayBinding bind(@NonNull View rootView) {
    // If the calendar id is present but holds a different view class, the null check in find
    // passes and this call then fails with ClassCastException.
    return new FragmentPolicyPaymentDayBinding((LinearLayout) rootView,
        find(rootView, R.id.title, "title"),
        find(rootView, R.id.calendar, "calendar"),
        find(rootView, R.id.update_button, "updateButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // ViewBindings searches the root's children and their subtrees, never the root itself. An id
    // placed on the root view is therefore not found.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
