package app.rewards.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.DataBindingBase;

/**
 * Base binding for layouts that wrap their content in a ScrollView.
 */
public abstract class ScrollContentBinding extends DataBindingBase {

    public static final int NO_FLAGS;

    public final ScrollView scrollView;

    static {
        NO_FLAGS = 0;
    }

    public ScrollContentBinding(Object bindingComponent, View view, ScrollView scrollView) {
        // No observed fields are registered.
        super(0, view, bindingComponent);
        this.scrollView = scrollView;
    }
}
