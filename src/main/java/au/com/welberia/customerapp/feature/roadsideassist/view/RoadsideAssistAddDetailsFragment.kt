/*
 * Drives the contact-and-note step of a roadside assistance request. The view model's
 * currentRequest state switches the screen between the loading spinner, the content and the error
 * view. A separate contactNumberError stream marks the phone field. Typed input goes to the view
 * model both on submit and on every pause, so the request being built keeps it. Observers are
 * registered before viewModel.onViewCreated is called, so the states that call produces are
 * handled here.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.RoadsideAssistSuite
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentRoadsideAssistAddDetailsBinding
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.ui.AppFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Roadside assistance, the step after the location: shows where the vehicle is, takes a contact
 * number and a note, and submits the request; a confirmed request opens the confirmation screen.
 */
@RoadsideAssistSuite
class RoadsideAssistAddDetailsFragment : AppFragment() {

    private val binding by viewBinding(FragmentRoadsideAssistAddDetailsBinding::bind)
    private val viewModel: RoadsideAssistAddDetailsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_roadside_assist_add_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBar.apply {
            setTitle(R.string.roadside_assist_add_details_title)
            setBackAndCloseButtons(
                { activity?.finish() },
                { handleBackPressed() },
            )
        }
        binding.header.apply {
            setHeader(getString(R.string.roadside_assist_add_details_header))
            // A fixed label: this screen is always shown as the last of four steps.
            setDescription(getString(R.string.roadside_assist_step_4_of_4), false)
            updateLayout()
        }
        binding.submitButton.setOnClickListener {
            // Both fields are read when the button is clicked. The outcome comes back through
            // currentRequest or contactNumberError, not as a return value.
            viewModel.submitRequest(contactNumber(), note())
        }
        observeViewState()
        viewModel.onViewCreated()
    }

    /**
     * What has been typed is kept with the request in progress, so going back to the location and
     * returning keeps it.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveCurrentDetails(contactNumber(), note())
    }

    private fun contactNumber() = binding.contactNumber.getInput()

    private fun note() = binding.note.getInput()

    private fun observeViewState() {
        observe(viewModel.currentRequest) { state ->
            when (state) {
                RoadsideAssistAddDetailsState.Loading -> showLoading()
                is RoadsideAssistAddDetailsState.CurrentRequestRetrieved -> showRequest(state.roadsideAssistRequest)
                // Success draws nothing here; it only asks the view model to move on to the
                // confirmation screen.
                RoadsideAssistAddDetailsState.Success -> viewModel.navigateToConfirmedDetails()
                is RoadsideAssistAddDetailsState.Error -> showError(state)
            }
        }
        // Any contact number result also ends loading by hiding the spinner and showing the
        // content. A null or empty message clears the field error, and any other text is shown as
        // the error.
        observe(viewModel.contactNumberError) { error ->
            binding.loadingSpinner.hide()
            binding.content.show()
            if (error.isNullOrEmpty()) binding.contactNumber.clearError() else binding.contactNumber.setError(error)
        }
        // The error view's primary button goes through the view model
        // (onErrorMessagePrimaryButton) and comes back here as a back press.
        observe(viewModel.onErrorPrimaryButton) {
            handleBackPressed()
        }
    }

    /**
     * Each show method sets all three of the spinner, the content and the error view, so after any
     * state only one of them is visible.
     */
    private fun showLoading() {
        binding.errorView.hide()
        binding.content.hide()
        binding.loadingSpinner.show()
    }

    private fun showRequest(request: RoadsideAssistRequest) {
        binding.loadingSpinner.hide()
        binding.errorView.hide()
        binding.content.show()
        // Refilling from the saved request brings back the text that onPause stored.
        binding.vehicleLocation.setDetailsText(request.address)
        binding.contactNumber.setInput(request.phoneNumber)
        binding.note.setInput(request.note)
    }

    private fun showError(error: RoadsideAssistAddDetailsState.Error) {
        binding.loadingSpinner.hide()
        binding.content.hide()
        binding.errorView.show()
        binding.errorView.setError(error.appException, { viewModel.onErrorMessagePrimaryButton() })
    }
}
