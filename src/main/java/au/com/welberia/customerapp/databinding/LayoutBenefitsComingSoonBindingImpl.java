/*
 * Fills the coming-soon card from a UIComingSoon: title, subtitle, description, an icon resource,
 * and whether the subtitle shows. Construction maps five views, clears their tags and calls
 * invalidateAll, which sets bit 2 and schedules executeBindings. That method snapshots and clears
 * the flags under the lock, then writes all five values when bit 1 or 2 is set.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.UIComingSoon;


public final class LayoutBenefitsComingSoonBindingImpl extends LayoutBenefitsComingSoonBinding {

  /**
   * -1 makes the binding dirty from the start; invalidateAll in the constructor narrows it to 2.
   */
  public long mDirtyFlags = -1L;

  public LayoutBenefitsComingSoonBindingImpl(View view) {
    // Five slots: the root CardView at 0 and tagged views at 1 to 4. No id map is passed, so each
    // view must carry a binding tag.
    this(view, mapBindings(null, view, 5, null, null));
  }

  // views are mapped before the base constructor receives them
  private LayoutBenefitsComingSoonBindingImpl(View view, Object[] labels) {
    super(null, view, (SmallBodyTextView) labels[4], (HeadlineTextView) labels[1],
        (ImageView) labels[2], (BodyBoldTextView) labels[3]);
    ((SmallBodyTextView) labels[4]).setTag(null);
    ((HeadlineTextView) labels[1]).setTag(null);
    ((ImageView) labels[2]).setTag(null);
    ((CardView) labels[0]).setTag(null);
    ((BodyBoldTextView) labels[3]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
    java.lang.String titleValue = null;
    java.lang.String descriptionValue = null;
    int iconValue = 0;
    java.lang.String subtitleValue = null;
    boolean subtitleVisible = false;
    UIComingSoon comingSoon = this.comingSoon;

    // Mask 3 covers bits 1 and 2; after invalidateAll, 2 & 3 = 2, so the item is read. With a null
    // item the texts stay null, the icon resource stays 0 and subtitleVisible stays false.
    if ((dirtyFlags & 0x3L) != 0) {
      if (comingSoon != null) {
        titleValue = comingSoon.getTitle();
        subtitleValue = comingSoon.getSubtitle();
        iconValue = comingSoon.getIcon();
        subtitleVisible = comingSoon.getShowSubtitle();
        descriptionValue = comingSoon.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
      TextViewBindingAdapter.setText(this.titleText, titleValue);
      this.iconImage.setImageResource(iconValue);
      TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
      // Visibility is set after the text, so the subtitle text is still updated while it is
      // hidden.
      BindingAdapterKt.bindVisible(this.subtitleText, subtitleVisible);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
