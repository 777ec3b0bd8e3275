/*
 * Concrete binding for one gift card list item. It maps nine views by tag and keeps the card title
 * view itself. In executeBindings it fills the item from a UIGiftCard model: supplier colour and
 * name, value, expiry, logo, pending badge, action label and text colour. invalidateAll sets bit
 * 2, which falls inside mask 3, so each pass reads the model into locals and then applies all of
 * them. The pending flag and showLogo each drive pairs of views in opposite directions.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

import java.util.Date;

public final class RewardsGiftCardListItemBindingImpl extends RewardsGiftCardListItemBinding {
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 2, held here rather than in the superclass; it shows the supplier name.
     */
    public final Title3TextView cardTitleView;

    public RewardsGiftCardListItemBindingImpl(final View root) {
        // No id table is passed, so all nine slots come from the layout's tagged views.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, null));
    }

    private RewardsGiftCardListItemBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (ExtraSmallBodyBoldTextView) bindings[8], (Title3TextView) bindings[3],
                (Caption1TextView) bindings[7], (CardView) bindings[0], (Group) bindings[4],
                (AppCompatImageView) bindings[6], (SmallBodyTextView) bindings[5], (ImageView) bindings[1]);
        // Tags are cleared once mapping is done.
        this.primaryLabel.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        this.cardView.setTag(null);
        this.cardTitleView = ((Title3TextView) bindings[2]);
        this.cardTitleView.setTag(null);
        this.badgeGroup.setTag(null);
        this.iconView.setTag(null);
        this.bodyView.setTag(null);
        this.logoView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the mask under the lock so a concurrent invalidate is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int iconRes = 0;
        int textColor = 0;
        int actionTextRes = 0;
        int supplierColor = 0;
        boolean pending = false;
        Date expiryDate = null;
        boolean showLogo = false;
        String logoUrl = null;
        String supplierName = null;
        String originalValue = null;
        String actionContentDescription = null;
        boolean logoInvisible = false;
        boolean expiryDateVisible = false;
        // Read once so the pass uses a single model throughout.
        final UIGiftCard uiGiftCard = this.giftCard;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null card leaves the defaults: no logo, not pending, colours 0, null strings and
            // date, and resource ids 0.
            if (uiGiftCard != null) {
                showLogo = uiGiftCard.getShowLogo();
                actionTextRes = uiGiftCard.getActionText();
                supplierName = uiGiftCard.getSupplierName();
                supplierColor = uiGiftCard.getSupplierColor();
                pending = uiGiftCard.isPending();
                originalValue = uiGiftCard.getOriginalValue();
                iconRes = uiGiftCard.getPendingImageResource();
                // Needs a Context, which it takes from the root view, to build the description.
                actionContentDescription = uiGiftCard.getActionContentDescription(this.getRoot().getContext());
                expiryDate = uiGiftCard.getExpiryDate();
                logoUrl = uiGiftCard.getLogoUrl();
                textColor = uiGiftCard.getTextColor();
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (showLogo) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A pending card hides its expiry: pending true makes expiryDateVisible false. The
            // same flag shows badgeGroup and is passed as true to bindInvisible for titleView.
            expiryDateVisible = !pending;
            logoInvisible = !showLogo;
        }

        String logoContentDescription = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // When the logo is shown, its description is the supplier name, because cardTitleView
            // is then passed true to bindInvisible; without a logo the description is empty.
            if (showLogo) {
                logoContentDescription = supplierName;
            } else {
                logoContentDescription = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // actionTextRes is a string resource id; with a null card it stays 0, and then the
            // label is cleared instead of being looked up.
            if (actionTextRes != 0) {
                this.primaryLabel.setText(actionTextRes);
            } else {
                this.primaryLabel.setText(null);
            }
            // One textColor value goes to primaryLabel, titleView, captionView, cardTitleView and
            // bodyView.
            BindingAdapterKt.bindTextColor(this.primaryLabel, textColor);
            BindingAdapterKt.bindInvisible(this.titleView, pending);
            TextViewBindingAdapter.setText(this.titleView, originalValue);
            BindingAdapterKt.bindTextColor(this.titleView, textColor);
            BindingAdapterKt.bindExpiryDate(this.captionView, expiryDate);
            BindingAdapterKt.bindVisible(this.captionView, expiryDateVisible);
            BindingAdapterKt.bindTextColor(this.captionView, textColor);
            // The card background takes supplierColor directly, which is 0 for a null card.
            this.cardView.setCardBackgroundColor(supplierColor);
            TextViewBindingAdapter.setText(this.cardTitleView, supplierName);
            BindingAdapterKt.bindInvisible(this.cardTitleView, showLogo);
            BindingAdapterKt.bindTextColor(this.cardTitleView, textColor);
            BindingAdapterKt.bindVisible(this.badgeGroup, pending);
            this.iconView.setImageResource(iconRes);
            BindingAdapterKt.bindTextColor(this.bodyView, textColor);
            BindingAdapterKt.bindImageUrl(this.logoView, logoUrl);
            BindingAdapterKt.bindInvisible(this.logoView, logoInvisible);
            // Content descriptions are set only when getBuildSdkInt reports 4 or more.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.primaryLabel.setContentDescription(actionContentDescription);
                this.logoView.setContentDescription(logoContentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 lies inside mask 3 (2 & 3 = 2), so the next pass rebinds every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports false for every variable id.
        return false;
    }
}
