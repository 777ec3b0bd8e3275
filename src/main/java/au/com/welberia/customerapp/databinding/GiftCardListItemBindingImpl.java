/*
 * Renders a UIGiftCard as a colored card tile showing either a logo or the supplier's name, plus
 * either a value and expiry date or a pending-state group. setGiftCard stores the card, sets dirty
 * bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings snapshots and clears the
 * flags under the lock, reads every card value once, then writes all the views in one pass.
 * Derived values come in opposite pairs: the title and date show only when the card is not
 * pending, while the pending group shows only when it is, and the logo and supplier name get
 * opposite invisibility flags.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

import java.util.Date;

public final class GiftCardListItemBindingImpl extends GiftCardListItemBinding {

    /**
     * Bit 1 means a new gift card was set and bit 2 means a full invalidate; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long dirtyFlags;
    /**
     * The view in slot 3, kept by this class and given a cleared tag in the constructor.
     */
    public final Title3TextView supplierNameView;

    public GiftCardListItemBindingImpl(View root) {
        // Ten slots hold the root ConstraintLayout at 0 and the nine tagged views; no id map is
        // passed, so every view must carry a binding tag in the layout.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, null));
    }

    private GiftCardListItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ExtraSmallBodyBoldTextView) bindings[9],
                (Title2TextView) bindings[7], (Caption1TextView) bindings[8],
                (CardView) bindings[1], (AppCompatImageView) bindings[2],
                (Group) bindings[4], (AppCompatImageView) bindings[5],
                (SmallBodyTextView) bindings[6]);
        // Set to -1 so the binding counts as dirty during construction; invalidateAll at the end
        // narrows it to 2.
        this.dirtyFlags = -1L;
        this.cardFooterView.setTag(null);
        this.cardTitleView.setTag(null);
        this.dateText.setTag(null);
        this.dynamicCardView.setTag(null);
        this.logoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.supplierNameView = (Title3TextView) bindings[3];
        this.supplierNameView.setTag(null);
        this.pendingDetailsGroup.setTag(null);
        this.pendingIconView.setTag(null);
        this.pendingMessageText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UIGiftCard giftCard = this.giftCard;
        Date expiryDate = null;
        int actionTextRes = 0;
        boolean logoVisible = false;
        String logoUrl = null;
        String contentDescriptionStr = null;
        boolean pending = false;
        int textColor = 0;
        boolean inversePending = false;
        boolean inverseLogoVisible = false;
        int supplierColor = 0;
        int pendingImageResource = 0;
        String originalValue = null;
        String supplierName = null;
        String actionContentDescription = null;
        // With no card, every value keeps its default of false, 0 or null, so the tile is blanked
        // instead of keeping the previous card's content.
        if ((dirtyFlags & 3L) != 0) {
            if (giftCard != null) {
                logoVisible = giftCard.getShowLogo();
                actionTextRes = giftCard.getActionText();
                supplierName = giftCard.getSupplierName();
                supplierColor = giftCard.getSupplierColor();
                pending = giftCard.isPending();
                originalValue = giftCard.getOriginalValue();
                pendingImageResource = giftCard.getPendingImageResource();
                actionContentDescription = giftCard.getActionContentDescription(getRoot().getContext());
                expiryDate = giftCard.getExpiryDate();
                logoUrl = giftCard.getLogoUrl();
                textColor = giftCard.getTextColor();
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= logoVisible ? 8L : 4L;
            }
            // Example: a pending card with a logo gives pending and logoVisible both true, so
            // inversePending is false and hides the title and date, the pending group shows, and
            // the supplier name gets logoVisible as its invisible flag.
            inversePending = !pending;
            inverseLogoVisible = !logoVisible;
        }

        long logoCdDirty = dirtyFlags & 3L;
        if (logoCdDirty != 0) {
            // The logo's content description is the supplier name only when the logo is shown;
            // otherwise it is an empty string.
            contentDescriptionStr = logoVisible ? supplierName : "";
        }
        if ((dirtyFlags & 3L) != 0) {
            // actionTextRes is 0 when giftCard is null, and then the footer text is cleared
            // instead of being looked up.
            if (actionTextRes != 0) {
                this.cardFooterView.setText(actionTextRes);
            } else {
                this.cardFooterView.setText(null);
            }
            BindingAdapterKt.bindTextColor(this.cardFooterView, textColor);
            BindingAdapterKt.bindVisible(this.cardTitleView, inversePending);
            TextViewBindingAdapter.setText(this.cardTitleView, originalValue);
            BindingAdapterKt.bindTextColor(this.cardTitleView, textColor);
            BindingAdapterKt.bindExpiryDate(this.dateText, expiryDate);
            BindingAdapterKt.bindVisible(this.dateText, inversePending);
            BindingAdapterKt.bindTextColor(this.dateText, textColor);
            this.dynamicCardView.setCardBackgroundColor(supplierColor);
            BindingAdapterKt.bindImageUrl(this.logoView, logoUrl);
            // The logo takes the inverse flag while the supplier name below takes logoVisible
            // directly, so the two always get opposite values.
            BindingAdapterKt.bindInvisible(this.logoView, inverseLogoVisible);
            TextViewBindingAdapter.setText(this.supplierNameView, supplierName);
            BindingAdapterKt.bindInvisible(this.supplierNameView, logoVisible);
            BindingAdapterKt.bindTextColor(this.supplierNameView, textColor);
            BindingAdapterKt.bindVisible(this.pendingDetailsGroup, pending);
            this.pendingIconView.setImageResource(pendingImageResource);
            BindingAdapterKt.bindTextColor(this.pendingMessageText, textColor);
            // View.setContentDescription exists from API level 4, so both calls are guarded by the
            // platform SDK level.
            if (getBuildSdkInt() >= 4) {
                this.cardFooterView.setContentDescription(actionContentDescription);
                this.logoView.setContentDescription(contentDescriptionStr);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a rebind is still due.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setGiftCard(UIGiftCard giftCard) {
        // Bit 1 is enough to trigger a full rebind because executeBindings tests mask 3: 0 | 1 = 1
        // and 1 & 3 = 1.
        this.giftCard = giftCard;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies listeners registered on this binding for property id 28, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
