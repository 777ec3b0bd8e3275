/*
 * Gives typed access to a radio button whose layout is the button itself. There is no inflate
 * here, only bind over a view inflated elsewhere.
 */
package au.com.welberia.android.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of layout/lib_form_input_radio, the control that FormInputRadio inflates into its
 * control stub: the radio button itself.
 */
public final class LibFormInputRadioBinding implements ViewBinding {
    @NonNull
    private final MaterialRadioButton rootView;
    @NonNull
    public final MaterialRadioButton radioInputView;

    private LibFormInputRadioBinding(@NonNull MaterialRadioButton rootView, @NonNull MaterialRadioButton radioInputView) {
        this.rootView = rootView;
        this.radioInputView = radioInputView;
    }

    @Override
    @NonNull
    public MaterialRadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static LibFormInputRadioBinding bind(@NonNull View rootView) {
        // The root is the control itself, so a root that is not a MaterialRadioButton throws
        // ClassCastException; both fields then refer to the same object.
        MaterialRadioButton radio = (MaterialRadioButton) rootView;
        return new LibFormInputRadioBinding(radio, radio);
    }
}
