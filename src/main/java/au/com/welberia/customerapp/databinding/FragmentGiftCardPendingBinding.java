/*
 * Abstract data-binding base for a gift card pending screen that exposes only its primary button.
 * It declares no observed fields, and bind maps an inflated view through ViewDataBinding.bind with
 * the layout id, casting the result.
 */
package au.com.welberia.customerapp.databinding;

import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;

public abstract class FragmentGiftCardPendingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final HeroPrimaryButton primaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentGiftCardPendingBinding(Object bindingComponent, View root, HeroPrimaryButton primaryButton) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
    }


    /** Binds an inflated fragment_gift_card_pending view, as its fragment's view binding does. */
    public static FragmentGiftCardPendingBinding bind(View view) {
        return (FragmentGiftCardPendingBinding) bind(null, view, R.layout.fragment_gift_card_pending);
    }
}
