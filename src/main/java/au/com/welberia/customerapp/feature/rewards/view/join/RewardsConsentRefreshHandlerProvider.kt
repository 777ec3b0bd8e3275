package au.com.welberia.customerapp.feature.rewards.view.join

import android.content.ComponentCallbacks
import app.coroutines.DividerKt
import au.com.welberia.customerapp.common.util.RefreshHandler
import app.device.info.Qualifier

internal class RewardsConsentRefreshHandlerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<Any>?,
) : Function0<RefreshHandler> {
  /**
   * Resolves RefreshHandler from Koin each time it is invoked; qualifier and parameters may be
   * null.
   */
  public override operator fun invoke(): RefreshHandler = DividerKt.getKoin(callbacks).get(parameters, RefreshHandler::class, qualifier)
}
