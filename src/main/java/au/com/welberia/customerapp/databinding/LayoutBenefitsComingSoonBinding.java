/*
 * Holds the four views of the coming-soon card and the UIComingSoon they show, for a subclass to
 * bind; the 0 passed to the base class means no observable data is watched.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;


import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.customerapp.feature.rewards.view.component.UIComingSoon;

public abstract class LayoutBenefitsComingSoonBinding extends ViewDataBinding {

    public final SmallBodyTextView descriptionText;
    public final HeadlineTextView titleText;
    public final ImageView iconImage;
    public final BodyBoldTextView subtitleText;
    /**
     * Writable, so the subclass reads its current value on each rebind.
     */
    public UIComingSoon comingSoon;

    /**
     * Views arrive as description, title, icon, subtitle; the subclass passes them positionally
     * from slots 4, 1, 2 and 3, so the order here and there must agree.
     */
    public LayoutBenefitsComingSoonBinding(Object _bindingComponent, View _root,
                                 SmallBodyTextView descriptionText, HeadlineTextView titleText, ImageView iconImage,
                                 BodyBoldTextView subtitleText
    ) {
        super(_bindingComponent, _root, 0);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
