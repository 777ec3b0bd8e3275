/*
 * Base that only stores four views already resolved by a subclass, passing a local field count of
 * zero, so nothing is observed or rebound for them.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Holds the primary, secondary and link buttons in one container; no variables or observed fields.
 */
public abstract class RewardsReconsentTermsContentBinding extends ViewDataBinding {

    // views
    public final au.com.welberia.android.components.button.HeroPrimaryButton primaryButton;
    public final au.com.welberia.android.components.button.HeroSecondaryButton secondaryButton;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;
    public final au.com.welberia.android.components.button.TextLinkButton linkButton;

    /**
     * Each view arrives already cast by the caller; the constructor only assigns it, in the order
     * primary, secondary, container, link.
     */
    public RewardsReconsentTermsContentBinding(Object bindingComponent, View root
        , au.com.welberia.android.components.button.HeroPrimaryButton primaryButton, au.com.welberia.android.components.button.HeroSecondaryButton secondaryButton, androidx.appcompat.widget.LinearLayoutCompat buttonContainer, au.com.welberia.android.components.button.TextLinkButton linkButton) {
        // Zero tells ViewDataBinding to reserve no observed-field slots.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.linkButton = linkButton;
    }
}
