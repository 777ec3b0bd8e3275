/*
 * Abstract data-binding base for a gift card details screen, holding the included content binding,
 * an error view, a loading skeleton binding, a navigation bar and the gift card details variable.
 * The constructor declares one observed field. bind maps an inflated view through
 * ViewDataBinding.bind with the layout id.
 */
package au.com.welberia.customerapp.databinding;

import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCardDetails;

import ui.binding.CardLayoutBinding;

public abstract class FragmentGiftCardDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Read by executeBindings in the implementation and copied into the content binding.
     */
    public UIGiftCardDetails mGiftCardDetails;
    public final RewardsGiftCardDetailContentBinding contentBinding;
    public final RewardErrorView errorView;
    public final CardLayoutBinding sectionsBinding;
    public final NavigationBar navigationBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentGiftCardDetailsBinding(Object bindingComponent, View root, RewardsGiftCardDetailContentBinding contentBinding,
            RewardErrorView errorView, CardLayoutBinding sectionsBinding, NavigationBar navigationBar) {
        super(bindingComponent, root, 1);
        this.contentBinding = contentBinding;
        this.errorView = errorView;
        this.sectionsBinding = sectionsBinding;
        this.navigationBar = navigationBar;
    }


    /** Binds an inflated fragment_gift_card_details view, as its fragment's view binding does. */
    public static FragmentGiftCardDetailsBinding bind(View view) {
        return (FragmentGiftCardDetailsBinding) bind(null, view, R.layout.fragment_gift_card_details);
    }
}
