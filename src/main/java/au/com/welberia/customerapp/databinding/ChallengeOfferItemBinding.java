/*
 * Declares the offer card's views and the offer they show, and inflates challenge_offer_item
 * through DataBindingUtil. The implementation copies the offer's summary, title and image URL into
 * these views.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nz.co.state.R;
import android.widget.ImageView;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;


public abstract class  ChallengeOfferItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCardView cardView;

  public final ExtraSmallBodyTextView summaryText;

  public final RewardsTagView tagView;

  public final Title3TextView titleText;

  public final ImageView mainImage;

  /**
   * Setting this field alone schedules no rebind. The views change on the next pass started by
   * invalidateAll.
   */
  public OfferListItem offer;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChallengeOfferItemBinding(Object _bindingComponent, View _root,
      AppCardView cardView, ExtraSmallBodyTextView summaryText, RewardsTagView tagView,
      Title3TextView titleText,
      ImageView mainImage
  ) {
    // No observed fields: the offer is read directly, not observed.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.summaryText = summaryText;
    this.tagView = tagView;
    this.titleText = titleText;
    this.mainImage = mainImage;
  }

  /**
   * With attachToRoot true, the inflated card is also added to root.
   */
  public static ChallengeOfferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.challenge_offer_item, root, attachToRoot);
  }
}
