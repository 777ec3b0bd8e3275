/*
 * Holds the root and two child views of fragment_archived_gift_cards; it performs no lookup or
 * inflation itself and only stores what its constructor receives.
 */
package au.com.welberia.customerapp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_archived_gift_cards; ArchivedGiftCardsBindingFactory finds its views.
 */
public final class FragmentArchivedGiftCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView archivedGiftCardsRecyclerView;
  @NonNull
  public final SwipeRefreshLayout archivedGiftCardsSwipeRefresh;

  /**
   * Public constructor whose parameter names differ from the fields: recyclerView fills
   * archivedGiftCardsRecyclerView and swipeRefresh fills archivedGiftCardsSwipeRefresh.
   */
  public FragmentArchivedGiftCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.archivedGiftCardsRecyclerView = recyclerView;
    this.archivedGiftCardsSwipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
