/*
 * Wires the form's widgets to FeedbackViewModel and renders whatever feedbackState the view model
 * publishes. Category and checkbox changes go to the view model as they happen, while the text is
 * read only when submit is tapped and is passed to postFeedback. The view model's onViewCreated
 * starts the options load and is called again by the error view's try-again.
 */
package au.com.welberia.customerapp.feature.feedback.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentFeedbackBinding
import au.com.welberia.customerapp.feature.feedback.view.FeedbackOptionsUiModel.Companion.toRadioGroupItems
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The send-feedback form of FeedbackActivity: a category, the feedback text and whether to include the app and device
 * details; a sent feedback opens the done screen with the server's reply.
 */
class FeedbackFragment : AppFragment() {

    private val viewModel: FeedbackViewModel by viewModel()
    private val binding by viewBinding(FragmentFeedbackBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.more_your_feedback)
        binding.toolbar.setCloseButtonForFragment(this, null)
        binding.complaintsAlert.setTitle(R.string.feedback_complaints_title)
        binding.complaintsAlert.setLink(R.string.feedback_complaints_link)
        binding.complaintsAlert.setActionListener {
            // A new link handler is built against the current context and this fragment on each
            // tap and handed to the view model.
            viewModel.onAlertLinkClick(LinkHandler(requireContext(), null).setup().setFragment(this))
        }
        binding.feedbackInput.setLabel(getString(R.string.feedback_input_label))
        binding.detailsCheckbox.setDescriptionText(R.string.feedback_include_details)
        initializeCocCallback()
        binding.submitButton.setOnClickListener { onDone() }
        subscribeUiState()
        viewModel.onViewCreated()
    }

    private fun initializeCocCallback() {
        // Picking a category hides the category error straight away, before the next submit
        // revalidates.
        binding.categoryRadioGroup.setItemSelectedListener { item ->
            binding.categoryRadioGroup.showError(false)
            viewModel.setFeedbackCategoryValue(item.value)
        }
        binding.detailsCheckbox.setOnCheckChangedListener { isChecked -> viewModel.setDetailsCheckboxChecked(isChecked) }
    }

    private fun onDone() {
        // The text error is cleared before each submit; a failed validation sets it again through
        // the state observer.
        binding.feedbackInput.clearError()
        viewModel.postFeedback(binding.feedbackInput.getInput())
    }

    private fun subscribeUiState() {
        // The spinner is hidden on every state and shown again only for Loading, so no other
        // branch needs to hide it.
        viewModel.feedbackState.observe(viewLifecycleOwner) { state ->
            binding.loadingSpinner.hide()
            when (state) {
                is FeedbackState.Loading -> binding.loadingSpinner.show()
                is FeedbackState.OptionsLoaded -> {
                    binding.errorView.hide()
                    binding.scrollView.show()
                    // Items are cleared first, so options loaded again after try-again do not add
                    // a second set; null options give an empty group.
                    binding.categoryRadioGroup.removeAllItems()
                    binding.categoryRadioGroup.addItems(state.feedbackOptions.feedbackCategoryOptions.orEmpty().toRadioGroupItems())
                }
                is FeedbackState.InputAndCategoryValidationError -> {
                    // Both errors are checked separately, so a missing text and a missing category
                    // can show at once.
                    if (state.inputError) binding.feedbackInput.setError(R.string.feedback_input_error)
                    if (state.categoryError) {
                        binding.categoryRadioGroup.setErrorText(R.string.feedback_category_error)
                        binding.categoryRadioGroup.showError(true)
                    }
                }
                is FeedbackState.Success -> findNavController().navigate(
                    FeedbackFragmentDirections.navActionOpenFeedbackDoneFragment(state.response)
                )
                is FeedbackState.Error -> {
                    binding.scrollView.hide()
                    binding.errorView.show()
                    // Closing finishes the host activity; try again calls the view model's
                    // onViewCreated, the same call that started the first load.
                    binding.errorView.setError(state.appException, { activity?.finish() }, onTryAgain = { viewModel.onViewCreated() })
                }
            }
        }
    }
}
