/*
 * Binds an error card: setError stores the error, sets dirty bit 0x1 and schedules a rebind, and
 * executeBindings then copies the error's message and title into the two text views. invalidateAll
 * sets bit 0x2 instead. Both bits lie in the 0x3 mask, so either one rewrites both texts from the
 * current error.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;

import nz.co.state.R;

/* Binding implementasyon sinifi: iki alt gorunum baglanir, biri mesaj metni biri baslik metni. */
public final class LayoutRewardsDashboardErrorBindingImpl extends LayoutRewardsDashboardErrorBinding
{
    /**
     * Only the container and icon are found by id, at slots 3 and 4; the title and message reach
     * slots 1 and 2 by binding tag.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    // Gorunum kimliklerini bindings dizisindeki indekslere esler.
    static
    {
        idToIndex.put(R.id.error_container, 3);
        idToIndex.put(R.id.icon, 4);
    }


    public LayoutRewardsDashboardErrorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, idToIndex));
    }

    private LayoutRewardsDashboardErrorBindingImpl(View root, Object[] bindings) {
        // Slot 2 is the message view and slot 1 is the title; the base stores them in that order.
        super(root, (ExtraSmallBodyTextView) bindings[2], (Title3TextView) bindings[1], null);
        ConstraintLayout errorContainer = (ConstraintLayout) bindings[3];
        ExtraSmallBodyTextView messageView = (ExtraSmallBodyTextView) bindings[2];
        Title3TextView titleView = (Title3TextView) bindings[1];
        ImageView icon = (ImageView) bindings[4];
        this.message.setTag(null);
        this.title.setTag(null);
        ((AppCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Swapping under the lock means a setError that arrives mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final UIDashboardError error = this.error;
        String messageError = null;
        String titleError = null;
        // After setError the flags are 0x1, and 0x1 & 0x3 = 0x1, so both getters run. A null error
        // skips them, and both texts are set to null.
        if ((((dirtyFlags & 0x3L) != 0)) && (error != null))
        {
            messageError = error.getMessage();
            titleError = error.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // Veri ciktilarini UI'a baglayan kod.
            TextViewBindingAdapter.setText(this.message, messageError);
            TextViewBindingAdapter.setText(this.title, titleError);
        }
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            {
                if ((dirtyFlags) != (0L))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
    }


    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            {
                // Bit 0x2 marks a full rebind. setError adds 0x1 with OR, so neither bit clears
                // the other.
                dirtyFlags = 0x2L;
            }
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }


    @Override
    public final void setError(UIDashboardError error)
    {
        // Stored before the bit is set, so the scheduled pass reads the new error.
        this.error = error;
        synchronized (this)
        {
            {
                dirtyFlags |= 0x1L;
            }
        }
        // Notifies property-change listeners registered for id 8, then schedules the rebind.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
