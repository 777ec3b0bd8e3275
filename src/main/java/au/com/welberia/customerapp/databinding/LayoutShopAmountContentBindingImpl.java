/*
 * Concrete binding for the shop-amount content: it maps twenty view slots and embeds an included
 * logo binding. On each rebind it applies theme colours and backgrounds, amount texts, store-item
 * details and two LiveData booleans from the view model. Each setter stores its value, sets one
 * bit in mDirtyFlags under the lock, notifies observers and schedules a rebind. executeBindings
 * takes and clears the mask, then runs only the blocks whose masks intersect it; 0x200, set by
 * invalidateAll, is in every mask. The two LiveData values are registered as local fields 0 and 1,
 * and the logo binding is invalidated, queried, given the lifecycle owner and executed together
 * with this one.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import nz.co.state.R;

public final class LayoutShopAmountContentBindingImpl extends LayoutShopAmountContentBinding implements ClickHandler {

    /**
     * Describes the included layouts for all 20 slots; the static block below fills it in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final android.util.SparseIntArray sViewsWithIds;
    public final au.com.welberia.customerapp.databinding.LayoutRewardsShopAmountLogoBinding mboundView01;
    public final ClickListener mCallback25;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_rewards_shop_amount_logo"};
        // The container in slot 1 includes the logo layout, and its binding is placed in slot 14.
        sIncludes.setIncludes(1, layouts, new int[]{14}, new int[]{R.layout.layout_rewards_shop_amount_logo});
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding expressions and fill slots 15 to 19, so every index below
        // 20 is used.
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.amount_barrier, 16);
        sViewsWithIds.put(R.id.error_logo, 17);
        sViewsWithIds.put(R.id.redeem_section, 18);
        sViewsWithIds.put(R.id.tnc_icon, 19);
    }

    public LayoutShopAmountContentBindingImpl(View root) {
        this(root, mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutShopAmountContentBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (au.com.welberia.customerapp.feature.rewards.view.component.CurrencyEditText) bindings[7]
            , (au.com.welberia.android.components.typography.ExtraSmallBodyTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (au.com.welberia.android.components.typography.ExtraSmallBodyTextView) bindings[3]
            , (au.com.welberia.android.components.typography.Caption1TextView) bindings[11]
            , (au.com.welberia.android.components.typography.Title1TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (au.com.welberia.android.components.button.HeroPrimaryButton) bindings[12]
            , (au.com.welberia.android.components.button.TextLinkButton) bindings[13]
            , (au.com.welberia.android.components.typography.Caption1TextView) bindings[10]
            , (au.com.welberia.android.components.typography.BodyTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.amountInput.setTag(null);
        this.amountValueLabel.setTag(null);
        this.summaryLayout.setTag(null);
        this.captionView.setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        this.footerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The included logo binding taken from slot 14 is registered as a contained binding of
        // this one.
        this.mboundView01 = (au.com.welberia.customerapp.databinding.LayoutRewardsShopAmountLogoBinding) bindings[14];
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        this.continueButton.setTag(null);
        this.linkButton.setTag(null);
        this.captionLabel.setTag(null);
        this.secondCaptionView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Source id 1 routes continue-button clicks back into onClick.
        mCallback25 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it; 0x200 alone is enough because
                // every step's mask includes it.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the logo.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 for
        // enable-redeem and 1 for show-amount-error. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableRedeem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAmountError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableRedeem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableRedeem, int fieldId) {
        // Only fieldId 0 dirties bit 0x1; returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAmountError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAmountError, int fieldId) {
        // Same rule as for enable-redeem, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAmountText(java.lang.String AmountText) {
        this.amountDescriptionText = AmountText;
        synchronized(this) {
            // 0x10 is the bit that shows this text on the caption label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setAmountLabelText(java.lang.String AmountLabelText) {
        this.amountLabelText = AmountLabelText;
        synchronized(this) {
            // Bit 0x80 selects only the amount value label text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetails(au.com.welberia.customerapp.feature.rewards.view.shop.model.UIStoreItemDetails Details) {
        this.details = Details;
        synchronized(this) {
            // Bit 0x40 re-reads the amount label, both amount-mode flags, the terms label and the
            // accessibility text from the details.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setStoreItem(au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem StoreItem) {
        this.storeItem = StoreItem;
        synchronized(this) {
            // Bit 0x4 only forwards the item to the included logo binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in the masks of both LiveData blocks, so a new view model makes both be
            // re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem storeItem = this.storeItem;
        au.com.welberia.customerapp.feature.rewards.view.shop.model.ShopAmountTheme theme = this.shopAmountTheme;
        java.lang.String amountText = this.amountDescriptionText;
        java.lang.String amountHintText = this.amountHintText;
        au.com.welberia.customerapp.feature.rewards.view.shop.model.UIStoreItemDetails details = this.details;
        java.lang.String amountLabelText = this.amountLabelText;
        au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel viewModel = this.viewModel;
        int viewModelGetTextColor = 0;
        int themeAmountInputHintColor = 0;
        int themeTextColorChecked = 0;
        java.lang.String detailsAmountLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableRedeem = null;
        boolean viewModelEnableRedeemGetValue = false;
        boolean themeAmountOrNullAmountHintText = false;
        boolean detailsIsVariableAmount = false;
        boolean detailsIsFixedAmount = false;
        java.lang.String detailsTermsAndConditionLabel = null;
        android.graphics.drawable.Drawable themeAmountInputBackground = null;
        int viewModelGetErrorBackground = 0;
        boolean viewModelGetShowError = false;
        java.lang.String detailsAmountLabelAccessibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAmountError = null;
        java.lang.Boolean viewModelShowAmountErrorGetValue = null;
        boolean viewModelShowAmountErrorGetValueNot = false;
        java.lang.Boolean viewModelEnableRedeemGetValue1 = null;

        // With a null theme, the colours stay 0 and the background stays null, and those values
        // are still applied.
        if ((dirtyFlags & 0x208L) != 0) {

                if (theme != null) {
                    themeAmountInputBackground = theme.getAmountInputBackground();
                    themeTextColorChecked = theme.getTextColorChecked();
                    viewModelGetErrorBackground = theme.getErrorBackground();
                    viewModelGetTextColor = theme.getTextColor();
                    themeAmountInputHintColor = theme.getAmountInputHintColor();
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // True when there is no hint text; this is the flag that bindInvisible receives
                // for the second caption.
                themeAmountOrNullAmountHintText = amountHintText == null;
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // A null details object leaves every derived value false or null, so both
                // amount-mode containers receive false from bindVisible.
                if (details != null) {
                    detailsIsVariableAmount = details.isVariableAmount();
                    detailsAmountLabel = details.getAmountLabel();
                    detailsIsFixedAmount = details.isFixedAmount();
                    detailsTermsAndConditionLabel = details.getTermsAndConditionLabel();
                    detailsAmountLabelAccessibility = details.getAmountLabelAccessibility();
                }
        }
        // The outer mask 0x303 is the union of the two inner masks below.
        if ((dirtyFlags & 0x303L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    viewModelEnableRedeem = viewModel.getEnableRedeem();
                }
                // The registration is updated even when the LiveData is null, keeping local field
                // 0 tied to the current view model.
                updateLiveDataRegistration(0, viewModelEnableRedeem);

                if (viewModelEnableRedeem != null) {
                    viewModelEnableRedeemGetValue1 = viewModelEnableRedeem.getValue();
                }

                // safeUnbox turns a null value into false, so both buttons stay disabled until the
                // LiveData holds true.
                viewModelEnableRedeemGetValue = ViewDataBinding.safeUnbox(viewModelEnableRedeemGetValue1);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    viewModelShowAmountError = viewModel.getShowAmountError();
                }
                updateLiveDataRegistration(1, viewModelShowAmountError);

                if (viewModelShowAmountError != null) {
                    viewModelShowAmountErrorGetValue = viewModelShowAmountError.getValue();
                }

                // Example: an error value of true gives viewModelGetShowError false, while false
                // or null gives true. That negated value is what bindInvisible receives for the
                // summary layout.
                viewModelShowAmountErrorGetValueNot = ViewDataBinding.safeUnbox(viewModelShowAmountErrorGetValue);
                viewModelGetShowError = !viewModelShowAmountErrorGetValueNot;
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The input and five text views share the plain text colour; only the amount value
            // label gets the checked colour.
            this.amountInput.setTextColor(viewModelGetTextColor);
            this.amountInput.setHintTextColor(themeAmountInputHintColor);
            this.amountValueLabel.setTextColor(themeTextColorChecked);
            this.summaryLayout.setBackgroundResource(viewModelGetErrorBackground);
            this.captionView.setTextColor(viewModelGetTextColor);
            this.bodyView.setTextColor(viewModelGetTextColor);
            this.titleView.setTextColor(viewModelGetTextColor);
            this.captionLabel.setTextColor(viewModelGetTextColor);
            this.secondCaptionView.setTextColor(viewModelGetTextColor);
            this.contentLayout.setBackground(themeAmountInputBackground);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountValueLabel, amountLabelText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt.bindInvisible(this.summaryLayout, viewModelGetShowError);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, detailsAmountLabel);
            au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt.bindVisible(this.footerLayout, detailsIsFixedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkButton, detailsTermsAndConditionLabel);
            au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt.bindVisible(this.contentLayout, detailsIsVariableAmount);
            // The accessibility label is set only at build SDK 4 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.captionView.setContentDescription(detailsAmountLabelAccessibility);
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The logo binding's setter marks it dirty; its views change when executeBindingsOn
            // runs at the end of this method.
            this.mboundView01.setStoreItem(storeItem);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The click listener is attached only on a full rebind.
            this.continueButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The continue and link buttons share the enable-redeem state.
            this.continueButton.setEnabled(viewModelEnableRedeemGetValue);
            this.linkButton.setEnabled(viewModelEnableRedeemGetValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionLabel, amountText);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCaptionView, amountHintText);
            au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt.bindInvisible(this.secondCaptionView, themeAmountOrNullAmountHintText);
        }
        // Runs the included logo binding's pending work in the same pass, after it has been handed
        // the store item.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void onClick(int sourceId) {
        // The source id is not checked, and a click does nothing when no view model is set.
        au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRedeemClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled; values arrive only through the typed
        // setters.
        return false;
    }
}
