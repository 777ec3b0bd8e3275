/*
 * Copies one UIStoreItem onto the store card: the supplier name goes into both text views, along
 * with the text and card colours and the logo URL, and the item decides whether the supplier name
 * text or the logo is visible. setStoreItem stores the item, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock, then reads the item once and writes every view when either bit is set.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.SmallBodyBoldTextView;
import au.com.welberia.android.components.typography.Title1TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;

public final class StoreListItemBindingImpl extends StoreListItemBinding {

    @NonNull
    public final Title1TextView supplierNameText;

    /**
     * Bit 0x1 marks a new store item and bit 0x2 a full invalidation; -1 leaves all bits set until
     * the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public StoreListItemBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private StoreListItemBindingImpl(View root, Object[] bindings) {
        // The bindings array from mapBindings holds five views: 0 root layout, 1 card, 2 supplier
        // name text, 3 logo, 4 name text.
        super(null, root, (ConstraintLayout) bindings[0], (CardView) bindings[1], (SmallBodyBoldTextView) bindings[4], (ImageView) bindings[3]);

        this.supplierNameText = (Title1TextView) bindings[2];

        this.supplierNameText.setTag(null);

        this.rootLayout.setTag(null);

        this.cardView.setTag(null);

        this.nameText.setTag(null);

        this.logoImage.setTag(null);

        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setStoreItem during this pass sets a fresh bit and
            // is bound on the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        boolean showLogoBoolean = false;
        @Nullable UIStoreItem storeItem = this.storeItem;
        String supplierName = null;
        String supplierLogoUrl = null;
        int supplierColor = 0;
        // Defaults for a null item: null text, colour 0 and showLogo false, so the name text shows
        // and the logo hides.
        int textColor = 0;

        // Example: after setStoreItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the getters
        // run; with no bits set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (storeItem != null) {
                // read storeItem.showLogo
                showLogoBoolean = storeItem.getShowLogo();

                // read storeItem.supplierColor
                supplierColor = storeItem.getSupplierColor();

                // read storeItem.supplierName
                supplierName = storeItem.getSupplierName();

                // read storeItem.supplierLogoUrl
                supplierLogoUrl = storeItem.getSupplierLogoUrl();

                // read storeItem.textColor
                textColor = storeItem.getTextColor();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.supplierNameText, supplierName);

            this.supplierNameText.setTextColor(textColor);
            // the name text stands in for the logo when no logo is shown
            BindingAdapterKt.bindVisible(this.supplierNameText, !showLogoBoolean);
            this.cardView.setCardBackgroundColor(supplierColor);
            TextViewBindingAdapter.setText(this.nameText, supplierName);
            BindingAdapterKt.bindImageUrl(this.logoImage, supplierLogoUrl);
            BindingAdapterKt.bindVisible(this.logoImage, showLogoBoolean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void setStoreItem(@Nullable UIStoreItem storeItem) {
        // The field is written before the bit so that the pass the bit triggers reads the new
        // item.
        this.storeItem = storeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the item reaches this binding only through
        // setStoreItem.
        return false;
    }
}
