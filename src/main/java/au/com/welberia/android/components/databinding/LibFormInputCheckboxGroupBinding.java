/*
 * Wraps an inflated checkbox-group layout so callers reach its item container, error caption and
 * two dividers through typed fields instead of repeated lookups. Both inflate overloads end in the
 * three-argument one, which inflates lib_form_input_checkbox_group and hands the root to bind.
 * bind checks the four children and is the only place an instance is built. The fields are set
 * once in the private constructor and never change.
 */
package au.com.welberia.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.CaptionErrorWithIconTextView;

/**
 * View binding of layout/lib_form_input_checkbox_group: the group's item container, its error
 * caption and its full and indented dividers.
 */
public final class LibFormInputCheckboxGroupBinding implements ViewBinding {
    /**
     * Public here, unlike the roots of the other bindings; getRoot returns this same LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppDivider dividerFull;
    @NonNull
    public final AppDivider dividerIndented;
    @NonNull
    public final CaptionErrorWithIconTextView errorCaption;
    @NonNull
    public final LinearLayout formInputCheckboxGroup;

    private LibFormInputCheckboxGroupBinding(@NonNull LinearLayout rootView, @NonNull AppDivider dividerFull,
            @NonNull AppDivider dividerIndented, @NonNull CaptionErrorWithIconTextView errorCaption,
            @NonNull LinearLayout formInputCheckboxGroup) {
        this.rootView = rootView;
        this.dividerFull = dividerFull;
        this.dividerIndented = dividerIndented;
        this.errorCaption = errorCaption;
        this.formInputCheckboxGroup = formInputCheckboxGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibFormInputCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibFormInputCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, so a non-null parent only supplies layout params. The root is
        // added by hand only when asked, which means attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.lib_form_input_checkbox_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Each child is required; the first one missing throws with its resource name. */
    @NonNull
    public static LibFormInputCheckboxGroupBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when a check fails it still holds the id
        // that was missing. For example, a missing error_caption leaves id at R.id.error_caption
        // for the message below.
        int id = R.id.divider_full;
        AppDivider dividerFull = ViewBindings.findChildViewById(rootView, id);
        if (dividerFull != null) {
            id = R.id.divider_indented;
            AppDivider dividerIndented = ViewBindings.findChildViewById(rootView, id);
            if (dividerIndented != null) {
                id = R.id.error_caption;
                CaptionErrorWithIconTextView errorCaption = ViewBindings.findChildViewById(rootView, id);
                if (errorCaption != null) {
                    id = R.id.form_input_checkbox_group;
                    LinearLayout group = ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        // The root cast happens only after all four children are found, so a root
                        // that is not a LinearLayout throws ClassCastException here.
                        return new LibFormInputCheckboxGroupBinding((LinearLayout) rootView, dividerFull, dividerIndented,
                                errorCaption, group);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
