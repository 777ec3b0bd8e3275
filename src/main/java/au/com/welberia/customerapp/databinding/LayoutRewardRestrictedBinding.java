/*
 * Base binding for the restricted-reward layout. It holds the title, body text and more-info link
 * views and the two strings behind them, which a subclass accepts through setTitleText and
 * setBodyText so it can mark the matching view for rebinding. DEFAULT_VALUE is a constant zero set
 * in the static block.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

public abstract class LayoutRewardRestrictedBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public String mTitleText;
    public String mBodyText;
    public final BodyTextView bodyTextView;
    public final TextLinkButton moreInfoLink;
    public final Title2TextView titleTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutRewardRestrictedBinding(Object bindingComponent, View root, BodyTextView bodyTextView,
            TextLinkButton moreInfoLink, Title2TextView titleTextView) {
        super(bindingComponent, root, 0);
        this.bodyTextView = bodyTextView;
        this.moreInfoLink = moreInfoLink;
        this.titleTextView = titleTextView;
    }

    public abstract void setBodyText(String bodyText);

    public abstract void setTitleText(String titleText);

}
