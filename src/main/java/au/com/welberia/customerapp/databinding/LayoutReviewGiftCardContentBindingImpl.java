/*
 * Binds the gift-card review screen. Texts, colours, visibility and the logo come from
 * mUiReviewPurchase, the confirm button's enabled state comes from the view model's submitOrder
 * LiveData, and three backgrounds are painted from mQuantity. Changes are recorded as bits in
 * mDirtyFlags under the object lock. requestRebind leads to executeBindings, which takes and
 * clears the bits and runs only the blocks whose masks match. submitOrder is observed in local
 * slot 0, so a new value goes through onFieldChange, sets bit 0x1 and refreshes only the enabled
 * state. Both buttons use this object as ClickHandler, and onClick routes by source id to onCancel
 * or onConfirm.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIReviewPurchase;
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel;


import nz.co.state.R;

public final class LayoutReviewGiftCardContentBindingImpl extends LayoutReviewGiftCardContentBinding implements ClickHandler {
  /**
   * Of these mapped ids, only slots 22 and 23, the two terms links, reach fields. The rest are
   * looked up in the constructor and not kept.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 15);
    sViewsWithIds.put(R.id.offset_space, 16);
    sViewsWithIds.put(R.id.amount_details, 17);
    sViewsWithIds.put(R.id.separator, 18);
    sViewsWithIds.put(R.id.total_label, 19);
    sViewsWithIds.put(R.id.bottom_layout, 20);
    sViewsWithIds.put(R.id.divider, 21);
    sViewsWithIds.put(R.id.store_terms_and_conditions_link, 22);
    sViewsWithIds.put(R.id.help_hub_terms_and_conditions_link, 23);
  }

  /**
   * Slot 6, kept so executeBindings can give it the same quantity background as buttonContainer
   * and productImage.
   */
  public final View mboundView6;

  /**
   * Source id 2, attached to secondaryButton; onClick routes it to onCancel.
   */
  public final ClickListener mCallback1;

  /**
   * Source id 1, attached to primaryButton; onClick routes it to onConfirm.
   */
  public final ClickListener mCallback2;

  /**
   * The constructor's invalidateAll overwrites this with 0x10. Until then, every bit reads as
   * pending.
   */
  public long mDirtyFlags = -1L;

  public LayoutReviewGiftCardContentBindingImpl(View root) {
    // 24 slots: 0 to 14 are tagged views, 15 to 23 come from the id map.
    this(null, root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
  }

  /**
   * Each view is cast from a fixed slot, for example titleView from slot 4 and buttonContainer
   * from slot 1. Changing the layout's tags or ids shifts these indexes and breaks the casts.
   */
  private LayoutReviewGiftCardContentBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Title2TextView) bindings[4],
        (ExtraSmallBodyBoldTextView) bindings[7], (BodyBoldTextView) bindings[8],
        (HeroSecondaryButton) bindings[14], (HeroPrimaryButton) bindings[13],
        (Caption1TextView) bindings[5], (ConstraintLayout) bindings[1],
        (ExtraSmallBodyBoldTextView) bindings[12], (ImageView) bindings[2],
        (Title2TextView) bindings[3], (Caption1TextView) bindings[10],
        (ExtraSmallBodyBoldTextView) bindings[11], (BodyBoldTextView) bindings[9],
        (au.com.welberia.android.components.button.TextLinkButton) bindings[22], (au.com.welberia.android.components.button.TextLinkButton) bindings[23]);
    androidx.constraintlayout.widget.ConstraintLayout amountDetails = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
    androidx.constraintlayout.widget.ConstraintLayout bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
    androidx.cardview.widget.CardView card = (androidx.cardview.widget.CardView) bindings[15];
    android.view.View divider = (android.view.View) bindings[21];
    android.view.View offsetSpace = (android.view.View) bindings[16];
    au.com.welberia.android.components.theme.AppDivider separator = (au.com.welberia.android.components.theme.AppDivider) bindings[18];
    au.com.welberia.android.components.typography.BodyBoldTextView totalLabel = (au.com.welberia.android.components.typography.BodyBoldTextView) bindings[19];

    // Clears the binding tags that mapBindings used to locate the views, once each view is held.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    this.secondaryButton.setTag(null);
    this.primaryButton.setTag(null);
    this.footnoteView.setTag(null);
    this.buttonContainer.setTag(null);
    this.quantityLabel.setTag(null);
    androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.productImage.setTag(null);
    this.totalTitleView.setTag(null);
    this.totalFootnoteView.setTag(null);
    this.totalLabel.setTag(null);
    this.totalPriceView.setTag(null);

    // Stores this binding on the root view so it can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(2, 0, this);
    mCallback2 = new ClickListener(1, 0, this);
    // Runs last, after both callbacks exist, because the first full bind is what attaches them to
    // the buttons.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and onChangeViewModelSubmitOrder use when
        // they write the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 submitOrder value, 0x2 uiReviewPurchase, 0x4 viewModel, 0x8 quantity, 0x10
        // full rebind.
        mDirtyFlags = 16L;
    }
    // Called outside the lock; the actual view updates happen later in executeBindings.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the submitOrder LiveData. Any other slot returns
    // false and asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubmitOrder((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSubmitOrder(androidx.lifecycle.LiveData ViewModelSubmitOrder, int fieldId) {
    // Only field id 0 marks the binding dirty and returns true. Any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Taking and clearing the flags in one locked step means a change during this pass sets fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String uiReviewPurchaseSupplierName = null;
    boolean viewModelSubmitOrderValueShowLoading = false;
    boolean viewModelSubmitOrderValueNotLoading = false;
    java.lang.String uiReviewPurchaseHelpHubTncLabel = null;
    java.lang.String uiReviewPurchaseTncLabel = null;
    java.lang.String uiReviewPurchaseTotal = null;
    int uiReviewPurchaseTextColor = 0;
    boolean uiReviewPurchaseShowValid = false;
    java.lang.String uiReviewPurchaseTncDescription = null;
    java.lang.String uiReviewPurchaseAmount = null;
    // The variables are copied to locals once, so every block in this pass sees the same objects
    // even if a field is reassigned mid-bind.
    UIReviewPurchase uiReviewPurchase = mUiReviewPurchase;
    ReviewPurchaseViewModel viewModel = mViewModel;
    java.lang.String uiReviewPurchaseAmountLabel = null;
    java.lang.String uiReviewPurchaseSupplierLogoUrl = null;
    androidx.lifecycle.LiveData viewModelSubmitOrder = null;
    java.lang.String uiReviewPurchasePoints = null;
    java.lang.String uiReviewPurchaseValid = null;
    boolean uiReviewPurchaseShowSupplierNameAsText = false;
    java.lang.Integer quantity = mQuantity;
    RewardResult viewModelSubmitOrderValue = null;

    // 0x12 is the uiReviewPurchase bit or the full-rebind bit.
    if ((dirtyFlags & 0x12L) != 0) {

        // A null model leaves the strings null, both flags false and the colour 0, so the texts
        // are cleared and false goes to every visibility adapter.
        if (uiReviewPurchase != null) {
          // read uiReviewPurchase.showSupplierNameAsText
          uiReviewPurchaseShowSupplierNameAsText = uiReviewPurchase.getShowSupplierNameAsText();
          // read uiReviewPurchase.showValid
          uiReviewPurchaseShowValid = uiReviewPurchase.getShowValid();
          // read uiReviewPurchase.helpHubTncLabel
          uiReviewPurchaseHelpHubTncLabel = uiReviewPurchase.getHelpHubTncLabel();
          // read uiReviewPurchase.supplierName
          uiReviewPurchaseSupplierName = uiReviewPurchase.getSupplierName();
          // read uiReviewPurchase.amountLabel
          uiReviewPurchaseAmountLabel = uiReviewPurchase.getAmountLabel();
          // read uiReviewPurchase.supplierLogoUrl
          uiReviewPurchaseSupplierLogoUrl = uiReviewPurchase.getSupplierLogoUrl();
          // read uiReviewPurchase.tncLabel
          uiReviewPurchaseTncLabel = uiReviewPurchase.getTncLabel();
          // read uiReviewPurchase.total
          uiReviewPurchaseTotal = uiReviewPurchase.getTotal();
          // read uiReviewPurchase.amount
          uiReviewPurchaseAmount = uiReviewPurchase.getAmount();
          // read uiReviewPurchase.points
          uiReviewPurchasePoints = uiReviewPurchase.getPoints();
          // read uiReviewPurchase.tncDescription
          uiReviewPurchaseTncDescription = uiReviewPurchase.getTncDescription();
          // read uiReviewPurchase.valid
          uiReviewPurchaseValid = uiReviewPurchase.getValid();
          // read uiReviewPurchase.textColor
          uiReviewPurchaseTextColor = uiReviewPurchase.getTextColor();
        }
    }
    // 0x15 covers the observed submitOrder value, a new view model, or a full rebind.
    if ((dirtyFlags & 0x15L) != 0) {

        // Example: flags of 0x1 from a submitOrder change skip the 0x12 block but enter this one,
        // so only the LiveData and its value are read again.
        if (viewModel != null) {
          // read viewModel.submitOrder
          viewModelSubmitOrder = viewModel.getSubmitOrder();
        }
        // Re-registers the observer on slot 0 even when submitOrder is null, dropping the old
        // observer.
        updateLiveDataRegistration(0, viewModelSubmitOrder);

        if (viewModelSubmitOrder != null) {
          // read viewModel.submitOrder.getValue()
          viewModelSubmitOrderValue = (RewardResult) viewModelSubmitOrder.getValue();
        }

        // With no value yet, showLoading stays false, so notLoading is true and the confirm button
        // ends up enabled.
        if (viewModelSubmitOrderValue != null) {
          // read viewModel.submitOrder.getValue().showLoading
          viewModelSubmitOrderValueShowLoading = viewModelSubmitOrderValue.getShowLoading();
        }

        // read !viewModel.submitOrder.getValue().showLoading
        viewModelSubmitOrderValueNotLoading = !viewModelSubmitOrderValueShowLoading;
    }
    // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x12 is nonzero, so every text,
    // colour and visibility below is set.
    if ((dirtyFlags & 0x12L) != 0) {

      // The same textColor also goes to footnoteView and totalTitleView, so one model value
      // recolours all three.
      TextViewBindingAdapter.setText(this.titleView, uiReviewPurchaseAmount);
      this.titleView.setTextColor(uiReviewPurchaseTextColor);
      TextViewBindingAdapter.setText(this.subtitleView, uiReviewPurchaseAmountLabel);
      TextViewBindingAdapter.setText(this.priceView, uiReviewPurchasePoints);
      TextViewBindingAdapter.setText(this.footnoteView, uiReviewPurchaseValid);
      this.footnoteView.setTextColor(uiReviewPurchaseTextColor);
      BindingAdapterKt.bindVisible(this.footnoteView, uiReviewPurchaseShowValid);
      TextViewBindingAdapter.setText(this.quantityLabel, uiReviewPurchaseHelpHubTncLabel);
      // The logo is loaded from the URL even when the supplier name is shown as text instead.
      BindingAdapterKt.bindImageUrl(this.productImage, uiReviewPurchaseSupplierLogoUrl);
      // Logo and supplier name text take opposite visibility from the same flag, so only one of
      // them shows.
      BindingAdapterKt.bindInvisible(this.productImage, uiReviewPurchaseShowSupplierNameAsText);
      TextViewBindingAdapter.setText(this.totalTitleView, uiReviewPurchaseSupplierName);
      this.totalTitleView.setTextColor(uiReviewPurchaseTextColor);
      BindingAdapterKt.bindVisible(this.totalTitleView, uiReviewPurchaseShowSupplierNameAsText);
      TextViewBindingAdapter.setText(this.totalFootnoteView, uiReviewPurchaseTncDescription);
      TextViewBindingAdapter.setText(this.totalLabel, uiReviewPurchaseTncLabel);
      TextViewBindingAdapter.setText(this.totalPriceView, uiReviewPurchaseTotal);
      // The content description is set only when the binding's version value is at least 4.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.productImage.setContentDescription(uiReviewPurchaseSupplierName);
      }
    }
    // Only the full-rebind bit reaches this block, so data changes never replace the click
    // listeners.
    if ((dirtyFlags & 0x10L) != 0) {

      this.secondaryButton.setOnClickListener(mCallback1);
      this.primaryButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // Example: a RewardResult with showLoading true disables the confirm button; false, or no
      // value at all, enables it.
      this.primaryButton.setEnabled(viewModelSubmitOrderValueNotLoading);
    }
    // 0x18 is the quantity bit or the full-rebind bit; the same colour value is used for all three
    // backgrounds.
    if ((dirtyFlags & 0x18L) != 0) {

      // Unboxing quantity throws if it is null when this block runs.
      this.buttonContainer.setBackground(new ColorDrawable(quantity));
      // The boxed quantity goes straight into ColorDrawable as a colour, so a value of 0 paints
      // all three backgrounds fully transparent.
      this.mboundView6.setBackground(new ColorDrawable(quantity));
      this.productImage.setBackground(new ColorDrawable(quantity));
    }
  }

  /**
   * Dispatches on the source id fixed in each ClickListener: 2 from secondaryButton and 1 from
   * primaryButton. Any other id does nothing.
   */
  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    switch(sourceId) {
      case 2: {
    final ReviewPurchaseViewModel mViewModel = this.mViewModel;
    // viewModel.onCancel()
    boolean viewModelJavaLangObjectNull = false;
        // Clicks before a view model is set do nothing.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        mViewModel.onCancel();
    }
        break;
      }
      // The confirm path mirrors the cancel path. The view model is read once and the click is
      // dropped while it is null.
      case 1: {
    final ReviewPurchaseViewModel mViewModel = this.mViewModel;
    // viewModel.onConfirm()
    boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (mViewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        mViewModel.onConfirm();
    }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id. mViewModel, mQuantity and mUiReviewPurchase are public fields
        // read at bind time, and assigning one sets no dirty bit, so a later invalidateAll is what
        // makes executeBindings use it.
        return false;
    }
}
