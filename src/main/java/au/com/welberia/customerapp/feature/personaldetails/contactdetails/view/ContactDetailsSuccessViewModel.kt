/*
 * Exposes the success screen's one action, which closes the contact details flow through
 * ContactDetailsNavigator.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import androidx.lifecycle.ViewModel

class ContactDetailsSuccessViewModel(
  private val navigator: ContactDetailsNavigator
) : ViewModel() {
  fun acknowledgeUpdateSuccess() = navigator.whenContactDetailsUpdated()
}
