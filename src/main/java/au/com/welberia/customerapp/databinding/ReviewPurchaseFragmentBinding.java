/*
 * Declares the data-binding base for the review-purchase screen: the included gift-card content
 * binding, error view, loading spinner and navigation bar, plus the three bindable values that the
 * generated subclass reads when it rebinds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.shop.model.UIReviewPurchase;
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel;

public abstract class ReviewPurchaseFragmentBinding extends ViewDataBinding {

  public final LayoutReviewGiftCardContentBinding header;

  public final RewardErrorView errorView;

  public final LoadingSpinnerView listLoading;

  public final NavigationBar navigationBar;

  public ReviewPurchaseViewModel viewModel;

  public UIReviewPurchase reviewPurchase;

  public Integer retryCount;

  /**
   * Each setter is implemented in the subclass, which stores the value, marks its own dirty bit
   * and requests a rebind.
   */
  public abstract void setViewModel(ReviewPurchaseViewModel viewModel);

  public abstract void setReviewPurchase(UIReviewPurchase reviewPurchase);

  public abstract void setRetryCount(Integer retryCount);

  public ReviewPurchaseFragmentBinding(Object _bindingComponent, View _root,
      LayoutReviewGiftCardContentBinding header, RewardErrorView errorView, LoadingSpinnerView listLoading,
      NavigationBar navigationBar
  ) {
    // 2 is the number of observable local fields; the subclass handles ids 0 and 1 in
    // onFieldChange.
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.errorView = errorView;
    this.listLoading = listLoading;
    this.navigationBar = navigationBar;
  }
}
