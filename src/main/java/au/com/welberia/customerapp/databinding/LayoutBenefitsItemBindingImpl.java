/*
 * Binds a benefits card. The constructor maps the inflated view tree into a six-slot array, hands
 * four views to the abstract parent, clears their lookup tags and schedules a first rebind.
 * executeBindings then takes and resets the dirty bits and updates only the views whose mask meets
 * them. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags, and each touches
 * it inside synchronized(this).
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.ContentSecondaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;

import nz.co.state.R;

/* Binding implementasyon sinifi: kartin ikon, baslik, aciklama ve eylem gorunumlerini baglar. */
public final class LayoutBenefitsItemBindingImpl extends LayoutBenefitsItemBinding
{
    /**
     * Maps a view id to its slot in the bindings array. Only the content container is found by id
     * and goes to slot 5; mapBindings fills the other slots from the layout's binding tags.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set, which makes the first executeBindings update every view.
     */
    public long dirtyFlags = -1L;

    // Gorunum kimliklerini bindings dizisindeki indekslere esler.
    static
    {
        idToIndex.put(R.id.content, 5);
    }


    public LayoutBenefitsItemBindingImpl(View root) {
        // Six is the size of the bindings array: slot 0 is the root card, slots 1 to 4 are the
        // bound views and slot 5 is the content container.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, idToIndex));
    }

    private LayoutBenefitsItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ContentSecondaryButton) bindings[4], (BodyTextView) bindings[3], (Title3TextView) bindings[2]);
        ImageView icon = (ImageView) bindings[1];
        ContentSecondaryButton action = (ContentSecondaryButton) bindings[4];
        BodyTextView description = (BodyTextView) bindings[3];
        Title3TextView title = (Title3TextView) bindings[2];
        ConstraintLayout content = (ConstraintLayout) bindings[5];
        // mapBindings has finished with the tags it used to locate these views, so they are
        // cleared before the views are used.
        this.iconImage.setTag(null);
        this.actionButton.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a rebind, so the views are filled without an
        // explicit executePendingBindings call.
        invalidateAll();
    }


    @Override
    public final void executeBindings()
    {
        // The bits are copied and cleared under the lock, so a change flagged while binding runs
        // stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each mask pairs one bit of its own with 0x40, the bit invalidateAll sets, so a full
        // invalidation runs every branch below. For example, after invalidateAll dirtyFlags is
        // 0x40, and 0x41 & 0x40 is non-zero.
        long iconDirty = 0x41L & dirtyFlags;
        long titleDirty = 0x44L & dirtyFlags;
        long actionTextDirty = 0x48L & dirtyFlags;
        long actionVisibleDirty = 0x50L & dirtyFlags;
        // safeUnbox turns a null Boolean into false instead of throwing.
        boolean actionVisible = actionVisibleDirty != 0L ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        long descriptionDirty = dirtyFlags & 0x60L;

        // Veri ciktilarini UI'a baglayan kod.
        if (iconDirty != 0)
        {
            this.iconImage.setImageResource(0);
        }
        if (actionTextDirty != 0)
        {
            TextViewBindingAdapter.setText(this.actionButton, null);
        }
        if (actionVisibleDirty != 0)
        {
            BindingAdapterKt.bindVisible(this.actionButton, actionVisible);
        }
        if (descriptionDirty != 0)
        {
            TextViewBindingAdapter.setText(this.bodyText, null);
        }
        if (titleDirty != 0)
        {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            {
                // Any bit left set since the last executeBindings means the views have not caught
                // up yet.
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
                // Overwrites rather than ORs, because 0x40 alone is enough: every mask in
                // executeBindings includes it.
                dirtyFlags = 0x40L;
            }
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so no change is handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no layout variable matched the id; this binding accepts
        // none.
        return false;
    }
}
