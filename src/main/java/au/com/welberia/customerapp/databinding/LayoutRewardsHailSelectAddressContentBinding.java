/*
 * Declares the select-address content binding. It exposes the radio group, info label, two hero
 * buttons and section header, and holds the UI model and view model that the generated subclass
 * reads for the button texts and clicks.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.model.SelectAddressUIModel;

public abstract class LayoutRewardsHailSelectAddressContentBinding extends ViewDataBinding {
    @NonNull
    public final FormInputRadioGroup radioGroup;
    @NonNull
    public final InfoLabelView infoLabelView;
    @NonNull
    public final HeroPrimaryButton primaryButton;
    @NonNull
    public final HeroSecondaryButton secondaryButton;
    @NonNull
    public final SectionHeaderView headerView;

    /**
     * These are plain fields with no setter here, so assigning them does not mark the binding
     * dirty; the subclass only reads them on its next pass.
     */
    public SelectAddressUIModel selectAddressUIModel;
    public HailSelectAddressViewModel viewModel;

    public LayoutRewardsHailSelectAddressContentBinding(@NonNull View view, @NonNull HeroPrimaryButton primaryButton, @NonNull HeroSecondaryButton secondaryButton, @NonNull InfoLabelView infoLabelView, @NonNull SectionHeaderView headerView, @NonNull FormInputRadioGroup radioGroup, Object object) {
        // The binding component arrives as the last argument but goes first to the super call.
        // There are 0 observer slots, so no field changes are watched.
        super(object, view, 0);
        this.radioGroup = radioGroup;
        this.infoLabelView = infoLabelView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerView = headerView;
    }
}
