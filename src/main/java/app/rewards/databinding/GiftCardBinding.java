package app.rewards.databinding;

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
public abstract class GiftCardBinding extends W1.k_2 {
    public static final int NO_FLAGS = 0;
    public final SmallBodyTextView body;
    public final AppCompatImageView badge;
    public final Caption1TextView caption;
    public final CardView cardView;
    public final Group detailsGroup;
    public UIGiftCard giftCard;
    public final AppCompatImageView icon;
    public final ExtraSmallBodyBoldTextView subtitle;
    public final Title2TextView title;

    public GiftCardBinding(Object obj, View view, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView, Title2TextView title2TextView, Caption1TextView caption1TextView, CardView cardView, AppCompatImageView appCompatImageView, Group group, AppCompatImageView appCompatImageView2, SmallBodyTextView smallBodyTextView) {
        // The constructor parameter order differs from the field declaration order, so callers
        // must follow the parameters, not the fields.
        super(0, view, obj);
        this.subtitle = extraSmallBodyBoldTextView;
        this.title = title2TextView;
        this.caption = caption1TextView;
        this.cardView = cardView;
        this.icon = appCompatImageView;
        this.detailsGroup = group;
        this.badge = appCompatImageView2;
        this.body = smallBodyTextView;
    }

    public abstract void setGiftCard(UIGiftCard uIGiftCard);
}
