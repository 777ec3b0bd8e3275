/*
 * Shows a form for entering a repairer's name and address against a claim, and sends each text
 * change and each submit, close and back tap to a view model built from the claim id in the
 * navigation arguments. The view model replies through one screen-state stream.
 * onScreenStateChanged turns each state into a field error, a crossfade between the form, the
 * spinner and the error view, a navigation step, or the close dialog. Closing asks the view model
 * twice: first to decide whether to prompt, then again after the dialog is confirmed.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentClaimAddRepairerBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import app.util.ViewVisibility.hideKeyboard
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.navigation.fragment.NavHostFragment
import nz.co.state.R

class ClaimAddRepairerFragment : AppFragment() {

    private val binding: FragmentClaimAddRepairerBinding by viewBinding(FragmentClaimAddRepairerBinding::bind)

    private val navArgs: ClaimAddRepairerFragmentArgs by navArgs()

    /**
     * The claim id is the only parameter Koin passes when it builds the view model.
     */
    private fun viewModelParams() = parametersOf(navArgs.claimId)

    /**
     * Koin creates the view model lazily on first access, so the navigation arguments are read at
     * that point rather than at construction.
     */
    private val viewModel: ClaimAddRepairerViewModel by viewModel { viewModelParams() }

    /**
     * Exactly one of these three views is visible at a time, and crossfade shows the chosen one
     * and hides the others. The list is built on each read so the binding of the current view is
     * used.
     */
    private val views: List<View>
        get() = listOf(binding.nestedScrollView, binding.loadingSpinner, binding.errorView)

    private fun setupNavBar() = with(binding.navbar) {
        setTitle(getString(R.string.claim_allocate_repairer_add_repairer_title))
        setBackAndCloseButtons(::onCloseClicked, ::onBackPressedClicked)
    }

    private fun onCloseClicked() {
        viewModel.onClose()
    }

    private fun onBackPressedClicked() {
        viewModel.onBackPressed()
    }

    /**
     * The keyboard is hidden before the whole activity is finished. If the fragment is no longer
     * attached to an activity, nothing happens.
     */
    private fun onCloseConfirmed() {
        activity?.let {
            hideKeyboard(it)
            it.finish()
        }
    }

    private fun setupObservers() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the binding is not used after that.
        viewModel.screenState.observe(viewLifecycleOwner) { onScreenStateChanged(it) }
    }

    /**
     * The empty-field states switch back to the form, because a submit may already have crossfaded
     * to the spinner. The valid states only clear an error and leave the visible view unchanged.
     */
    private fun onScreenStateChanged(state: AddRepairerScreenState) = when (state) {
        is AddRepairerScreenState.OnBackPressed -> handleBackPressed()
        AddRepairerScreenState.OnRepairerAddressEmpty -> {
            showContentViews()
            binding.repairerAddressInput.setError(R.string.claim_allocate_repairer_add_repairer_empty_address)
        }
        AddRepairerScreenState.OnRepairerInputFieldsEmpty -> {
            showContentViews()
            binding.repairerNameInput.setError(R.string.claim_allocate_repairer_add_repairer_empty_name)
            binding.repairerAddressInput.setError(R.string.claim_allocate_repairer_add_repairer_empty_address)
        }
        AddRepairerScreenState.OnRepairerNameEmpty -> {
            showContentViews()
            binding.repairerNameInput.setError(R.string.claim_allocate_repairer_add_repairer_empty_name)
        }
        AddRepairerScreenState.OnRepairerAddressValid -> {
            binding.repairerAddressInput.clearError()
        }
        AddRepairerScreenState.OnRepairerNameValid -> {
            binding.repairerNameInput.clearError()
        }
        AddRepairerScreenState.OnSubmitRepairer -> {
            crossfade(views, binding.loadingSpinner)
        }
        // Success navigates straight to the confirmation screen without changing which view is
        // shown here.
        AddRepairerScreenState.OnRepairerSubmittedSuccessfully ->
            navController.navigate(ClaimAddRepairerFragmentDirections.navActionOpenClaimRepairerConfirmation())
        is AddRepairerScreenState.OnRepairerSubmittedError -> {
            // The keyboard is hidden because the error view replaces the form that was being typed
            // into.
            activity?.let { hideKeyboard(it) }
            crossfade(views, binding.errorView)
            // Retrying from the error view brings the input form back.
            binding.errorView.setError(state.error, { showContentViews() })
        }
        is AddRepairerScreenState.OnCloseAction -> when {
            state.isConfirmed -> onCloseConfirmed()
            else -> showCloseDialog()
        }
    }

    private fun showContentViews() {
        crossfade(views, binding.nestedScrollView)
    }

    private fun setupUi() = with(binding) {
        // afterTextChanged passes the full text after each edit, not just the change. If editText
        // is null, no listener is attached to that field.
        repairerNameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onRepairerNameEntered(s?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        repairerAddressInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onRepairerAddressEntered(s?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The current text of both fields is read at click time, so validation on submit does not
        // depend on the watchers having run.
        submitButton.setOnClickListener { onSubmitClicked(binding) }
        backToMapButton.setOnClickListener { onBackToMapClicked(it) }
    }

    private fun onSubmitClicked(binding: FragmentClaimAddRepairerBinding) {
        viewModel.onSubmitRepairer(
            binding.repairerNameInput.editText?.text.toString(),
            binding.repairerAddressInput.editText?.text.toString()
        )
    }

    private fun onBackToMapClicked(view: View) {
        viewModel.onBackToMapPressed()
    }

    private fun showCloseDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .apply {
                setTitle(getString(R.string.claim_allocate_repairer_exit_dialog_title))
                setMessage(getString(R.string.claim_allocate_repairer_exit_dialog_message))
                setPositiveButton(getString(R.string.claim_allocate_repairer_exit_dialog_positive_button)) { di: DialogInterface, _: Int ->
                    onConfirmCloseClicked(di)
                }
                setNegativeButton(getString(R.string.cancel)) { di: DialogInterface, _: Int ->
                    onCancelCloseClicked(di)
                }
                // Back presses and outside taps cannot dismiss the dialog, so only its two buttons
                // end it.
                setCancelable(false)
            }
            .create()
            .show()
    }

    private fun onConfirmCloseClicked(di: DialogInterface) {
        // The view model hears about the confirmation before the dialog closes.
        viewModel.onConfirmClose()
        di.dismiss()
    }

    private fun onCancelCloseClicked(di: DialogInterface) {
        di.dismiss()
    }

    /**
     * Back pops only this fragment off the navigation stack, unlike a confirmed close, which
     * finishes the whole activity.
     */
    override fun handleBackPressed() {
        activity?.let { hideKeyboard(it) }
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_claim_add_repairer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the text listeners and before the view model is told the
        // view exists, so states sent in response are handled by a fully set-up screen.
        setupNavBar()
        setupObservers()
        setupUi()
        viewModel.onViewCreated()
    }
}
