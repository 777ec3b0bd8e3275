/*
 * Declares the views and variables of the shop amount screen. The constructor receives twelve
 * views from a subclass and keeps them in final fields, while the five setters are left abstract.
 * The variables are plain mutable fields that nothing in this class observes: a subclass setter
 * writes one, marks a dirty bit and requests a rebind, and its executeBindings reads them back.
 * shopAmountTheme and amountHintText have no setter here, so they change only by direct
 * assignment, which by itself schedules no rebind.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title1TextView;
import au.com.welberia.customerapp.feature.rewards.view.component.CurrencyEditText;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIStoreItemDetails;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel;


/**
 * Abstract binding for the shop amount screen; subclasses implement the setters and rebinding.
 */
public abstract class LayoutShopAmountContentBinding extends ViewDataBinding {
    /**
     * View references are fixed at construction; each one corresponds to a slot in the
     * implementation's mapped array.
     */
    public final CurrencyEditText amountInput;
    public final ExtraSmallBodyTextView amountValueLabel;
    /**
     * Plain text fields with no setter here, left for subclasses to read while binding.
     */
    public String amountLabelText;
    /**
     * The shown implementation's setAmountText writes this field; no field named amountText
     * exists.
     */
    public String amountDescriptionText;
    /**
     * When this is null, the implementation makes the second caption view invisible.
     */
    public String amountHintText;
    public final ConstraintLayout summaryLayout;
    public final ExtraSmallBodyTextView captionLabel;
    public final Caption1TextView captionView;
    public final Title1TextView titleView;
    public final ConstraintLayout footerLayout;
    public final HeroPrimaryButton continueButton;
    public final TextLinkButton linkButton;
    public final Caption1TextView secondCaptionView;
    public final BodyTextView bodyView;
    public final ConstraintLayout contentLayout;
    /**
     * When this is null, the implementation applies colour 0 and a null background to the views it
     * styles.
     */
    public ShopAmountTheme shopAmountTheme;
    /**
     * Supplies the enableRedeem and showAmountError LiveData that the implementation's two
     * observed fields track, and receives redeem clicks.
     */
    public ShopAmountViewModel viewModel;
    public UIStoreItemDetails details;
    public UIStoreItem storeItem;

    public LayoutShopAmountContentBinding(Object bindingComponent, View root, CurrencyEditText amountInput, ExtraSmallBodyTextView amountValueLabel,
                                ConstraintLayout summaryLayout, ExtraSmallBodyTextView captionLabel, Caption1TextView captionView,
                                Title1TextView titleView, ConstraintLayout footerLayout, HeroPrimaryButton continueButton,
                                TextLinkButton linkButton, Caption1TextView secondCaptionView, BodyTextView bodyView,
                                ConstraintLayout contentLayout) {
        // Two observable fields are registered with the base, unlike the other bindings here,
        // which register none.
        super(bindingComponent, root, 2);
        this.amountInput = amountInput;
        this.amountValueLabel = amountValueLabel;
        this.summaryLayout = summaryLayout;
        this.captionLabel = captionLabel;
        this.captionView = captionView;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.continueButton = continueButton;
        this.linkButton = linkButton;
        this.secondCaptionView = secondCaptionView;
        this.bodyView = bodyView;
        this.contentLayout = contentLayout;
    }

    /**
     * Subclasses must store the value and schedule a rebind when it changes.
     */
    public abstract void setAmountText(String amountText);

    /**
     * Stores the text that the implementation shows in amountValueLabel.
     */
    public abstract void setAmountLabelText(String amountLabelText);

    /**
     * The details choose between the fixed-amount footer and the variable-amount content, and
     * supply the caption and terms labels.
     */
    public abstract void setDetails(UIStoreItemDetails details);

    /**
     * The item is handed on to the included logo binding and is not displayed directly by this
     * layout.
     */
    public abstract void setStoreItem(UIStoreItem storeItem);

    /**
     * A new view model also changes which LiveData instances are observed, so both observer
     * registrations are refreshed.
     */
    public abstract void setViewModel(ShopAmountViewModel viewModel);
}
