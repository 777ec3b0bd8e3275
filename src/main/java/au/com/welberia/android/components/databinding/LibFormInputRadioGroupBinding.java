/*
 * Wraps the radio-group layout so callers get its radio column, error caption and dividers as
 * typed fields. The two inflate overloads end in bind, which builds the instance from the root's
 * children. The root itself stays private behind getRoot.
 */
package au.com.welberia.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.CaptionErrorWithIconTextView;

/**
 * View binding of layout/lib_form_input_radio_group: the column that holds the group's radios, its
 * error caption and the full and indented dividers.
 */
public final class LibFormInputRadioGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout formInputRadioGroup;
    @NonNull
    public final CaptionErrorWithIconTextView errorCaption;
    @NonNull
    public final AppDivider dividerFull;
    @NonNull
    public final AppDivider dividerIndented;

    private LibFormInputRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formInputRadioGroup,
            @NonNull CaptionErrorWithIconTextView errorCaption, @NonNull AppDivider dividerFull,
            @NonNull AppDivider dividerIndented) {
        this.rootView = rootView;
        this.formInputRadioGroup = formInputRadioGroup;
        this.errorCaption = errorCaption;
        this.dividerFull = dividerFull;
        this.dividerIndented = dividerIndented;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibFormInputRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibFormInputRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root by hand only when asked, so attachToParent true
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.lib_form_input_radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibFormInputRadioGroupBinding bind(@NonNull View rootView) {
        // Each child is looked up with findViewById on the root and passed straight to the
        // constructor, in its argument order with the group first. The root must be a LinearLayout
        // or the cast throws ClassCastException.
        return new LibFormInputRadioGroupBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.form_input_radio_group),
                rootView.findViewById(R.id.error_caption),
                rootView.findViewById(R.id.divider_full),
                rootView.findViewById(R.id.divider_indented));
    }
}
