package au.com.welberia.customerapp.feature.rewards.view.join

import android.content.ComponentCallbacks
import app.coroutines.DividerKt
import au.com.welberia.customerapp.common.framework.action.util.RewardsActionHandler
import app.device.info.Qualifier

internal class RewardsConsentActionHandlerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<Any>?,
) : Function0<RewardsActionHandler> {
  /**
   * Each call asks Koin for a RewardsActionHandler with the given qualifier and parameters; both
   * may be null.
   */
  public override operator fun invoke(): RewardsActionHandler =
      DividerKt.getKoin(callbacks).get(parameters, RewardsActionHandler::class, qualifier)
}
