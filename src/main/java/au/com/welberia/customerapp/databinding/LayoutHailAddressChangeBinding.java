/*
 * Holds the views of the hail address-change screen as final fields, set once in the constructor,
 * plus a mutable uiData. A concrete subclass maps the layout to these views and reads uiData when
 * it binds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.AddressChangeUiData;

/**
 * Base for the address-change screen binding. uiData is left unset here, and subclasses are
 * expected to render from it.
 */
public abstract class LayoutHailAddressChangeBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final InfoLabelView infoLabel;
    public final HeroPrimaryButton primaryButton;
    public final FormInputRadioGroup radioGroup;
    public final HeroSecondaryButton secondaryButton;
    public final SectionHeaderView sectionHeader;
    /**
     * Assigning uiData does not mark anything dirty; the subclass reads it on its next
     * executeBindings pass.
     */
    public AddressChangeUiData uiData;

    /**
     * Parameters come as icon, primary, secondary, info label, section header and radio group,
     * then the binding component last. Callers must keep this order, since neighbouring arguments
     * share no type checks beyond their casts.
     */
    public LayoutHailAddressChangeBinding(View view, AppCompatImageView appCompatImageView, HeroPrimaryButton heroPrimaryButton, HeroSecondaryButton heroSecondaryButton, InfoLabelView infoLabelView, SectionHeaderView sectionHeaderView, FormInputRadioGroup formInputRadioGroup, Object obj) {
        // The value 0 passed to super means this binding declares no observable local fields.
        super(obj, view, 0);
        this.sectionHeader = sectionHeaderView;
        this.icon = appCompatImageView;
        this.secondaryButton = heroSecondaryButton;
        this.infoLabel = infoLabelView;
        this.radioGroup = formInputRadioGroup;
        this.primaryButton = heroPrimaryButton;
    }
}
