/*
 * Adapts a one-argument function to a LiveData Observer, handing each changed value straight to
 * that function.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RewardsConsentObserver(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two such wrappers are equal when their wrapped functions are equal, and hashCode matches this,
   * so equality-based lookups such as removal treat them as one observer.
   */
  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
