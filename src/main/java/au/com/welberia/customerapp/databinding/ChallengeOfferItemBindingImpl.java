/*
 * Copies the offer's summary, title and main image URL into the card views during a binding pass.
 * The flag starts at 0 and the constructor requests no rebind, so invalidateAll must be called
 * after offer is set before anything shows.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;

import nz.co.state.R;


public final class ChallengeOfferItemBindingImpl extends ChallengeOfferItemBinding {

  public long mDirtyFlags;

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public ChallengeOfferItemBindingImpl(Object _bindingComponent, View view, AppCardView cardView,
      ExtraSmallBodyTextView summaryText, RewardsTagView tagView, Title3TextView titleText,
      ImageView mainImage) {
    super(_bindingComponent, view, cardView, summaryText, tagView, titleText, mainImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 1, which the 0x3 mask accepts: 2 & 3 = 2.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String summaryTextValue = null;
    java.lang.String titleTextValue = null;
    java.lang.String mainImageValue = null;
    // The offer is read once, after the flags are cleared, so a later assignment needs another
    // invalidateAll.
    OfferListItem offerValue = this.offer;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null offer leaves all three values null. Both texts are then set to null and
      // bindImageUrl receives a null URL.
      if (offerValue != null) {
        summaryTextValue = offerValue.getSummary();
        titleTextValue = offerValue.getTitle();
        mainImageValue = offerValue.getMainImageUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.summaryText, summaryTextValue);
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
      // Image loading is handled by the project's bindImageUrl adapter.
      BindingAdapterKt.bindImageUrl(this.mainImage, mainImageValue);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    viewIdMap.put(R.id.tag_view, 4);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
