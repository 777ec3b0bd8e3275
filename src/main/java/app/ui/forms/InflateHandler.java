/*
 * ViewStub inflate listener that, once a stub has been replaced by its layout, builds a binding
 * object from the inflated view and stores it on the owning form widget. The variant picks the
 * owner: 0 check box, 1 drop-down, 2 radio, 3 switch, and any other value hands the stub and view
 * to RoadsideAssistConfirmedFragment. Required child views are looked up by resource id, and a
 * missing one throws NullPointerException naming that resource, so a layout that lacks them fails
 * when it is inflated rather than on first use.
 */
package app.ui.forms;

import android.view.View;
import android.view.ViewStub;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import app.events.ViewFinder;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.android.components.forminput.FormInputDropDown;
import au.com.welberia.android.components.forminput.FormInputRadio;
import au.com.welberia.android.components.forminput.FormInputSwitch;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedFragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ui.binding.CardFormBinding;
import ui.binding.CheckableRowBinding;
import ui.binding.TextInputBinding;

public final class InflateHandler implements ViewStub.OnInflateListener {
    public final int variant;
    /**
     * Owning widget or fragment; its runtime type must match the variant or the cast in onInflate
     * throws.
     */
    public final Object target;

    public InflateHandler(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        switch (this.variant) {
            case 0:
                FormInputCheckBox formInputCheckBox = (FormInputCheckBox) this.target;
                int checkBoxDefaultState = FormInputCheckBox.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(formInputCheckBox, "this$0");
                int checkBoxId = R.id.lib_checkbox;
                // Children are checked in order: check box, disabled overlay, then focused
                // overlay; the first one missing is the one reported.
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewFinder.findChildView(view, checkBoxId);
                if (materialCheckBox != null) {
                    // The inflated root must itself be a FrameLayout, and it is passed twice to
                    // the binding.
                    FrameLayout frameLayout = (FrameLayout) view;
                    int disabledImageId = R.id.lib_faux_disabled_image_view;
                    ImageView disabledImageView = (ImageView) ViewFinder.findChildView(view, disabledImageId);
                    if (disabledImageView != null) {
                        int focusedImageId = R.id.lib_faux_focused_image_view;
                        ImageView focusedImageView = (ImageView) ViewFinder.findChildView(view, focusedImageId);
                        if (focusedImageView != null) {
                            // Reached only when all three children exist, so the stored binding
                            // never holds a null child.
                            formInputCheckBox.binding = new CheckableRowBinding(frameLayout, materialCheckBox, frameLayout, disabledImageView, focusedImageView);
                            return;
                        }
                        // getResourceName turns the numeric id into its package:type/name form for
                        // the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(focusedImageId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(disabledImageId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(checkBoxId)));
            case 1:
                FormInputDropDown formInputDropDown = (FormInputDropDown) this.target;
                int dropDownDefaultIndex = FormInputDropDown.defaultIndex;
                Intrinsics.checkNotNullParameter(formInputDropDown, "this$0");
                int autoCompleteId = R.id.lib_form_input_drop_down_auto_complete;
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.findChildView(view, autoCompleteId);
                if (autoCompleteTextView != null) {
                    // The root is cast to TextInputLayout, so a layout with any other root type
                    // throws ClassCastException here.
                    TextInputLayout textInputLayout = (TextInputLayout) view;
                    formInputDropDown.binding2 = new TextInputBinding(textInputLayout, autoCompleteTextView, textInputLayout);
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(autoCompleteId)));
            case 2:
                FormInputRadio formInputRadio = (FormInputRadio) this.target;
                int radioDefaultValue = FormInputRadio.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(formInputRadio, "this$0");
                // The radio and switch layouts are a single view, so the root fills both binding
                // arguments; only a null root is rejected.
                if (view != null) {
                    MaterialRadioButton materialRadioButton = (MaterialRadioButton) view;
                    // The trailing integer is passed to CardFormBinding as it stands: the radio
                    // uses 1 and the switch uses 3.
                    formInputRadio.binding3 = new CardFormBinding(materialRadioButton, materialRadioButton, 1);
                    return;
                }
                throw new NullPointerException("rootView");
            case 3:
                FormInputSwitch formInputSwitch = (FormInputSwitch) this.target;
                int switchDefaultState = FormInputSwitch.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(formInputSwitch, "this$0");
                if (view != null) {
                    SwitchMaterial switchMaterial = (SwitchMaterial) view;
                    formInputSwitch.binding4 = new CardFormBinding(switchMaterial, switchMaterial, 3);
                    return;
                }
                throw new NullPointerException("rootView");
            default:
                // The fragment receives both the stub and the inflated view and handles the
                // overlay itself.
                RoadsideAssistConfirmedFragment.onOverlayInflated((RoadsideAssistConfirmedFragment) this.target, viewStub, view);
                return;
        }
    }
}
