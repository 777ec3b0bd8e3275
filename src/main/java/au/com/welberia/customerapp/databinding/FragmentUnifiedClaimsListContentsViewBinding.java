/*
 * Binds the unified claims list contents layout. Under a ConstraintLayout root sit a header, two
 * RecyclerViews (one for claims, one for the loading state), an empty-state animation and message,
 * footer title and text, and make-claim and call-us buttons. Inflate creates the tree and hands it
 * to bind, which finds all nine children by id and passes them with the cast root to the public
 * constructor. A layout without one of these ids fails during inflation.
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
 * View binding of fragment_unified_claims_list_contents_view.
 */
public final class FragmentUnifiedClaimsListContentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView unifiedClaimsListHeader;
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
  public final HeroPrimaryButton makeClaimButton;
  @NonNull
  public final HeroSecondaryButton callUsButton;

  public FragmentUnifiedClaimsListContentsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView unifiedClaimsListHeader, @NonNull RecyclerView recyclerView, @NonNull RecyclerView loadingRecyclerView, @NonNull LottieAnimationView emptyAnimationView, @NonNull TextView emptyMessage, @NonNull TextView footerMessageTitle, @NonNull TextView footerMessage, @NonNull HeroPrimaryButton makeClaimButton, @NonNull HeroSecondaryButton callUsButton) {
    this.rootView = rootView;
    this.unifiedClaimsListHeader = unifiedClaimsListHeader;
    this.recyclerView = recyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.emptyAnimationView = emptyAnimationView;
    this.emptyMessage = emptyMessage;
    this.footerMessageTitle = footerMessageTitle;
    this.footerMessage = footerMessage;
    this.makeClaimButton = makeClaimButton;
    this.callUsButton = callUsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnifiedClaimsListContentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnifiedClaimsListContentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind casts. The parent,
    // when present, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_unified_claims_list_contents_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentUnifiedClaimsListContentsViewBinding bind(@NonNull View rootView) {
    // recycler_view and loading_recycler_view are distinct ids bound to separate RecyclerView
    // fields. Lookups run in argument order, and a root that is not a ConstraintLayout fails the
    // cast.
    return new FragmentUnifiedClaimsListContentsViewBinding((ConstraintLayout) rootView,
        find(rootView, R.id.unified_claims_list_header, "unifiedClaimsListHeader"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.loading_recycler_view, "loadingRecyclerView"),
        find(rootView, R.id.empty_animation_view, "emptyAnimationView"),
        find(rootView, R.id.empty_message, "emptyMessage"),
        find(rootView, R.id.footer_message_title, "footerMessageTitle"),
        find(rootView, R.id.footer_message, "footerMessage"),
        find(rootView, R.id.make_claim_button, "makeClaimButton"),
        find(rootView, R.id.call_us_button, "callUsButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // The type is inferred from each constructor parameter, so a view of another class under a
    // matching id, for example under empty_animation_view, fails with ClassCastException in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // A layout lacking call_us_button reports "Missing required view with ID: callUsButton",
      // naming the field rather than the id.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
