package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;

/**
 * Base for a layout holding one hero primary button and no bound variables.
 */
public abstract class HeroButtonBindingBase extends W1.k_2 {

    public static final int DEFAULT_VALUE;
    public final HeroPrimaryButton primaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeroButtonBindingBase(Object bindingComponent, View root, HeroPrimaryButton primaryButton) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
    }

}
