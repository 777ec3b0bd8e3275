/*
 * Base binding for the hail edit-address layout. It holds the header, info label, radio group and
 * save button views, plus the editAddressUiData field that the subclass reads when it binds the
 * save button title. The constructor takes the views in the order header, info label, radio group,
 * save button, and tells ViewDataBinding there are zero observable local fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.EditAddressUiData;

public abstract class LayoutHailEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final SectionHeaderView headerView;
    @NonNull
    public final InfoLabelView infoLabelView;
    @NonNull
    public final HeroPrimaryButton saveButton;
    @NonNull
    public final FormInputRadioGroup radioGroup;

    public EditAddressUiData editAddressUiData;

    public LayoutHailEditAddressBinding(Object component, @NonNull View root, @NonNull SectionHeaderView headerView, @NonNull InfoLabelView infoLabelView, @NonNull FormInputRadioGroup radioGroup,  @NonNull HeroPrimaryButton saveButton) {
        super(component, root, 0);
        this.headerView = headerView;
        this.infoLabelView = infoLabelView;
        this.radioGroup = radioGroup;
        this.saveButton = saveButton;
    }

}
