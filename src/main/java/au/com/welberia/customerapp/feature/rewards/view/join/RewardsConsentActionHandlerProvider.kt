/*
 * Supplies a RewardsActionHandler on demand by asking the Koin instance reached through the given
 * ComponentCallbacks, passing along the optional qualifier and parameters.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import au.com.welberia.customerapp.common.framework.action.util.RewardsActionHandler
import org.koin.core.qualifier.Qualifier

internal class RewardsConsentActionHandlerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<RewardsActionHandler> {
  /**
   * No result is kept here, so every invoke resolves the handler from Koin again.
   */
  public override operator fun invoke(): RewardsActionHandler =
      callbacks.getKoin().get(RewardsActionHandler::class, qualifier, parameters)
}
