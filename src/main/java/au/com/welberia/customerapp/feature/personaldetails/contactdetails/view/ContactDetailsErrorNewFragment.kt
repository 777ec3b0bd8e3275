/*
 * Shows the service error screen for a failed contact details change. It reads its error type and
 * transaction type from the fragment arguments in onCreate, and adds contact-details tracking on
 * top of the base class's tracking only when the error type is SERVICE; for any other type, such
 * as TIMEOUT, only the base tracking runs.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.ContactDetailsSuite
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentBase

@ContactDetailsSuite
open class ContactDetailsErrorNewFragment : ServiceErrorFragmentBase() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws if the fragment has no arguments, and fromBundle throws if either
    // value is missing or null.
    errorType = ContactDetailsErrorNewFragmentArgs.fromBundle(requireArguments()).errorType
    transactionType =
      ContactDetailsErrorNewFragmentArgs.fromBundle(requireArguments()).transactionType
  }

  override fun trackPrimaryButtonClick() {
    super.trackPrimaryButtonClick()
    if (errorType == ErrorType.SERVICE) {
      tracker.trackEvent(EventName.CONTACT_DETAILS_ERROR_OK)
    }
  }

  override fun trackView() {
    super.trackView()
    if (errorType == ErrorType.SERVICE) {
      tracker.trackView(ViewName.PERSONAL_DETAILS_CONTACT_DETAILS_ERROR)
    }
  }
}
