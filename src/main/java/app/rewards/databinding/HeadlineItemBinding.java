/*
 * Abstract data-binding base for a headline row: it holds the row's title and minutes text views
 * and hands the root view to ViewDataBinding. Rebinding work is left to subclasses such as
 * TimeItemBinding.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;


public abstract class HeadlineItemBinding extends ViewDataBinding  {

    public static final int NO_FLAGS;

    @NonNull
    public final ExtraSmallBodyTextView timeMinsTextView;

    @NonNull
    public final HeadlineTextView titleTextView;

    static {
        NO_FLAGS = 0;
    }

    public HeadlineItemBinding(Object bindingComponent,View view, ExtraSmallBodyTextView extraSmallBodyTextView, HeadlineTextView headlineTextView) {
        // The 0 tells ViewDataBinding that this layout has no local observable fields to watch.
        super(bindingComponent, view, 0);
        this.timeMinsTextView = extraSmallBodyTextView;
        this.titleTextView = headlineTextView;
    }
}
