/*
 * Abstract data-binding base that exposes one ScrollView of the bound layout and registers no
 * observable fields.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;


public abstract class ScrollContentBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public final ScrollView scrollView;

    static {
        NO_FLAGS = 0;
    }

    public ScrollContentBinding(Object bindingComponent, View view, ScrollView scrollView) {
        super(bindingComponent, view, 0);
        this.scrollView = scrollView;
    }
}
