package app.rewards.databinding;

import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIChallengePreview;

import bindingcore.DataBindingBase;

/**
 * Preview card for a challenge: an image plus title and subtitle, bound from challenge.
 */
public abstract class ChallengePreviewBinding2 extends DataBindingBase {

    public final ExtraSmallBodyTextView subtitle;
    public final Title3TextView title;
    public final ImageView image;
    public UIChallengePreview challenge;

    public ChallengePreviewBinding2(Object component, View rootView, ImageView image, ExtraSmallBodyTextView subtitle, Title3TextView title) {
        super(0, rootView, component);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
}
