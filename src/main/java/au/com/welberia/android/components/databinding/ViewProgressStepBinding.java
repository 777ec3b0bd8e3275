/*
 * Binds the progress-step layout's title, counter and row of step bars as typed fields. bind is
 * the only way to build an instance and takes a view inflated elsewhere. It checks each child in
 * turn before constructing.
 */
package au.com.welberia.android.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

/**
 * View binding of layout/view_progress_step, the layout that ProgressStepView inflates: the step
 * title, the "current/total" counter and the row that holds one bar per step.
 */
public final class ViewProgressStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the view found under R.id.progress_step_title.
     */
    @NonNull
    public final ExtraSmallBodyBoldTextView badgeView;
    @NonNull
    public final ExtraSmallBodyBoldTextView currentStep;
    @NonNull
    public final LinearLayout steps;

    private ViewProgressStepBinding(@NonNull ConstraintLayout rootView, @NonNull ExtraSmallBodyBoldTextView badgeView,
            @NonNull ExtraSmallBodyBoldTextView currentStep, @NonNull LinearLayout steps) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.currentStep = currentStep;
        this.steps = steps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Each child is required; the first one missing throws with its resource name. */
    @NonNull
    public static ViewProgressStepBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. For example, if the title is present but
        // progress_step_current is not, id is R.id.progress_step_current when the failure path
        // reads it.
        int id = R.id.progress_step_title;
        ExtraSmallBodyBoldTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.progress_step_current;
            ExtraSmallBodyBoldTextView current = ViewBindings.findChildViewById(rootView, id);
            if (current != null) {
                id = R.id.progress_step_steps;
                LinearLayout steps = ViewBindings.findChildViewById(rootView, id);
                if (steps != null) {
                    // The ConstraintLayout cast comes last, after all three children are found, so
                    // a wrong root type throws ClassCastException only for an otherwise complete
                    // layout.
                    return new ViewProgressStepBinding((ConstraintLayout) rootView, title, current, steps);
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
