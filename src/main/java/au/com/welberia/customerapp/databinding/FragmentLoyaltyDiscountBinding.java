/*
 * Binds the loyalty discount layout, rooted in a FrameLayout, to typed references for its toolbar,
 * scroll view, discount texts, animation icon, option selector, disclaimer texts, footer and
 * spinner. Either inflate overload inflates the layout unattached, adds it to the parent on
 * request and passes the root to bind. bind fetches every child through the find helper. find's
 * null check throws before the constructor runs, so a binding always holds all thirteen views.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import au.com.welberia.android.components.field.DefaultContentView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.OptionSelectionView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_loyalty_discount.
 */
public final class FragmentLoyaltyDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView currentTitle;
  @NonNull
  public final LottieAnimationView currentIcon;
  @NonNull
  public final TextView currentDiscount;
  @NonNull
  public final TextView userDiscountTextView;
  @NonNull
  public final TextView userStatesTextView;
  @NonNull
  public final TextView messageTextView;
  @NonNull
  public final OptionSelectionView optionsSelectionLayout;
  @NonNull
  public final TextView disclaimerTitle;
  @NonNull
  public final TextView disclaimer;
  @NonNull
  public final DefaultContentView footer;
  @NonNull
  public final ProgressBar spinner;

  private FragmentLoyaltyDiscountBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull ScrollView scrollView, @NonNull TextView currentTitle, @NonNull LottieAnimationView currentIcon, @NonNull TextView currentDiscount, @NonNull TextView userDiscountTextView, @NonNull TextView userStatesTextView, @NonNull TextView messageTextView, @NonNull OptionSelectionView optionsSelectionLayout, @NonNull TextView disclaimerTitle, @NonNull TextView disclaimer, @NonNull DefaultContentView footer, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.currentTitle = currentTitle;
    this.currentIcon = currentIcon;
    this.currentDiscount = currentDiscount;
    this.userDiscountTextView = userDiscountTextView;
    this.userStatesTextView = userStatesTextView;
    this.messageTextView = messageTextView;
    this.optionsSelectionLayout = optionsSelectionLayout;
    this.disclaimerTitle = disclaimerTitle;
    this.disclaimer = disclaimer;
    this.footer = footer;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the layout root rather than the parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentLoyaltyDiscountBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so the first missing view in this list is the one
    // reported: with both current_icon and footer absent, the exception names currentIcon. The
    // root cast is the first argument, so a non-FrameLayout root fails with ClassCastException
    // before any lookup.
    return new FragmentLoyaltyDiscountBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.current_title, "currentTitle"),
        find(rootView, R.id.current_icon, "currentIcon"),
        find(rootView, R.id.current_discount, "currentDiscount"),
        find(rootView, R.id.user_discount_text_view, "userDiscountTextView"),
        find(rootView, R.id.user_states_text_view, "userStatesTextView"),
        find(rootView, R.id.message_text_view, "messageTextView"),
        find(rootView, R.id.options_selection_layout, "optionsSelectionLayout"),
        find(rootView, R.id.disclaimer_title, "disclaimerTitle"),
        find(rootView, R.id.disclaimer, "disclaimer"),
        find(rootView, R.id.footer, "footer"),
        find(rootView, R.id.spinner, "spinner"));
  }

  /**
   * T is inferred from the constructor parameter at each call. Because of erasure, the cast to
   * that type happens in bind, so a view of the wrong class throws ClassCastException there. The
   * message carries the field name passed in, not the resource name of id.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
