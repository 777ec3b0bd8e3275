/*
 * Declares the exits from the too-many-attempts screen: retry, or reset the PIN in a given
 * coroutine scope.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

import kotlinx.coroutines.CoroutineScope

interface PinEntryTooManyAttemptsNavigator {

    fun onTryAgain()
    fun onResetPin(coroutineScope: CoroutineScope)
}
