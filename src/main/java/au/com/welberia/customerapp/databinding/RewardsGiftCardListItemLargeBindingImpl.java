/*
 * Copies the values of one UIGiftCard onto the large gift card views. The constructor finds nine
 * views by their layout tags, clears those tags and calls invalidateAll, which sets bit 0x2 and
 * asks for a rebind. executeBindings takes and clears the dirty bits under the lock. When bit 0x1
 * or 0x2 is set, it reads every card property once and pushes text, colours, images, visibility
 * and descriptions to the views. The pending flag and the show-logo flag each go to some views
 * as-is and to others negated, so the two states show different views.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

import java.util.Date;

public final class RewardsGiftCardListItemLargeBindingImpl extends RewardsGiftCardListItemLargeBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass can read it.
     */
    public long dirtyFlags = -1L;

    /**
     * The supplier name text found in slot 2; it is held here instead of in the base class.
     */
    public final Title3TextView supplierNameText;

    public RewardsGiftCardListItemLargeBindingImpl(@NonNull View root) {
        // No id table is passed, so all nine slots are filled from the views' layout tags, with
        // the root card in slot 0.
        this(null, root, ViewDataBinding.mapBindings(null, root, 9, null, null));
    }

    private RewardsGiftCardListItemLargeBindingImpl(Object bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots map as 0 card, 1 logo, 2 supplier name, 3 title, 4 details group, 5 body, 6
        // caption, 7 icon and 8 subtitle; the argument order follows the base constructor's
        // parameters, not the slot numbers.
        super(null, root, (ExtraSmallBodyBoldTextView) bindings[8], (Title2TextView) bindings[3], (Caption1TextView) bindings[6], (CardView) bindings[0], (Group) bindings[4], (AppCompatImageView) bindings[7], (SmallBodyTextView) bindings[5], (ImageView) bindings[1]);
        // Each bound view's tag is cleared once it has been found, since the tags only serve to
        // locate the views.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        this.cardView.setTag(null);
        this.supplierNameText = (Title3TextView) bindings[2];
        this.supplierNameText.setTag(null);
        this.detailsGroup.setTag(null);
        this.iconImage.setTag(null);
        this.bodyText.setTag(null);
        this.logoImage.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks the whole layout dirty so the first pass copies the card onto the views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step keeps a change flagged during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one card even if the field is reassigned
        // meanwhile.
        UIGiftCard giftCard = this.giftCard;
        int actionTextColorRes = 0;
        String originalValue = null;
        String actionContentDescription = null;
        int cardBackgroundColorRes = 0;
        String supplierName = null;
        boolean pending = false;
        boolean notPending = false;
        int pendingImageResource = 0;
        String logoImageUrl = null;
        boolean logoVisibility = false;
        boolean logoHidden = false;
        Date expiryDateValue = null;
        int actionTextString = 0;
        String monetaryValueLogoDescription = null;

        // A null card leaves every value at its default of false, 0 or null. Example: with no card
        // the action text is 0, so the subtitle is cleared, and pending is false, so notPending is
        // true.
        if ((dirtyFlags & 0x3L) != 0) {
                logoVisibility = giftCard != null ? giftCard.getShowLogo() : false;
                actionTextString = giftCard != null ? giftCard.getActionText() : 0;
                // read giftCard.supplierName
                supplierName = giftCard != null ? giftCard.getSupplierName() : null;
                cardBackgroundColorRes = giftCard != null ? giftCard.getSupplierColor() : 0;
                pending = giftCard != null ? giftCard.isPending() : false;
                originalValue = giftCard != null ? giftCard.getOriginalValue() : null;
                // read giftCard.pendingImageResource
                pendingImageResource = giftCard != null ? giftCard.getPendingImageResource() : 0;
                // The description is built with the root view's Context and is recomputed on every
                // full pass.
                actionContentDescription = giftCard != null ? giftCard.getActionContentDescription(this.getRoot().getContext()) : null;
                expiryDateValue = giftCard != null ? giftCard.getExpiryDate() : null;
                logoImageUrl = giftCard != null ? giftCard.getLogoUrl() : null;
                actionTextColorRes = giftCard != null ? giftCard.getTextColor() : 0;
                notPending = !pending;
                logoHidden = !logoVisibility;
        }
            if ((dirtyFlags & 0x3L) != 0) {
                if(logoVisibility) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

        // Every view update below sits inside this check, so a pass with neither bit 0x1 nor 0x2
        // set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // the logo only describes the supplier when it is shown
            monetaryValueLogoDescription = logoVisibility ? supplierName : "";

        // A resource id of 0 is treated as no text, because setText(int) with 0 would fail to
        // resolve a resource.
        if (actionTextString != 0) {
            this.subtitleText.setText(actionTextString);
        } else {
            this.subtitleText.setText(null);
        }
        BindingAdapterKt.bindTextColor(this.subtitleText, actionTextColorRes);
        TextViewBindingAdapter.setText(this.titleText, originalValue);
        BindingAdapterKt.bindTextColor(this.titleText, actionTextColorRes);
        // The title and the details group receive pending as-is, while the caption receives its
        // negation.
        BindingAdapterKt.bindInvisible(this.titleText, pending);
        BindingAdapterKt.bindExpiryDate(this.captionText, expiryDateValue);
        BindingAdapterKt.bindTextColor(this.captionText, actionTextColorRes);
        BindingAdapterKt.bindVisible(this.captionText, notPending);
        this.cardView.setCardBackgroundColor(cardBackgroundColorRes);
        TextViewBindingAdapter.setText(this.supplierNameText, supplierName);
        // The supplier name gets the show-logo flag and the logo gets its negation, so the two
        // views always get opposite flags.
        BindingAdapterKt.bindInvisible(this.supplierNameText, logoVisibility);
        BindingAdapterKt.bindTextColor(this.supplierNameText, actionTextColorRes);
        BindingAdapterKt.bindVisible(this.detailsGroup, pending);
        this.iconImage.setImageResource(pendingImageResource);
        BindingAdapterKt.bindTextColor(this.bodyText, actionTextColorRes);
        BindingAdapterKt.bindImageUrl(this.logoImage, logoImageUrl);
        BindingAdapterKt.bindInvisible(this.logoImage, logoHidden);
            // Descriptions are set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.subtitleText.setContentDescription(actionContentDescription);
                // When the logo is not shown, its description is the empty string.
                this.logoImage.setContentDescription(monetaryValueLogoDescription);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set: -1 after construction, then 0x2 after invalidateAll until a
        // pass clears it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that opens the full update path in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
