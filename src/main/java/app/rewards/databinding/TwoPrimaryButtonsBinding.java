/*
 * Holds two HeroPrimaryButton references for a layout whose root is itself a button, and getRoot
 * returns that root.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;

public final class TwoPrimaryButtonsBinding implements ViewBinding {

    public final HeroPrimaryButton rootView;
    public final HeroPrimaryButton primaryButton;

    /**
     * The first argument becomes rootView and the second primaryButton, so callers must keep this
     * order.
     */
    public TwoPrimaryButtonsBinding(HeroPrimaryButton heroPrimaryButton, HeroPrimaryButton heroPrimaryButton2) {
        this.rootView = heroPrimaryButton;
        this.primaryButton = heroPrimaryButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
