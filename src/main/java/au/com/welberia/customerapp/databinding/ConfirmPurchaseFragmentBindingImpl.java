/*
 * Binds the purchase confirmation screen. A UIConfirmPurchase supplies title, description, button
 * label, icon resource and whether to show the icon, and the button forwards clicks to the view
 * model's onOk. executeBindings reads the model only when bit 0 or bit 2 is dirty, and installs
 * the click listener only on bit 2, which invalidateAll sets. The constructor calls invalidateAll,
 * so the first pass does both.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.shop.confirmpurchase.ConfirmPurchaseViewModel;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIConfirmPurchase;


import com.airbnb.lottie.LottieAnimationView;


public final class ConfirmPurchaseFragmentBindingImpl extends ConfirmPurchaseFragmentBinding implements ClickHandler {
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback;

    public ConfirmPurchaseFragmentBindingImpl(View view) {
        // Six slots and no include or id tables, so every view is found through its binding tag.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private ConfirmPurchaseFragmentBindingImpl(View view, Object[] bindings) {
        // Slot order: 1 animation, 2 icon, 3 title, 4 description, 5 purchase button. Slot 0, the
        // root ConstraintLayout, has no field.
        super(null, view, (BodyTextView)bindings[4], (ImageView)bindings[2], (LottieAnimationView)bindings[1], (HeroPrimaryButton)bindings[5], (Title2TextView)bindings[3]);
        super.description.setTag((Object)null);
        super.icon.setTag((Object)null);
        super.animation.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        super.purchaseButton.setTag((Object)null);
        super.title.setTag((Object)null);
        this.setRootTag(view);
        // Built with this binding, which implements ClickHandler. onClick below ignores the source
        // id.
        this.mCallback = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UIConfirmPurchase uiConfirmPurchase = super.uiConfirmPurchase;
        // Mask 5 covers bits 0 and 2. After invalidateAll the flags are 4, and 4 & 5 = 4, so
        // content is rebound.
        long contentFlags = dirtyFlags & 5L;
        int iconRes = 0;
        String buttonLabel = null;
        String description = null;
        String title = null;
        boolean showIcon = false;
        if (contentFlags != 0L) {
            // With no model, texts become null, the icon resource is 0 and showIcon is false. The
            // icon is then hidden and the animation shown.
            if (uiConfirmPurchase != null) {
                buttonLabel = uiConfirmPurchase.getButtonLabel();
                description = uiConfirmPurchase.getDescription();
                showIcon = uiConfirmPurchase.getShowIcon();
                title = uiConfirmPurchase.getTitle();
                iconRes = uiConfirmPurchase.getIcon();
            }
        }

        if (contentFlags != 0L) {
            TextViewBindingAdapter.setText(super.description, description);
            super.icon.setImageResource(iconRes);
            BindingAdapterKt.bindVisible(super.icon, showIcon);
            // Icon and animation are exclusive: for either showIcon value exactly one is visible.
            BindingAdapterKt.bindVisible(super.animation, !showIcon);
            TextViewBindingAdapter.setText(super.purchaseButton, buttonLabel);
            TextViewBindingAdapter.setText(super.title, title);
        }

        // The listener is attached only on a full invalidation, not on every data change.
        if ((4L & dirtyFlags) != 0L) {
            super.purchaseButton.setOnClickListener(this.mCallback);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is read at click time, so a tap before one is set does nothing.
        ConfirmPurchaseViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            viewModel.onOk();
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
