/*
 * Binds the review-purchase screen: the view model, the review-purchase model, the retry count and
 * the view model's submitOrder LiveData decide which of the content header, error view and loading
 * spinner is visible, and are forwarded into the included gift-card content binding. Each setter
 * or observed change ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and runs only the steps whose masks intersect
 * them. invalidateAll sets bit 0x20, which every mask contains, so the first pass updates
 * everything.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIReviewPurchase;
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel;

import nz.co.state.R;
import app.rewards.databinding.ReviewPurchaseErrorAction;

/* Binding implementasyon sinifi: ic ice yerlesimde hem kendi hem iclenen layout'u birlikte baglar. */
public final class ReviewPurchaseFragmentBindingImpl extends ReviewPurchaseFragmentBinding
{
    /**
     * Five slots: 0 root ConstraintLayout, 1 navigation bar, 2 error view, 3 loading spinner, 4
     * the included header binding, matching the casts in the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * The two listeners are created once and reused; executeBindings only swaps in the current
     * view model.
     */
    public ReviewPurchaseErrorAction secondaryListener;
    public ReviewPurchaseErrorAction primaryListener;
    /**
     * Bits: 0x1 header change, 0x2 submitOrder change, 0x4 reviewPurchase, 0x8 viewModel, 0x10
     * retryCount, 0x20 full invalidate. 0x40/0x80 and 0x100/0x200 are added during executeBindings
     * for the not-loading-or-error/loading-or-error and not-loading/loading branches. The
     * constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long dirtyFlags = -1L;

    // Iclenen layout'lari tanimlar.
    static
    {
        String[] layouts = {"layout_review_gift_card_content"};
        // The layout is included into the root (slot 0), and its binding lands in slot 4.
        includes.setIncludes(0, layouts, new int[] {4}, new int[] {R.layout.layout_review_gift_card_content});
    }


    public ReviewPurchaseFragmentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, includes, null));
    }

    private ReviewPurchaseFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (LayoutReviewGiftCardContentBinding) bindings[4], (RewardErrorView) bindings[2], (LoadingSpinnerView) bindings[3], (NavigationBar) bindings[1]);
        // Makes the header a contained binding of this one, so its rebinds are driven from here.
        ViewDataBinding content = this.header;
        if (content != null)
        {
            setContainedBinding(content);
        }
        // Clears the tags data binding used to find these views while mapping them.
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listLoading.setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Flags are copied and reset under the lock, so a setter called during this pass marks
            // a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final UIReviewPurchase uiReviewPurchase = this.reviewPurchase;
        final ReviewPurchaseViewModel viewModel = this.viewModel;
        final Integer quantity = this.retryCount;
        // 0x2a means a full invalidate, a viewModel change or a submitOrder change, which are the
        // inputs that can change the submitOrder result.
        long submitOrderDirty = dirtyFlags & 0x2aL;
        boolean loadingBind = false;
        ReviewPurchaseErrorAction secondaryAction;
        boolean errorBind;
        ReviewPurchaseErrorAction primaryAction;
        RewardResult submitOrderGetValue;

        if (submitOrderDirty != 0L)
        {
            // The listeners depend only on the view model (0x28). When it is null both stay null,
            // which clears the error view's button listeners below.
            if ((dirtyFlags & 0x28L) != 0L && viewModel != null)
            {
                primaryAction = this.primaryListener;
                if (primaryAction == null)
                {
                    primaryAction = new ReviewPurchaseErrorAction(1);
                    this.primaryListener = primaryAction;
                }
                primaryAction.viewModel = viewModel;
                secondaryAction = this.secondaryListener;
                if (secondaryAction == null)
                {
                    secondaryAction = new ReviewPurchaseErrorAction(0);
                    this.secondaryListener = secondaryAction;
                }
                secondaryAction.viewModel = viewModel;
            }
            else
            {
                secondaryAction = null;
                primaryAction = null;
            }
            androidx.lifecycle.LiveData viewModelSubmitOrder;
            if (viewModel != null)
            {
                viewModelSubmitOrder = viewModel.getSubmitOrder();
            }
            else
            {
                viewModelSubmitOrder = null;
            }
            // Registers submitOrder as local field 1, replacing any earlier registration, so a new
            // value reaches onFieldChange and sets bit 0x2.
            updateLiveDataRegistration(1, viewModelSubmitOrder);
            if (viewModelSubmitOrder != null)
            {
                submitOrderGetValue = (RewardResult) viewModelSubmitOrder.getValue();
            }
            else
            {
                submitOrderGetValue = null;
            }
            // A null result (no view model, or no value yet) counts as neither error nor loading.
            if (submitOrderGetValue != null)
            {
                errorBind = submitOrderGetValue.getShowError();
                loadingBind = submitOrderGetValue.getShowLoading();
            }
            else
            {
                errorBind = false;
                loadingBind = false;
            }
            if (submitOrderDirty != 0L)
            {
                dirtyFlags |= loadingBind ? 512L : 256L;
            }
        }
        else
        {
            errorBind = false;
            primaryAction = null;
            secondaryAction = null;
            submitOrderGetValue = null;
        }
        // loadingOrError is true when either flag of the result is set; e.g. showLoading false and
        // showError true gives true and bit 0x80.
        long busyDirty = dirtyFlags & 0x2aL;
        boolean loadingOrError;
        if (busyDirty != 0L)
        {
            if (loadingBind)
            {
                loadingOrError = true;
            }
            else
            {
                loadingOrError = errorBind;
            }
            if (busyDirty != 0L)
            {
                dirtyFlags = loadingOrError ? dirtyFlags | 0x80L : dirtyFlags | 0x40L;
            }
        }
        else
        {
            loadingOrError = false;
        }
        // isSuccess is read only when the result is neither loading nor error (bit 0x40) and the
        // result exists; otherwise success is false.
        boolean success = (dirtyFlags & 0x40L) != 0L && submitOrderGetValue != null ? submitOrderGetValue.isSuccess() : false;
        // Example: showLoading false, showError false and isSuccess true give loadingOrError
        // false, success true and a hidden content header. With isSuccess false the header is
        // shown.
        long visibilityDirty = 0x2aL & dirtyFlags;
        // Icerik yalnizca yukleme, hata ve basari durumlarinin hicbiri yokken gorunur.
        boolean bindVisibleContent = visibilityDirty != 0L ? !(loadingOrError ? true : success) : false;

        // The retry count (on 0x10 or a full invalidate) is written into the header's mQuantity;
        // bit 8 is marked and property 24 notified before a rebind is requested.
        if ((dirtyFlags & 0x30L) != 0)
        {
            LayoutReviewGiftCardContentBindingImpl content = (LayoutReviewGiftCardContentBindingImpl) this.header;
            content.mQuantity = quantity;
            synchronized (content)
            {
                content.mDirtyFlags |= 8L;
            }
            content.notifyPropertyChanged(24);
            requestRebind();
        }
        // The review-purchase model follows the same pattern: header bit 2, property 28.
        if ((dirtyFlags & 0x24L) != 0)
        {
            LayoutReviewGiftCardContentBindingImpl content = (LayoutReviewGiftCardContentBindingImpl) this.header;
            content.mUiReviewPurchase = uiReviewPurchase;
            synchronized (content)
            {
                content.mDirtyFlags |= 2L;
            }
            content.notifyPropertyChanged(28);
            requestRebind();
        }
        // A view model change reaches both the header (bit 4, property 31) and the error view's
        // buttons, whose listeners were prepared above under the same mask.
        if ((dirtyFlags & 0x28L) != 0)
        {
            LayoutReviewGiftCardContentBindingImpl content = (LayoutReviewGiftCardContentBindingImpl) this.header;
            content.mViewModel = viewModel;
            synchronized (content)
            {
                content.mDirtyFlags |= 4L;
            }
            content.notifyPropertyChanged(31);
            requestRebind();
            // Veri ciktilarini UI'a baglayan kod.
            this.errorView.setPrimaryButtonListener(primaryAction);
            this.errorView.setSecondaryButtonListener(secondaryAction);
        }
        // The header root, error view and spinner are driven separately; e.g. showLoading true
        // with showError false shows only the spinner.
        if (visibilityDirty != 0)
        {
            BindingAdapterKt.bindVisible(this.header.getRoot(), bindVisibleContent);
            BindingAdapterKt.bindVisible(this.errorView, errorBind);
            BindingAdapterKt.bindVisible(this.listLoading, loadingBind);
        }
        // The title is fixed text and is set only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0)
        {
            NavigationBar navigationBar = this.navigationBar;
            navigationBar.setTitle(navigationBar.getResources().getString(R.string.confirm_your_order));
        }
        // Runs the header's pending bindings after its values were pushed above, so it updates in
        // the same pass.
        executeBindingsOn(this.header);
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if ((dirtyFlags) != (0L))
            {
                return true;
            }
        }
        if ((header.hasPendingBindings())) return true;
        return false;
    }


    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            {
                // 0x20 is in every mask of executeBindings, so the next pass rebinds all views.
                dirtyFlags = 0x20L;
            }
        }
        // The header keeps its own flags, so it is invalidated as well.
        header.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        switch (localFieldId)
        {
            case 0 :
            {
                LayoutReviewGiftCardContentBinding content = (LayoutReviewGiftCardContentBinding) object;
                // Only fieldId 0 is handled; any other id leaves the flags unchanged and returns
                // false.
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Local field 1 is the submitOrder LiveData registered in executeBindings; bit 0x2 is
            // in mask 0x2a, so a new result recomputes visibility.
            case 1 :
            {
                androidx.lifecycle.LiveData submitOrder = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }


    @Override
    public final void setViewModel(ReviewPurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass refresh the listeners, the header's view model and the
            // visibility.
            dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setReviewPurchase(UIReviewPurchase reviewPurchase) {
        this.reviewPurchase = reviewPurchase;
        synchronized (this) {
            // 0x4 only affects the header's review-purchase value.
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: variables are set only through the typed setters.
        return false;
    }
}
