/*
 * Shows the confirmation after contact details are saved, with a success animation, a title and
 * one button. Tapping the button and pressing back both go through handleBackPressed, which
 * records the confirmation event and then asks the ViewModel to close the flow. The view itself is
 * tracked on each onViewCreated.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.ContactDetailsSuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@ContactDetailsSuite
class ContactDetailsSuccessNewFragment : AppMessageFragment() {
  private val viewModel: ContactDetailsSuccessViewModel by viewModel()
  /**
   * Created with each fragment instance and used for both the view and the button event.
   */
  private var tracker = TrackingHandler()

  override val animationAttr: Int?
    get() = R.attr.AnimationSuccess

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    tracker.trackView(ViewName.PERSONAL_DETAILS_CONTACT_DETAILS_CONFIRMATION)
  }

  override fun setTitle(titleView: TextView) {
    titleView.setText(R.string.contact_details_success)
  }

  override fun setPrimaryButton(primaryButton: Button) {
    primaryButton.setText(R.string.contact_details_confirm)
    primaryButton.setOnClickListener { handleBackPressed() }
  }

  override fun handleBackPressed() {
    tracker.trackEvent(EventName.CONTACT_DETAILS_CONFIRMATION_OK)
    // The event is recorded before this call, which pops the back stack up to and including the
    // contact details screen.
    viewModel.acknowledgeUpdateSuccess()
  }
}
