/*
 * Wraps layout/lib_form_checkbox in typed fields. bind checks that the three needed children exist
 * under the root, then builds the binding from them, and getRoot returns the FrameLayout root.
 */
package au.com.welberia.android.components.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.R;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of layout/lib_form_checkbox, the control that FormInputCheckBox inflates into its
 * control stub: the check box and the images that stand in for it while disabled and draw its focus.
 */
public final class LibFormCheckboxBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialCheckBox libCheckbox;
    /**
     * libCheckboxContainer is not looked up separately; bind passes the root FrameLayout for it,
     * so it and rootView are the same view.
     */
    @NonNull
    public final FrameLayout libCheckboxContainer;
    @NonNull
    public final ImageView libFauxDisabledImageView;
    @NonNull
    public final ImageView libFauxFocusedImageView;

    private LibFormCheckboxBinding(@NonNull FrameLayout rootView, @NonNull MaterialCheckBox libCheckbox,
            @NonNull FrameLayout libCheckboxContainer, @NonNull ImageView libFauxDisabledImageView,
            @NonNull ImageView libFauxFocusedImageView) {
        this.rootView = rootView;
        this.libCheckbox = libCheckbox;
        this.libCheckboxContainer = libCheckboxContainer;
        this.libFauxDisabledImageView = libFauxDisabledImageView;
        this.libFauxFocusedImageView = libFauxFocusedImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Each child is required; the first one missing throws with its resource name. */
    @NonNull
    public static LibFormCheckboxBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so after a failed lookup it names
        // the missing one. For example, if the check box is found but the disabled image is not,
        // the focused image is never searched and id is lib_faux_disabled_image_view.
        int id = R.id.lib_checkbox;
        MaterialCheckBox libCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (libCheckbox != null) {
            id = R.id.lib_faux_disabled_image_view;
            ImageView disabled = ViewBindings.findChildViewById(rootView, id);
            if (disabled != null) {
                id = R.id.lib_faux_focused_image_view;
                ImageView focused = ViewBindings.findChildViewById(rootView, id);
                if (focused != null) {
                    // The root is cast only after all three children are found; a root that is not
                    // a FrameLayout throws ClassCastException here.
                    FrameLayout container = (FrameLayout) rootView;
                    return new LibFormCheckboxBinding(container, libCheckbox, container, disabled, focused);
                }
            }
        }
        // getResourceName gives the id's full package:type/entry name, which is appended to the
        // fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
