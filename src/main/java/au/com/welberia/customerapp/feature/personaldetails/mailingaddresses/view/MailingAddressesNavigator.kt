/*
 * Wraps a NavigatorById so the mailing addresses screen goes back by navigating up.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view

import au.com.welberia.customerapp.common.view.NavigatorById

class MailingAddressesNavigator(
    private val navigatorById: NavigatorById
) {
    fun navigateBack() = navigatorById.navigateUp()
}
