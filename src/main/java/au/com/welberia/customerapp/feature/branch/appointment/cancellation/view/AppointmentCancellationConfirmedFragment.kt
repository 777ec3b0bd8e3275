/*
 * Shows the confirmation message after an appointment is cancelled. It fills the
 * BaseMessageFragment title, body and primary button from string resources and uses the success
 * animation. Showing the message is reported to AppointmentMessageViewModel. Both the back press
 * and the button call onMessageDismissed, so either way out leads to the same navigation.
 */
package au.com.welberia.customerapp.feature.branch.appointment.cancellation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.messagefragment.BaseMessageFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@AppointmentSuite
class AppointmentCancellationConfirmedFragment : BaseMessageFragment() {

    /**
     * Koin resolves this view model lazily, on its first use.
     */
    private val appointmentMessageViewModel: AppointmentMessageViewModel by viewModel()

    override val animationAttr: Int = R.attr.AnimationSuccess

    override fun handleBackPressed() {
        appointmentMessageViewModel.onMessageDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appointmentMessageViewModel.onMessageDisplayed()
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.appointment_cancel_success_message_title)
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.appointment_cancel_success_message_body)
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.appointment_cancel_success_message_button)
        primaryButton.setOnClickListener {
            appointmentMessageViewModel.onMessageDismissed()
        }
    }
}
