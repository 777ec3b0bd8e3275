/*
 * Base of the offer row binding. It holds the row's views and the OfferListItem whose summary,
 * title and image they show, and it inflates the activate_offer_item layout through
 * DataBindingUtil. ActivateOfferItemBindingImpl reads offerItem each time it executes bindings, so
 * the field has to be assigned before a rebind for the row to show that item.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nz.co.state.R;
import android.widget.ImageView;

import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;

public abstract class ActivateOfferItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AlertStatusView alertStatus;

    public final AppCardView card;

    /**
     * The item the row shows, and the only field here that is not final, so it is assigned after
     * construction. While it is null, the bound texts and image URL are all null.
     */
    public OfferListItem offerItem;

    public final ImageView offerImage;

    public final ExtraSmallBodyTextView subtitleText;

    public final RewardsTagView tagView;

    public final Title3TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 as the count of observed fields, since the row observes none. Each view is stored
     * in its matching field, not in parameter order: the tag view comes third here but is declared
     * later.
     */
    public ActivateOfferItemBinding(Object obj, View view, AlertStatusView alertStatusView, AppCardView appCardView,
                                   RewardsTagView rewardsTagView, ExtraSmallBodyTextView extraSmallBodyTextView,
                                   Title3TextView title3TextView, ImageView imageView) {
        super(obj, view, 0);
        this.alertStatus = alertStatusView;
        this.card = appCardView;
        this.tagView = rewardsTagView;
        this.subtitleText = extraSmallBodyTextView;
        this.titleText = title3TextView;
        this.offerImage = imageView;
    }

    /**
     * Inflates through DataBindingUtil, which picks the binding class for activate_offer_item.
     * attachToRoot keeps its usual LayoutInflater meaning.
     */
    public static ActivateOfferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activate_offer_item, root, attachToRoot);
    }
}
