package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;

/**
 * Base for a layout holding one hero primary button and no bound variables.
 */
public abstract class HeroButtonBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final HeroPrimaryButton primaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeroButtonBindingBase(Object bindingComponent, View root, HeroPrimaryButton primaryButton) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
    }

}
