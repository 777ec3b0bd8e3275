/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each changed value to it. Equality and
 * hashing are delegated to the wrapped function, so two adapters around the same function compare
 * equal and hash alike. Any object that is not both an Observer and a FunctionAdapter is unequal.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun onChanged(value: Any?) {
      this.function.invoke(value);
   }

   override fun getFunctionDelegate(): Function<*> = this.function

   override fun equals(other: Any?): Boolean {
      val result: Boolean;
      if (other !is Observer<*> || other !is FunctionAdapter) {
         result = false;
      } else {
         result = this.functionDelegate == (other as FunctionAdapter).functionDelegate;
      }

      return result
   }

   override fun hashCode(): Int {
      return this.functionDelegate.hashCode()
   }
}
