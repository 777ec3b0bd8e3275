/*
 * Declares the shared view fields and the gift card variable for the large gift card list item,
 * and leaves the binding logic to a subclass. The constructor stores the views the subclass passes
 * in and tells ViewDataBinding there are no observable local fields. inflate builds the binding
 * through DataBindingUtil from the matching layout.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

public abstract class RewardsGiftCardListItemLargeBinding extends ViewDataBinding
{
    /**
     * A flag value of zero kept as a public constant; nothing in this class reads it.
     */
    public static final int noFlags;
    public final AppCompatImageView iconImage;
    public final Title2TextView titleText;
    public final ExtraSmallBodyBoldTextView subtitleText;
    public final Caption1TextView captionText;
    public final SmallBodyTextView bodyText;
    public final Group detailsGroup;
    public final CardView cardView;
    public final ImageView logoImage;
    /**
     * Not final and not set by the constructor. The implementation reads it during
     * executeBindings, so a new value reaches the views only on a later binding pass.
     */
    public UIGiftCard giftCard;
    
    static {
        noFlags = 0;
    }
    
    public RewardsGiftCardListItemLargeBinding(final Object o, final View view, final ExtraSmallBodyBoldTextView subtitleText, final Title2TextView titleText, final Caption1TextView captionText, final CardView cardView, final Group detailsGroup, final AppCompatImageView iconImage, final SmallBodyTextView bodyText, final ImageView logoImage) {
        // The third argument is the local field count, zero because no observable fields are
        // tracked.
        super(o, view, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.captionText = captionText;
        this.cardView = cardView;
        this.detailsGroup = detailsGroup;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.logoImage = logoImage;
    }

    /**
     * attachToRoot goes straight to DataBindingUtil, which inflates the layout and returns its
     * binding typed to this class.
     */
    public static RewardsGiftCardListItemLargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, nz.co.state.R.layout.rewards_gift_card_list_item_large, root, attachToRoot);
    }
}
