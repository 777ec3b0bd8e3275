/*
 * Inflates one radio-group item, whose layout root is itself a FormInputRadio, and wraps it. There
 * are no child fields, so getRoot is the whole API beyond the two inflate overloads.
 */
package au.com.welberia.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.forminput.FormInputRadio;

/**
 * View binding of layout/lib_form_input_radio_group_item: one FormInputRadio of a radio group.
 */
public final class LibFormInputRadioGroupItemBinding implements ViewBinding {
    @NonNull
    private final FormInputRadio rootView;

    private LibFormInputRadioGroupItemBinding(@NonNull FormInputRadio rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FormInputRadio getRoot() {
        return rootView;
    }

    @NonNull
    public static LibFormInputRadioGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibFormInputRadioGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation, then an explicit addView only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.lib_form_input_radio_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No bind step: the root is cast straight to FormInputRadio, so the layout's root must be
        // that class or this throws ClassCastException.
        return new LibFormInputRadioGroupItemBinding((FormInputRadio) root);
    }
}
