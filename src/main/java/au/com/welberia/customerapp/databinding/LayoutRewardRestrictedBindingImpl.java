/*
 * Binds the restricted-reward layout's title and body from two strings. Each setter stores its
 * string, sets its own dirty bit under the lock, notifies property listeners and requests a
 * rebind, while invalidateAll sets a third bit that covers both views. executeBindings takes and
 * clears the bits, then updates only the views whose bits are set.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import nz.co.state.R;

public final class LayoutRewardRestrictedBindingImpl extends LayoutRewardRestrictedBinding  {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.more_info_link, 4);
    }

    public LayoutRewardRestrictedBindingImpl(View root) {
        // Five slots: 0 is the root layout, 1 the title and 2 the body found by tag, and 3 the
        // icon and 4 the more-info link found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private LayoutRewardRestrictedBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (BodyTextView) bindings[2],
                (TextLinkButton) bindings[4],
                (Title2TextView) bindings[1]);
        ImageView icon = (ImageView) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bodyTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String bodyText = this.mBodyText;
        String titleText = this.mTitleText;
        // Mask 5 is the body bit 1 plus the full-invalidation bit 4, and mask 6 is the title bit 2
        // plus bit 4. After only setTitleText the flags are 2, so 2 & 5 = 0 skips the body and 2 &
        // 6 = 2 updates the title. After invalidateAll the flags are 4 and both views update.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.bodyTextView, bodyText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
    }

    @Override
    public final void setBodyText(String bodyText) {
        // Bit 1 falls only under mask 5 in executeBindings, so this call rewrites the body view
        // alone on the next pass.
        this.mBodyText = bodyText;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        // Bit 2 falls only under mask 6, so only the title view is rewritten; the property id
        // passed below differs from the one the body setter uses.
        this.mTitleText = titleText;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
