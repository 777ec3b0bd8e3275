/*
 * Concrete binding for the gift card detail layout. It maps 22 views from the root and keeps two
 * extra ones itself: a background view and a card frame. In executeBindings it copies every
 * property of the UIGiftCardDetails model into those views through BindingAdapterKt and
 * TextViewBindingAdapter. Work is driven by dirtyFlags: invalidateAll sets bit 4, and any bit
 * inside mask 5 triggers a pass that first gathers values into locals and then writes them all.
 * Several views carry a model string as their tag, such as the card number, PIN or a URL.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCardDetails;

import java.util.Date;

import nz.co.state.R;

public final class RewardsGiftCardDetailContentBindingImpl extends RewardsGiftCardDetailContentBinding {
    /**
     * Id-to-slot table for the views found by id, which fill slots 14 to 21; slots 0 to 13 come
     * from the layout's tagged views. For example, slot 19 (archive_card_info_view) becomes
     * topAction, slot 17 becomes alertBox and slot 16 becomes imageViewIcon.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.scroll_view, 14);
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.gift_card_view, 15);
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.barcode_image_view, 16);
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.archive_egift_card_error, 17);
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.center_constraint_layout, 18);
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.archive_card_info_view, 19);
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.usage_information_label_text_view, 20);
        RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP.put(R.id.merchant_summary_disclaimer, 21);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 1; its background is set to the supplier colour.
     */
    public final View rootBackground;

    /**
     * Slot 2; it gets the same supplier colour as rootBackground.
     */
    public final FrameLayout cardBackground;

    public RewardsGiftCardDetailContentBindingImpl(final View root) {
        // 22 is the slot count, which has to cover the highest index used in the table and the
        // casts, 21.
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, RewardsGiftCardDetailContentBindingImpl.VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout and hands them to the superclass.
    private RewardsGiftCardDetailContentBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (ActionView) bindings[19], (AlertBox) bindings[17], (AppCompatImageView) bindings[16],
                (InfoLabelView) bindings[9], (InfoLabelView) bindings[6], (ActionView) bindings[11],
                (ExtraSmallBodyTextView) bindings[5], (AppCompatImageView) bindings[4], (InfoLabelView) bindings[8],
                (InfoLabelView) bindings[10], (SwipeRefreshLayout) bindings[0], (NestedScrollView) bindings[14],
                (BodyBoldTextView) bindings[3], (ExtraSmallBodyBoldTextView) bindings[13],
                (ExtraSmallBodyTextView) bindings[12], (InfoLabelView) bindings[7]);
        // Clearing the tags after mapping leaves them free for the model values that
        // executeBindings later stores on several of these views.
        this.infoLabelFirst.setTag(null);
        this.infoLabelSecond.setTag(null);
        this.actionViewBottom.setTag(null);
        this.caption.setTag(null);
        this.chevronIcon.setTag(null);
        this.rootBackground = ((View) bindings[1]);
        this.rootBackground.setTag(null);
        this.cardBackground = ((FrameLayout) bindings[2]);
        this.cardBackground.setTag(null);
        this.thirdInfoLabel.setTag(null);
        this.infoLabelFourth.setTag(null);
        this.refreshLayout.setTag(null);
        this.titileText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.infoLabelFifth.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset the mask under the lock so a concurrent invalidate is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String secondInfoLabelText = null;
        int supplierColor = 0;
        String downloadUrl = null;
        Date expiryDate = null;
        String giftCardUrl = null;
        boolean showLogo = false;
        boolean supportBalanceCheck = false;
        boolean imageInvisible = false;
        String logoUrl = null;
        String cardNumber = null;
        String termsAndConditionsText = null;
        String originalValue = null;
        String cardNumberText = null;
        boolean balanceInvisible = false;
        String redemptionInformation = null;
        String pin = null;
        String supplierName = null;
        // Read once so the whole pass works on a single model, even if the field is reassigned
        // meanwhile.
        final UIGiftCardDetails uiGiftCardDetails = this.giftCardDetails;
        String termsAndConditionsUrl = null;
        String pinText = null;

        // The mask set by invalidateAll passes this test, since 4 & 5 = 4.
        if ((dirtyFlags & 0x5L) != 0L) {
            // With a null model every local keeps its default: null strings and date, false flags
            // and colour 0.
            if (uiGiftCardDetails != null) {
                cardNumber = uiGiftCardDetails.getCardNumber();
                giftCardUrl = uiGiftCardDetails.getCardUrl();
                showLogo = uiGiftCardDetails.getShowLogo();
                secondInfoLabelText = uiGiftCardDetails.getBalance();
                supplierName = uiGiftCardDetails.getSupplierName();
                termsAndConditionsUrl = uiGiftCardDetails.getTermsAndConditionsUrl();
                pin = uiGiftCardDetails.getPin();
                supplierColor = uiGiftCardDetails.getSupplierColor();
                supportBalanceCheck = uiGiftCardDetails.getSupportBalanceCheck();
                originalValue = uiGiftCardDetails.getOriginalValue();
                redemptionInformation = uiGiftCardDetails.getRedemptionInformation();
                expiryDate = uiGiftCardDetails.getExpiryDate();
                downloadUrl = uiGiftCardDetails.getDownloadUrl();
                logoUrl = uiGiftCardDetails.getLogoUrl();
            }

            // String.valueOf always yields a String; a null number becomes the text "null" rather
            // than a null reference. The PIN is converted the same way below.
            cardNumberText = String.valueOf(cardNumber);
            // The logo image and the supplier title take opposite flags. With showLogo true,
            // bindInvisible receives false for chevronIcon and true for titileText.
            imageInvisible = !showLogo;
            // Resources are taken from subtitleText, the view that shows the formatted terms text,
            // and supplierName fills the format argument.
            final Resources gifCardInfoStringResources = this.subtitleText.getResources();
            termsAndConditionsText = gifCardInfoStringResources.getString(R.string.rewards_gift_card_terms_and_conditions, supplierName);
            pinText = String.valueOf(pin);
            // The balance label and the fifth label get opposite flags: supportBalanceCheck false
            // passes true for infoLabelSecond and false for infoLabelFifth.
            balanceInvisible = !supportBalanceCheck;
        }

        // Uses the same test as the gathering step, so values are only applied in a pass that just
        // read them.
        if ((dirtyFlags & 0x5L) != 0L) {
            // The raw card number is kept on the tag while the label shows its string form. The
            // PIN, download URL, terms URL and card URL are stored on their views the same way.
            this.infoLabelFirst.setTag(cardNumber);
            BindingAdapterKt.setInfoLabelTitleText(this.infoLabelFirst, cardNumberText);
            BindingAdapterKt.bindInvisible(this.infoLabelSecond, balanceInvisible);
            BindingAdapterKt.setInfoLabelActionText(this.infoLabelSecond, secondInfoLabelText);
            this.actionViewBottom.setTag(downloadUrl);
            BindingAdapterKt.bindExpiryDate(this.caption, expiryDate);
            BindingAdapterKt.bindImageUrl(this.chevronIcon, logoUrl);
            BindingAdapterKt.bindInvisible(this.chevronIcon, imageInvisible);
            // Each view gets its own new ColorDrawable; colour 0 from a null model gives a fully
            // transparent background.
            this.rootBackground.setBackground(new ColorDrawable(supplierColor));
            this.cardBackground.setBackground(new ColorDrawable(supplierColor));
            BindingAdapterKt.setInfoLabelTitleText(this.thirdInfoLabel, originalValue);
            this.infoLabelFourth.setTag(pin);
            BindingAdapterKt.setInfoLabelTitleText(this.infoLabelFourth, pinText);
            TextViewBindingAdapter.setText(this.titileText, supplierName);
            BindingAdapterKt.bindInvisible(this.titileText, showLogo);
            this.subtitleText.setTag(termsAndConditionsUrl);
            TextViewBindingAdapter.setText(this.subtitleText, termsAndConditionsText);
            TextViewBindingAdapter.setText(this.footerText, redemptionInformation);
            BindingAdapterKt.bindInvisible(this.infoLabelFifth, supportBalanceCheck);
            this.infoLabelFifth.setTag(giftCardUrl);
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
            // 4 lies inside mask 5, so the next pass rebinds every view.
            this.dirtyFlags = 4L;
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
