package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.theme.AppDivider;

/**
 * View binding of layout/lib_form_input_field_divider: the full and the indented divider under a
 * form field, of which FormInputLayout shows at most one.
 */
public final class FieldDividerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppDivider dividerFull;
    public final AppDivider dividerIndented;

    public FieldDividerBinding(ConstraintLayout rootView, AppDivider dividerFull, AppDivider dividerIndented) {
        this.rootView = rootView;
        this.dividerFull = dividerFull;
        this.dividerIndented = dividerIndented;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
