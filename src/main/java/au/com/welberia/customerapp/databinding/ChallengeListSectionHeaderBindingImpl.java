/*
 * Writes the label string into the section label view whenever a binding pass finds dirty bits.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.welberia.android.components.typography.SectionLabelTextView;

public final class ChallengeListSectionHeaderBindingImpl extends ChallengeListSectionHeaderBinding {
  public long mDirtyFlags;

  public ChallengeListSectionHeaderBindingImpl(@Nullable final Object bindingComponent,
      @NonNull final View root, @NonNull final SectionLabelTextView sectionLabel) {
    // The constructor leaves mDirtyFlags at 0 and requests no rebind, so nothing is bound until
    // invalidateAll is called.
    super(bindingComponent, root, sectionLabel);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared under the lock, so a change made during the pass marks the next one.
      mDirtyFlags = 0L;
    }
    String label = this.label;

    // Mask 3 covers bits 0 and 1. invalidateAll sets 2, and 2 & 3 = 2, so the label is written.
    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.sectionLabel, label);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
