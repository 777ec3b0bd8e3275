/*
 * Holds the fifteen views of the gift-card review screen, each set once by the constructor. It
 * also holds three public variables that the implementation reads at every bind: a purchase UI
 * model for texts and colours, a view model for submitOrder and the button clicks, and a quantity
 * used as a background colour.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Declares the review-purchase views and three variables: view model, quantity and purchase
 * details.
 */
public abstract class LayoutReviewGiftCardContentBinding extends ViewDataBinding {

    // views
    public final au.com.welberia.android.components.typography.Title2TextView titleView;
    public final au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView subtitleView;
    public final au.com.welberia.android.components.typography.BodyBoldTextView priceView;
    public final au.com.welberia.android.components.button.HeroSecondaryButton secondaryButton;
    public final au.com.welberia.android.components.button.HeroPrimaryButton primaryButton;
    public final au.com.welberia.android.components.typography.Caption1TextView footnoteView;
    /**
     * One of three views whose background the implementation sets from mQuantity as a colour.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;
    /**
     * The implementation fills this with the model's help-hub terms label, not a quantity.
     */
    public final au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView quantityLabel;
    public final android.widget.ImageView productImage;
    /**
     * The implementation fills this with the supplier name and ties its visibility to the
     * show-supplier-name-as-text flag.
     */
    public final au.com.welberia.android.components.typography.Title2TextView totalTitleView;
    public final au.com.welberia.android.components.typography.Caption1TextView totalFootnoteView;
    /**
     * The implementation fills this with the model's terms label.
     */
    public final au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView totalLabel;
    public final au.com.welberia.android.components.typography.BodyBoldTextView totalPriceView;
    // variables
    public final au.com.welberia.android.components.button.TextLinkButton storeTermsAndConditionsLink;
    /**
     * Neither terms link gets text or a listener from the implementation; both only come from the
     * id map.
     */
    public final au.com.welberia.android.components.button.TextLinkButton helpHubTermsAndConditionsLink;
    /**
     * Read once per bind and once per click. While it is null, submitOrder is not observed and
     * both button clicks do nothing.
     */
    public au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel mViewModel;
    /**
     * Boxed Integer, so the quantity can be null before it is set.
     */
    public Integer mQuantity;
    /**
     * Source of every text, text colour, logo URL and visibility flag on the screen. While it is
     * null, the strings bind as null and the colour as 0.
     */
    public au.com.welberia.customerapp.feature.rewards.view.shop.model.UIReviewPurchase mUiReviewPurchase;

    /**
     * Views arrive in field order. The implementation picks each one from a fixed slot of the
     * mapped bindings array, so a subclass must keep this parameter order.
     */
    public LayoutReviewGiftCardContentBinding(Object bindingComponent, View root
        , au.com.welberia.android.components.typography.Title2TextView titleView, au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView subtitleView, au.com.welberia.android.components.typography.BodyBoldTextView priceView, au.com.welberia.android.components.button.HeroSecondaryButton secondaryButton, au.com.welberia.android.components.button.HeroPrimaryButton primaryButton, au.com.welberia.android.components.typography.Caption1TextView footnoteView, androidx.constraintlayout.widget.ConstraintLayout buttonContainer, au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView quantityLabel, android.widget.ImageView productImage, au.com.welberia.android.components.typography.Title2TextView totalTitleView, au.com.welberia.android.components.typography.Caption1TextView totalFootnoteView, au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView totalLabel, au.com.welberia.android.components.typography.BodyBoldTextView totalPriceView, au.com.welberia.android.components.button.TextLinkButton storeTermsAndConditionsLink, au.com.welberia.android.components.button.TextLinkButton helpHubTermsAndConditionsLink) {
        // One local field slot is reserved for an observable that the implementation registers.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.footnoteView = footnoteView;
        this.buttonContainer = buttonContainer;
        this.quantityLabel = quantityLabel;
        this.productImage = productImage;
        this.totalTitleView = totalTitleView;
        this.totalFootnoteView = totalFootnoteView;
        this.totalLabel = totalLabel;
        this.totalPriceView = totalPriceView;
        this.storeTermsAndConditionsLink = storeTermsAndConditionsLink;
        this.helpHubTermsAndConditionsLink = helpHubTermsAndConditionsLink;
    }
}
