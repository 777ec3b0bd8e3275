/*
 * Binds the onboarding layout: bind finds the feature toggle button under a given root, stops with
 * an exception if the button is absent, and packs the root and button into one immutable holder.
 * getRoot then returns that root so it can be attached to a parent or window.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.state.R;


/**
 * View binding for a ConstraintLayout root holding one FloatingActionButton (activity_onboarding's
 * feature toggle button).
 */
public final class ActivityOnboardingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FloatingActionButton fab;

    public ActivityOnboardingBinding(ConstraintLayout rootView, FloatingActionButton fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The button lookup runs before the ConstraintLayout cast, so a missing button raises
     * NullPointerException, while a root of another type raises ClassCastException.
     */
    public static ActivityOnboardingBinding bind(View rootView) {
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.feature_toggle_button);
        if (fab == null) {
            throw new NullPointerException("Missing required view in activity_onboarding");
        }
        return new ActivityOnboardingBinding((ConstraintLayout) rootView, fab);
    }
}
