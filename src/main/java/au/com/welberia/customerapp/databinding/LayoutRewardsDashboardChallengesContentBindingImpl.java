/*
 * Binds a challenge preview card: executeBindings puts the challenge's message, title and icon on
 * the subtitle, title and image views. The constructor maps four tagged views, hands the image and
 * text views to the base, tags the root and calls invalidateAll. A set bit anywhere in the 0x3
 * mask rebinds all three views.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIChallengePreview;

/**
 * Binding for a challenge preview card.
 */
public final class LayoutRewardsDashboardChallengesContentBindingImpl extends LayoutRewardsDashboardChallengesContentBinding {
  public long mDirtyFlags = -1L;
  public LayoutRewardsDashboardChallengesContentBindingImpl(@NonNull View root) {
    // No id map is given, so the four slots are filled only from the views' binding tags.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  // bindings holds the views mapped from the layout
  private LayoutRewardsDashboardChallengesContentBindingImpl(@NonNull View root, Object[] bindings) {
    super(null, root
        , (ImageView) bindings[1]
        , (ExtraSmallBodyTextView) bindings[3]
        , (Title3TextView) bindings[2]
        );
    this.image.setTag(null);
    ((AppCardView) bindings[0]).setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask tested in executeBindings: 0x2 & 0x3 = 0x2, so a full
        // invalidation rebinds all three views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read into a local once, so all three getters see the same challenge.
    UIChallengePreview challenge = this.challenge;
    String challengeMessage = null;
    String challengeTitle = null;
    int challengeIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no challenge the image gets resource 0 and both texts get null. The earlier values
        // are overwritten, not kept.
        if (challenge != null) {
            // read challenge.getMessage()
            challengeMessage = challenge.getMessage();
            // read challenge.getTitle()
            challengeTitle = challenge.getTitle();
            // read challenge.getIcon()
            challengeIcon = challenge.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.image.setImageResource(challengeIcon);
        BindingAdapterKt.bindHtml(this.subtitle, challengeMessage);
        TextViewBindingAdapter.setText(this.title, challengeTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
