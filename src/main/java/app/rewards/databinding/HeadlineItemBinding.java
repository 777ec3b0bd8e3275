package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;

import binding.DataBindingBase;

/**
 * Base binding for the headline row, exposing the title and minutes text views.
 */
public abstract class HeadlineItemBinding extends DataBindingBase  {

    public static final int NO_FLAGS;

    @NonNull
    public final ExtraSmallBodyTextView timeMinsTextView;

    @NonNull
    public final HeadlineTextView titleTextView;

    static {
        NO_FLAGS = 0;
    }

    public HeadlineItemBinding(Object bindingComponent,View view, ExtraSmallBodyTextView extraSmallBodyTextView, HeadlineTextView headlineTextView) {
        // Zero observed fields, so subclasses never receive field-change callbacks.
        super(0, view, bindingComponent);
        this.timeMinsTextView = extraSmallBodyTextView;
        this.titleTextView = headlineTextView;
    }
}
