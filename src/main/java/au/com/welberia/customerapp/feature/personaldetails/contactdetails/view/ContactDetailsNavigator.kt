/*
 * Wraps a NavigatorById with the exits of the contact details flow: closing the flow when it is
 * done, opening the success screen, and opening the error screen with TransactionType.UPDATE and
 * either ErrorType.SERVICE or ErrorType.TIMEOUT.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R

class ContactDetailsNavigator(private val navigatorById: NavigatorById) {
  fun whenContactDetailsUpdated() {
    // The true flag makes the pop inclusive, removing the contact details destination itself along
    // with everything above it.
    navigatorById.popBackStack(R.id.nav_contacts_details_fragment, true)
  }

  fun onUpdateSuccess() {
    navigatorById.navigateTo(R.id.nav_action_open_contact_details_success_new)
  }

  fun generalError() {
    navigatorById.navigateTo(
      ContactDetailsEditFormFragmentDirections.navActionContactDetailsErrorNew(
        ErrorType.SERVICE,
        TransactionType.UPDATE
      )
    )
  }

  fun serviceTimeout() {
    navigatorById.navigateTo(
      ContactDetailsEditFormFragmentDirections.navActionContactDetailsErrorNew(
        ErrorType.TIMEOUT,
        TransactionType.UPDATE
      )
    )
  }
}
