/*
 * Supplies a RefreshHandler on demand from the Koin instance reached through the given
 * ComponentCallbacks, using the optional qualifier and parameters. Nothing is cached, so each
 * invoke resolves it again.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import au.com.welberia.customerapp.common.util.RefreshHandler
import org.koin.core.qualifier.Qualifier

internal class RewardsConsentRefreshHandlerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<RefreshHandler> {
  public override operator fun invoke(): RefreshHandler = callbacks.getKoin().get(RefreshHandler::class, qualifier, parameters)
}
