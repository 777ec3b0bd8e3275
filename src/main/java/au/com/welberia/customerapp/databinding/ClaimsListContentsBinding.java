/*
 * Wraps fragment_claims_list_contents_view, exposing a header text, a content list and a separate
 * loading list, an empty-state animation and message, footer texts and a primary and secondary
 * button. Both inflate overloads route into bind, which resolves each child through find and stops
 * at the first missing id, so a binding from bind holds no null view. The public constructor skips
 * those checks.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import com.airbnb.lottie.LottieAnimationView;

import nz.co.state.R;

/**
 * View binding of fragment_claims_list_contents_view.
 */
public final class ClaimsListContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView listHeaderMessage;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RecyclerView loadingRecyclerView;
  @NonNull
  public final LottieAnimationView emptyAnimationView;
  @NonNull
  public final TextView emptyMessage;
  @NonNull
  public final TextView footerMessageTitle;
  @NonNull
  public final TextView footerMessage;
  @NonNull
  public final HeroPrimaryButton primaryButton;
  @NonNull
  public final HeroSecondaryButton secondaryButton;

  /**
   * Stores the views as given; the NonNull annotations are not checked at run time, so null
   * arguments pass through without error.
   */
  public ClaimsListContentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView listHeaderMessage, @NonNull RecyclerView recyclerView, @NonNull RecyclerView loadingRecyclerView, @NonNull LottieAnimationView emptyAnimationView, @NonNull TextView emptyMessage, @NonNull TextView footerMessageTitle, @NonNull TextView footerMessage, @NonNull HeroPrimaryButton primaryButton, @NonNull HeroSecondaryButton secondaryButton) {
    this.rootView = rootView;
    this.listHeaderMessage = listHeaderMessage;
    this.recyclerView = recyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.emptyAnimationView = emptyAnimationView;
    this.emptyMessage = emptyMessage;
    this.footerMessageTitle = footerMessageTitle;
    this.footerMessage = footerMessage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimsListContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching; the parent is used for the root's layout parameters,
    // and the explicit addView below then attaches it.
    View root = inflater.inflate(R.layout.fragment_claims_list_contents_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ClaimsListContentsBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right: the root cast runs first, then the lookups in the
    // order written, so a layout lacking both loading_recycler_view and footer_message reports
    // loadingRecyclerView.
    return new ClaimsListContentsBinding((ConstraintLayout) rootView,
        find(rootView, R.id.list_header_message, "listHeaderMessage"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.loading_recycler_view, "loadingRecyclerView"),
        find(rootView, R.id.empty_animation_view, "emptyAnimationView"),
        find(rootView, R.id.empty_message, "emptyMessage"),
        find(rootView, R.id.footer_message_title, "footerMessageTitle"),
        find(rootView, R.id.footer_message, "footerMessage"),
        find(rootView, R.id.primary_button, "primaryButton"),
        find(rootView, R.id.secondary_button, "secondaryButton"));
  }

  /**
   * T is inferred from the constructor parameter at each call, so a view of another class under a
   * matching id fails with ClassCastException at that call rather than inside find.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // name is the Java field name passed by the caller, not the resource id name.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
