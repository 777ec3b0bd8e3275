/*
 * Base binding for the offer header section: it holds the card view, header image and tag image
 * that a subclass constructor passes in, plus a mutable offerDetails field.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;


public abstract class LayoutGenericOfferDetailsHeaderSectionBinding extends ViewDataBinding {


    public final AppCardView cardView;


    public final ImageView imageViewHeader;


    /**
     * Not final: the parent content binding assigns it directly and then marks the subclass dirty.
     */
    public UiGenericOfferDetails offerDetails;

    public final ImageView tagImage;


    public LayoutGenericOfferDetailsHeaderSectionBinding(Object obj, View view,
                                            AppCardView cardView, ImageView imageView,
                                            ImageView tagImage) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.imageViewHeader = imageView;
        this.tagImage = tagImage;

    }


}
