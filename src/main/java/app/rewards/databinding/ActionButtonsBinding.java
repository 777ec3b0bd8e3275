package app.rewards.databinding;

import android.view.View;

import binding.DataBindingBase;

/**
 * Holds the primary, secondary and link buttons in one container; no variables or observed fields.
 */
public abstract class ActionButtonsBinding extends DataBindingBase {

    // views
    public final au.com.welberia.android.components.button.HeroPrimaryButton primaryButton;
    public final au.com.welberia.android.components.button.HeroSecondaryButton secondaryButton;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;
    public final au.com.welberia.android.components.button.TextLinkButton linkButton;

    public ActionButtonsBinding(Object bindingComponent, View root
        , au.com.welberia.android.components.button.HeroPrimaryButton primaryButton, au.com.welberia.android.components.button.HeroSecondaryButton secondaryButton, androidx.appcompat.widget.LinearLayoutCompat buttonContainer, au.com.welberia.android.components.button.TextLinkButton linkButton) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.linkButton = linkButton;
    }
}
