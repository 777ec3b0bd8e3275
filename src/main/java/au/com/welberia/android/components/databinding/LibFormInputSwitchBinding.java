/*
 * Gives typed access to a switch whose layout is the switch itself, through bind over a view
 * inflated elsewhere.
 */
package au.com.welberia.android.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of layout/lib_form_input_switch, the control that FormInputSwitch inflates into its
 * control stub: the switch itself.
 */
public final class LibFormInputSwitchBinding implements ViewBinding {
    @NonNull
    private final SwitchMaterial rootView;
    /**
     * The same object as the private root, exposed so callers reach the switch without calling
     * getRoot.
     */
    @NonNull
    public final SwitchMaterial switchInputView;

    private LibFormInputSwitchBinding(@NonNull SwitchMaterial rootView, @NonNull SwitchMaterial switchInputView) {
        this.rootView = rootView;
        this.switchInputView = switchInputView;
    }

    @Override
    @NonNull
    public SwitchMaterial getRoot() {
        return rootView;
    }

    @NonNull
    public static LibFormInputSwitchBinding bind(@NonNull View rootView) {
        // A root that is not a SwitchMaterial throws ClassCastException; getRoot and
        // switchInputView then return the same view.
        SwitchMaterial switchView = (SwitchMaterial) rootView;
        return new LibFormInputSwitchBinding(switchView, switchView);
    }
}
