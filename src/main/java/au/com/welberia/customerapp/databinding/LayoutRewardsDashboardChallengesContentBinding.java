/*
 * Holds the challenge preview card's image, title and subtitle views, plus the challenge value a
 * subclass reads when it writes them.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIChallengePreview;


/**
 * Preview card for a challenge: an image plus title and subtitle, bound from challenge.
 */
public abstract class LayoutRewardsDashboardChallengesContentBinding extends ViewDataBinding {

    public final ExtraSmallBodyTextView subtitle;
    public final Title3TextView title;
    public final ImageView image;
    /**
     * A plain field: assigning it does not set a dirty bit or request a rebind by itself.
     */
    public UIChallengePreview challenge;

    public LayoutRewardsDashboardChallengesContentBinding(Object component, View rootView, ImageView image, ExtraSmallBodyTextView subtitle, Title3TextView title) {
        // Zero local fields, so no observable is registered for change tracking.
        super(component, rootView, 0);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
}
