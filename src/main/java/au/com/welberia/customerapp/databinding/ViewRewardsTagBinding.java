/*
 * Abstract data binding for the rewards tag layout; it holds only the title text view and passes a
 * local field count of 0, so no observable field is watched.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

public abstract class ViewRewardsTagBinding extends ViewDataBinding {
    public final ExtraSmallBodyBoldTextView titleView;

    public ViewRewardsTagBinding(final Object bindingComponent, final View root, final ExtraSmallBodyBoldTextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
