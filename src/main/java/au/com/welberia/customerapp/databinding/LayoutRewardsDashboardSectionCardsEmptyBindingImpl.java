/*
 * Binds the empty gift cards layout and routes taps on its container to the view model. The
 * constructor maps the icon and title by id, builds a click listener that calls back into this
 * binding, then invalidates. The next pass attaches that listener to the container, and onClick
 * forwards the tap to onClickEmptyGiftCard.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;


import nz.co.state.R;

public final class LayoutRewardsDashboardSectionCardsEmptyBindingImpl extends LayoutRewardsDashboardSectionCardsEmptyBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ClickListener mCallback1;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.empty_gift_cards_icon, 1);
    sViewsWithIds.put(R.id.empty_gift_cards_title, 2);
  }

  public LayoutRewardsDashboardSectionCardsEmptyBindingImpl(View root) {
    // Three slots: the root container and the id-mapped icon and title, which the constructor
    // reads but does not keep.
    this(root, LayoutRewardsDashboardSectionCardsEmptyBindingImpl.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout before the base class is set up.
  private LayoutRewardsDashboardSectionCardsEmptyBindingImpl(View root, Object[] arrobject) {
    super(null, root, (LinearLayout) arrobject[0]);
    ImageView imageView = (ImageView) arrobject[1];
    Title3TextView title3TextView = (Title3TextView) arrobject[2];
    this.container.setTag(null);
    this.setRootTag(root);
    // Built before invalidateAll so it exists when the requested pass attaches it to the
    // container.
    this.mCallback1 = new ClickListener(1, 0, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l2;
    synchronized (this) {
      l2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 2 marks the click listener as still to be bound.
    if ((l2 & 2L) != 0L) {
      this.container.setOnClickListener(this.mCallback1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the only bit any pass checks, so invalidating is what makes the container get its
      // listener.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    RewardsDashboardExploreViewModel rewardsDashboardExploreViewModel = this.mViewModel;
    // The view model is read at tap time, so a later assignment to mViewModel takes effect without
    // rebinding; with none set, the tap does nothing.
    if (rewardsDashboardExploreViewModel != null) {
      rewardsDashboardExploreViewModel.onClickEmptyGiftCard();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
