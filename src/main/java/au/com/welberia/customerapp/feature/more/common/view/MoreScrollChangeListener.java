/*
 * Adapts a view scroll callback to one of three static scroll handlers in different screens,
 * passing the scrolled view and the new and old scroll offsets through unchanged. The held target
 * object becomes the receiver for the chosen handler, so type and target must be paired correctly
 * at construction.
 */
package au.com.welberia.customerapp.feature.more.common.view;

import android.view.View;

import au.com.welberia.customerapp.feature.policy.details.tab.view.PolicyDetailsTabFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.ToolbarFadeAnimator;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.ToolbarFadeAnimatorKt;

// Forwards scroll changes to the handler for the target's type.
public final class MoreScrollChangeListener implements View.OnScrollChangeListener {
    /**
     * 0 pairs with a MoreFragment target, 1 with a PolicyDetailsTabFragment, and any other value
     * with a ToolbarFadeAnimator.
     */
    public final int type;
    /**
     * Held as Object so that one class can serve all three receivers; a target of the wrong class
     * for its type throws ClassCastException on the first scroll.
     */
    public final Object target;

    public MoreScrollChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                MoreFragment.onToolbarScroll((MoreFragment) target, view, i, i2, i3, i4);
                return;
            case 1:
                PolicyDetailsTabFragment.onContentScroll((PolicyDetailsTabFragment) target, view, i, i2, i3, i4);
                return;
            default:
                ToolbarFadeAnimatorKt.fadeToolbarOnScroll((ToolbarFadeAnimator) target, view, i, i2, i3, i4);
                return;
        }
    }
}
