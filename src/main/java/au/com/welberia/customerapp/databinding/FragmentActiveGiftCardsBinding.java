/*
 * Holds the root ConstraintLayout of the active gift cards screen together with its list and
 * pull-to-refresh views. It has no inflate or bind method, so the caller must pass views it has
 * already found to the public constructor.
 */
package au.com.welberia.customerapp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_active_gift_cards; ActiveGiftCardsBindFunction finds its views.
 */
public final class FragmentActiveGiftCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView activeGiftCardsRecyclerView;
  @NonNull
  public final SwipeRefreshLayout activeGiftCardsSwipeRefresh;

  /**
   * Stores the arguments as given, without null or type checks.
   */
  public FragmentActiveGiftCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.activeGiftCardsRecyclerView = recyclerView;
    this.activeGiftCardsSwipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
