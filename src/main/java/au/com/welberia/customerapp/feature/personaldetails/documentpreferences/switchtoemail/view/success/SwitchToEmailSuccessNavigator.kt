/*
 * Leaves the switch-to-email flow by popping the back stack to switch_to_email_dest, passing true
 * so that destination goes too.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success

import au.com.welberia.customerapp.common.view.NavigatorById
import nz.co.state.R

class SwitchToEmailSuccessNavigator(
    private val navigatorById : NavigatorById
) {
    fun onBackPressed() {
        navigatorById.popBackStack(R.id.switch_to_email_dest, true)
    }
}
