/*
 * Holds the view references of a gift card list item and the UIGiftCard variable for a subclass to
 * bind onto them. The constructor stores each view it is given, and inflate builds the binding
 * from the rewards_gift_card_list_item layout through DataBindingUtil.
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
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

/**
 * Base for a gift card list item; subclasses bind giftCard onto these views.
 */
public abstract class RewardsGiftCardListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CardView cardView;
    public final Group badgeGroup;
    public final AppCompatImageView iconView;
    public final SmallBodyTextView bodyView;
    public final ImageView logoView;
    /**
     * Not final: set as the binding variable, and a change should be followed by a rebind.
     */
    public UIGiftCard giftCard;

    /**
     * Views are taken by position in this parameter order, which differs from the field order, so
     * a subclass must pass them in exactly this sequence.
     */
    public RewardsGiftCardListItemBinding(final Object bindingComponent, final View root, final ExtraSmallBodyBoldTextView primaryLabel, final Title3TextView titleView, final Caption1TextView captionView, final CardView cardView, final Group badgeGroup, final AppCompatImageView iconView, final SmallBodyTextView bodyView, final ImageView logoView) {
        // Zero observable fields, so only reassigning giftCard triggers a rebind.
        super(bindingComponent, root, 0);
        this.primaryLabel = primaryLabel;
        this.titleView = titleView;
        this.captionView = captionView;
        this.cardView = cardView;
        this.badgeGroup = badgeGroup;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.logoView = logoView;
    }
    /**
     * These finals are declared after the constructor, which Java allows because they are still
     * assigned there.
     */
    public final ExtraSmallBodyBoldTextView primaryLabel;
    public final Title3TextView titleView;
    public final Caption1TextView captionView;

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned binding's root view itself, as a list adapter does.
     */
    public static RewardsGiftCardListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, nz.co.state.R.layout.rewards_gift_card_list_item, root, attachToRoot);
    }
}
