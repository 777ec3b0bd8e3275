/*
 * Forwards each AppAction to the receiver's handleAction. It first casts the receiver from Any to
 * RewardsConsentFragment, so a receiver of any other type throws ClassCastException.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import au.com.welberia.customerapp.common.framework.action.domain.AppAction

internal class RewardsConsentActionFunction(
  private val receiver: Any,
) : Function1<AppAction, Unit> {
  public override operator fun invoke(action: AppAction) {
    (receiver as RewardsConsentFragment).handleAction(action)
  }
}
