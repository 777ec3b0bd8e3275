/*
 * Abstract data-binding base that holds typed references to the root, title, description and
 * action button of the challenge-completed layout. bind turns an already inflated view into the
 * implementation that the data-binding framework has registered for that layout.
 */
package au.com.welberia.customerapp.databinding;

import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

/**
 * Base for a title, description and action button layout.
 */
public abstract class ChallengeCompletedFragmentBinding extends ViewDataBinding {
    public static final int SHIMMER_NONE = 0x0;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BodyTextView descriptionView;
    @NonNull
    public final HeroPrimaryButton actionButton;
    @NonNull
    public final Title2TextView titleView;


    public ChallengeCompletedFragmentBinding(Object component, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull BodyTextView descriptionView, @NonNull HeroPrimaryButton actionButton, @NonNull Title2TextView titleView) {
        // Zero observed fields, so subclasses never get field-change callbacks.
        super(component, root, 0);

        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    /**
     * Passes no binding component, so the framework picks the implementation from the
     * challenge_completed_fragment layout id, and the result is cast to this base type.
     */
    public static ChallengeCompletedFragmentBinding bind(View view) {
        return (ChallengeCompletedFragmentBinding) bind((Object) null, view, R.layout.challenge_completed_fragment);
    }
}
