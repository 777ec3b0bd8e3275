/*
 * Gives typed access to the views of the make-claim contents layout. The root is a linear layout
 * holding two section headers, a list, an empty-state animation and message, a footer text, a call
 * message with an alert box, and primary and secondary buttons. inflate creates the layout and
 * defers to bind. bind looks up every view by ID through find and passes them to the constructor
 * in the same order the fields are declared.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.typography.AppTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import com.airbnb.lottie.LottieAnimationView;

import nz.co.state.R;

/**
 * View binding of fragment_make_claim_contents_view.
 */
public final class FragmentMakeClaimContentsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SectionHeaderView header;
  /**
   * This is a second header of the same type as header, and only its ID tells the two apart.
   * Swapping the two find calls would still compile but bind the wrong view.
   */
  @NonNull
  public final SectionHeaderView expiredMigratedHeader;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final LottieAnimationView emptyAnimation;
  @NonNull
  public final TextView emptyMessage;
  @NonNull
  public final AppTextView footerMessage;
  @NonNull
  public final ExtraSmallBodyTextView callMessage;
  @NonNull
  public final AlertBox callMessageAlert;
  @NonNull
  public final HeroPrimaryButton primaryButton;
  @NonNull
  public final HeroSecondaryButton secondaryButton;

  /**
   * Public, so code can build a binding from views it already holds, with none of the missing-view
   * checks that bind performs.
   */
  public FragmentMakeClaimContentsViewBinding(@NonNull LinearLayout rootView, @NonNull SectionHeaderView header, @NonNull SectionHeaderView expiredMigratedHeader, @NonNull RecyclerView recyclerView, @NonNull LottieAnimationView emptyAnimation, @NonNull TextView emptyMessage, @NonNull AppTextView footerMessage, @NonNull ExtraSmallBodyTextView callMessage, @NonNull AlertBox callMessageAlert, @NonNull HeroPrimaryButton primaryButton, @NonNull HeroSecondaryButton secondaryButton) {
    this.rootView = rootView;
    this.header = header;
    this.expiredMigratedHeader = expiredMigratedHeader;
    this.recyclerView = recyclerView;
    this.emptyAnimation = emptyAnimation;
    this.emptyMessage = emptyMessage;
    this.footerMessage = footerMessage;
    this.callMessage = callMessage;
    this.callMessageAlert = callMessageAlert;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeClaimContentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeClaimContentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by the addView below, only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_claim_contents_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentMakeClaimContentsViewBinding bind(@NonNull View rootView) {
    // The LinearLayout cast runs before any find call, because Java evaluates arguments left to
    // right. A root of another type therefore fails with ClassCastException before any lookup.
    return new FragmentMakeClaimContentsViewBinding((LinearLayout) rootView,
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.expired_migrated_header, "expiredMigratedHeader"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.empty_animation, "emptyAnimation"),
        find(rootView, R.id.empty_message, "emptyMessage"),
        find(rootView, R.id.footer_message, "footerMessage"),
        find(rootView, R.id.call_message, "callMessage"),
        find(rootView, R.id.call_message_alert, "callMessageAlert"),
        find(rootView, R.id.primary_button, "primaryButton"),
        find(rootView, R.id.secondary_button, "secondaryButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Returns the view typed as whatever parameter it is passed into; the cast to that type
    // happens at the call site in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
