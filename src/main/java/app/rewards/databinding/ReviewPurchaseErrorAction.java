/*
 * Kotlin no-argument callback that forwards an error-button click on the review-purchase screen to
 * its view model. The value given at construction picks the secondary or primary handler.
 */
package app.rewards.databinding;

import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel;

import kotlin.jvm.functions.Function0;

public final class ReviewPurchaseErrorAction implements Function0 {
  // 0 runs the secondary error action, any other value the primary one
  public final int swi;

  /**
   * Assign this before invoke runs, because invoke calls it directly.
   */
  public ReviewPurchaseViewModel viewModel;

  public ReviewPurchaseErrorAction(int swi) {
        this.swi = swi;
  }

  @Override
  public final Object invoke() {
    // Both outer branches run the same inner switch, so only swi decides the handler. For example,
    // 0 calls onErrorSecondaryClicked and 1 calls onErrorPrimaryClicked.
    switch (this.swi) {
        case 0: {
              switch (this.swi) {
                  case 0:
                  viewModel.onErrorSecondaryClicked();
                  break;
                  default:
                  viewModel.onErrorPrimaryClicked();
                  break;
              }

              // The Function0 result is always null.
              return null;
          }
        default: {
              switch (this.swi) {
                  case 0:
                  viewModel.onErrorSecondaryClicked();
                  break;
                  default:
                  viewModel.onErrorPrimaryClicked();
                  break;
              }

              return null;
          }
      }
  }
}
