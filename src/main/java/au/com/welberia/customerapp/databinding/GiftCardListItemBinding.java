/*
 * Holds a gift card tile's views and the last card given to it; the subclass turns that card into
 * view state on each rebind. The base is built with zero observed local fields, so the card is
 * only pushed in through setGiftCard.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

/**
 * Gift card tile binding. Rendering depends on the subclass implementing setGiftCard. The giftCard
 * field holds the last value and starts out null.
 */
public abstract class GiftCardListItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final SmallBodyTextView pendingMessageText;
    public final AppCompatImageView pendingIconView;
    public final Caption1TextView dateText;
    public final CardView dynamicCardView;
    public final Group pendingDetailsGroup;
    /**
     * Assigning this field directly sets no dirty bit, unlike setGiftCard, so the views change
     * only on some later full rebind.
     */
    public UIGiftCard giftCard;
    public final AppCompatImageView logoView;
    public final ExtraSmallBodyBoldTextView cardFooterView;
    public final Title2TextView cardTitleView;

    public GiftCardListItemBinding(Object obj, View view, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView, Title2TextView title2TextView, Caption1TextView caption1TextView, CardView cardView, AppCompatImageView appCompatImageView, Group group, AppCompatImageView appCompatImageView2, SmallBodyTextView smallBodyTextView) {
        // The constructor parameter order differs from the field declaration order, so callers
        // must follow the parameters, not the fields.
        super(obj, view, 0);
        // Each view is stored as passed, with no null check; the subclass clears their tags after
        // this constructor returns.
        this.cardFooterView = extraSmallBodyBoldTextView;
        this.cardTitleView = title2TextView;
        this.dateText = caption1TextView;
        this.dynamicCardView = cardView;
        this.logoView = appCompatImageView;
        this.pendingDetailsGroup = group;
        this.pendingIconView = appCompatImageView2;
        this.pendingMessageText = smallBodyTextView;
    }

    /**
     * The implementation stores the card, sets dirty bit 1 and requests a rebind, so views update
     * on the next pass, not at once.
     */
    public abstract void setGiftCard(UIGiftCard uIGiftCard);
}
