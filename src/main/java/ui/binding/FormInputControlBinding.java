/*
 * Keeps typed references to the views of one inflated form-field layout, so code reaches each part
 * through a field instead of looking it up by id. The constructor only stores what it is handed
 * and does no lookup. Whoever builds the binding must therefore pass views that all come from the
 * same inflated layout, with rootView as their outer container.
 */
package ui.binding;

import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.CaptionErrorWithIconTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;

/**
 * View binding of layout/lib_form_input_control, the frame of every FormInputControlView: title,
 * description, details, error caption, dividers and the stubs that each control fills.
 */
public final class FormInputControlBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout contentContainer;
    /**
     * A ViewStub is removed from the hierarchy when it is inflated, so this field and the other
     * two stubs still point at the stub, not at the view that replaces it.
     */
    public final ViewStub controlViewStub;
    public final ExtraSmallBodyTextView descriptionTextView;
    public final BodyTextView detailsTextView;
    public final AppDivider dividerFull;
    public final AppDivider dividerIndented;
    public final CaptionErrorWithIconTextView errorCaption;
    public final ViewStub expandableFormViewStub;
    public final ViewStub fullWidthControlViewStub;
    public final AppCompatImageView leadingIcon;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    /**
     * A second ConstraintLayout field, distinct from the private rootView; getRoot returns
     * rootView, never this one.
     */
    public final ConstraintLayout rootLayout;
    public final HeadlineTextView titleTextView;

    /**
     * Each field is assigned as given, with no null checks, so a null argument becomes a null
     * field.
     */
    public FormInputControlBinding(ConstraintLayout rootView, ConstraintLayout contentContainer,
            ViewStub controlViewStub, ExtraSmallBodyTextView descriptionTextView, BodyTextView detailsTextView,
            AppDivider dividerFull, AppDivider dividerIndented, CaptionErrorWithIconTextView errorCaption,
            ViewStub expandableFormViewStub, ViewStub fullWidthControlViewStub, AppCompatImageView leadingIcon,
            Guideline leftGuideline, Guideline rightGuideline, ConstraintLayout rootLayout,
            HeadlineTextView titleTextView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.controlViewStub = controlViewStub;
        this.descriptionTextView = descriptionTextView;
        this.detailsTextView = detailsTextView;
        this.dividerFull = dividerFull;
        this.dividerIndented = dividerIndented;
        this.errorCaption = errorCaption;
        this.expandableFormViewStub = expandableFormViewStub;
        this.fullWidthControlViewStub = fullWidthControlViewStub;
        this.leadingIcon = leadingIcon;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns ConstraintLayout rather than View, a narrower return type that the ViewBinding
     * interface allows, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
