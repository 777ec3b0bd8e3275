/*
 * Implements the PIN-setup-failed navigator by sending its back press to the injected
 * NavigatorById.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.impl

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedNavigator

class SetupPinFailedNavigatorImpl(
    private val navigatorById: NavigatorById,
) : SetupPinFailedNavigator {

    override fun onBackPressed() {
        // No checks here, so what happens at the start of the stack is up to NavigatorById.
        navigatorById.navigateBack()
    }
}
