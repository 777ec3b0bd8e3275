package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import binding.DataBindingBase;

/**
 * Base for layouts holding a single bold text view; zero observable fields.
 */
public abstract class SingleTextBinding extends DataBindingBase {
    public final ExtraSmallBodyBoldTextView titleView;

    public SingleTextBinding(final Object bindingComponent, final View root, final ExtraSmallBodyBoldTextView titleView) {
        // The 0 is the count of observable fields this binding tracks.
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }
}
