/*
 * Abstract data-binding base for the confirm-purchase screen: it holds the five views its subclass
 * resolves and two nullable variables that ConfirmPurchaseFragmentBindingImpl reads when it binds
 * and when the purchase button is clicked.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.view.shop.confirmpurchase.ConfirmPurchaseViewModel;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIConfirmPurchase;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the purchase confirmation views. viewModel and uiConfirmPurchase are plain fields with no
 * change tracking here.
 */
public abstract class ConfirmPurchaseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BodyTextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final HeroPrimaryButton purchaseButton;

    @NonNull
    public final Title2TextView title;

    /**
     * Read by the subclass's onClick; while null, a purchase button click does nothing.
     */
    @Nullable
    public ConfirmPurchaseViewModel viewModel;

    /**
     * Assigning this schedules nothing; the subclass shows it only after a rebind whose dirty bits
     * hit mask 5, e.g. invalidateAll sets 4, 4 & 5 is 4, so texts, icon and visibility are rebound
     * from it.
     */
    @Nullable
    public UIConfirmPurchase uiConfirmPurchase;

    /**
     * The subclass resolves the views from the inflated root and passes them in here, after which
     * they are fixed.
     */
    public ConfirmPurchaseFragmentBinding(Object containingBinding,
                                      View root,
                                      BodyTextView description,
                                      ImageView icon,
                                      LottieAnimationView animation,
                                      HeroPrimaryButton purchaseButton,
                                      Title2TextView title) {
        // Zero local fields, so this binding observes nothing.
        super(containingBinding, root, 0);

        this.description = description;

        this.icon = icon;

        this.animation = animation;

        this.purchaseButton = purchaseButton;

        this.title = title;
    }
}
