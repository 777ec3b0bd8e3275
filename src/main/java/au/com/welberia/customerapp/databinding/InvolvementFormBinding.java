/*
 * Binds a form section laid out in a ConstraintLayout: a section header, an info label, a radio
 * group for involvement, and two drop-down inputs for date and type. bind looks up the five
 * children in turn and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputDropDown;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;

import nz.co.state.R;

public final class InvolvementFormBinding implements ViewBinding {
	public final FormInputDropDown dateInput;
	public final SectionHeaderView header;
	public final FormInputRadioGroup involvementInput;
	public final InfoLabelView involvementLabel;
	public final ConstraintLayout rootLayout;
	public final FormInputDropDown typeInput;

	public InvolvementFormBinding(ConstraintLayout rootLayout, FormInputDropDown dateInput, SectionHeaderView header, FormInputRadioGroup involvementInput, InfoLabelView involvementLabel, FormInputDropDown typeInput) {
		this.rootLayout = rootLayout;
		this.dateInput = dateInput;
		this.header = header;
		this.involvementInput = involvementInput;
		this.involvementLabel = involvementLabel;
		this.typeInput = typeInput;
	}

	/**
	 * Each nested check sets id first; with date_input and header present but involvement_input
	 * missing, the exception message carries the involvement_input resource name.
	 */
	public static InvolvementFormBinding bind(View v) {
		int id = R.id.date_input;
		FormInputDropDown dateInput = (FormInputDropDown)ViewBindings.findChildViewById(v, R.id.date_input);
		if (dateInput != null) {
			id = R.id.header;
			SectionHeaderView header = (SectionHeaderView)ViewBindings.findChildViewById(v, R.id.header);
			if (header != null) {
				id = R.id.involvement_input;
				FormInputRadioGroup involvementInput = (FormInputRadioGroup)ViewBindings.findChildViewById(v, R.id.involvement_input);
				if (involvementInput != null) {
					id = R.id.involvement_label;
					InfoLabelView involvementLabel = (InfoLabelView)ViewBindings.findChildViewById(v, R.id.involvement_label);
					if (involvementLabel != null) {
						// The cast comes before the type_input lookup, so a root of another class
						// raises ClassCastException even when type_input alone is absent.
						ConstraintLayout constraintlayout = (ConstraintLayout)v;
						id = R.id.type_input;
						FormInputDropDown typeInput = (FormInputDropDown)ViewBindings.findChildViewById(v, R.id.type_input);
						if (typeInput != null) {
							return new InvolvementFormBinding(constraintlayout, dateInput, header, involvementInput, involvementLabel, typeInput);
						}
					}
				}
			}
		}
		String resourceName = v.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Returns the same ConstraintLayout that bind received as its argument.
	 */
	@Override
	public final View getRoot() {
		return rootLayout;
	}
}
