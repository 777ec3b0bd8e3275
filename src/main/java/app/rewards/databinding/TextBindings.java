/*
 * Base class for a data-bound offer row. It keeps the row's card, icon container, images, tag,
 * title and description, plus an mOffer slot for the offer being shown. ViewDataBinding's abstract
 * binding methods are left to subclasses, so this class only stores views.
 */
package app.rewards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;

/**
 * Base for a generic offer row: brand image, summary, title and main image of one offer.
 */
public abstract class TextBindings extends ViewDataBinding {

    public final AppCardView card;

    public final ImageView image;

    public final ExtraSmallBodyTextView description;

    public final AppCardView iconContainer;

    public final RewardsTagView tagView;

    public final Title3TextView title;

    public final ImageView icon;

    /**
     * The constructor does not set mOffer; it stays null until a subclass or a caller assigns it.
     */
    public OfferListItem mOffer;

    public TextBindings(Object bindingComponent, View root, AppCardView card, ImageView image,
                        ExtraSmallBodyTextView description, AppCardView iconContainer, RewardsTagView tagView,
                        Title3TextView title, ImageView icon) {
        // The 0 is the local field count, so the base class tracks no observable fields for this
        // binding.
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.description = description;
        this.iconContainer = iconContainer;
        this.tagView = tagView;
        this.title = title;
        this.icon = icon;
    }
}
