/*
 * Gives typed access to fragment_policy_payment_date, a LinearLayout root with a title, previous
 * and next month images, a month title, a ViewPager2 and an update button. Callers inflate or bind
 * once and then read the public fields. bind looks up all six children and throws before
 * construction if any is missing, so a constructed instance never holds a null view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_policy_payment_date.
 */
public final class FragmentPolicyPaymentDateBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return the concrete root class.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageView previousMonth;
  @NonNull
  public final TextView monthTitle;
  @NonNull
  public final ImageView nextMonth;
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final HeroPrimaryButton updateButton;

  private FragmentPolicyPaymentDateBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView previousMonth, @NonNull TextView monthTitle, @NonNull ImageView nextMonth, @NonNull ViewPager2 viewPager, @NonNull HeroPrimaryButton updateButton) {
    this.rootView = rootView;
    this.title = title;
    this.previousMonth = previousMonth;
    this.monthTitle = monthTitle;
    this.nextMonth = nextMonth;
    this.viewPager = viewPager;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyPaymentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching, so the layout root, not the parent,
    // reaches bind. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_policy_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyPaymentDateBinding bind(@NonNull View rootView) {
    // title and update_button are ids also used by the payment-day binding. Each binding searches
    // only under its own root, so the shared names do not clash.
    return new FragmentPolicyPaymentDateBinding((LinearLayout) rootView,
        find(rootView, R.id.title, "title"),
        find(rootView, R.id.previous_month, "previousMonth"),
        find(rootView, R.id.month_title, "monthTitle"),
        find(rootView, R.id.next_month, "nextMonth"),
        find(rootView, R.id.view_pager, "viewPager"),
        find(rootView, R.id.update_button, "updateButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // The name in the message is the field name, so a failure points straight to the field listed
    // above.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
