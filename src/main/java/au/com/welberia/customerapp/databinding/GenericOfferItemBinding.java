/*
 * Holds the views of the generic_offer_item layout and the OfferListItem shown in them, for a
 * subclass to fill in. inflate goes through DataBindingUtil, which inflates the layout and returns
 * the binding built for it. The 0 passed to the base class means no observable data is watched, so
 * the views change only when the subclass rebinds.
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

public abstract class GenericOfferItemBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final AppCardView cardBottom;

  public final AppCardView cardTop;

  public final ExtraSmallBodyTextView description;

  public final ImageView icon;

  public final ImageView image;

  public final RewardsTagView tagView;

  public final Title3TextView title;

  /**
   * Not final: the subclass reads this item each time bindings execute, so it can be replaced
   * after construction.
   */
  public OfferListItem offerItem;

  /**
   * Views arrive in the order cardBottom, icon, description, cardTop, tagView, title, image, which
   * differs from the field order; subclasses pass them positionally, so swapping two arguments of
   * the same type, such as the two card views or the two image views, compiles but binds the wrong
   * view.
   */
  public GenericOfferItemBinding(Object _bindingComponent, View _root, AppCardView cardBottom,
      ImageView icon, ExtraSmallBodyTextView description, AppCardView cardTop,
      RewardsTagView tagView, Title3TextView title, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.cardBottom = cardBottom;
    this.icon = icon;
    this.description = description;
    this.cardTop = cardTop;
    this.tagView = tagView;
    this.title = title;
    this.image = image;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static GenericOfferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.generic_offer_item, root, attachToRoot);
  }
}
