/*
 * Lets the user pick a complimentary transport option for a repairer booking and then confirm the
 * booking. The options come from the navigation arguments. The view model is built from the claim
 * number, bookable flag and supplier id in those same arguments. The fragment sends selections and
 * back, close and confirm taps to the view model, then reacts to the screen states it emits by
 * navigating, showing an exit dialog, flagging an inline error or crossfading between content,
 * spinner and error view.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentClaimRepairerChooseTransportBinding
import au.com.welberia.customerapp.feature.claims.repairer.view.model.RepairerMobilityRadioItem
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import navigation.NavGraphDirections
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.ui.error.exhaustive

class ClaimRepairerChooseTransportFragment : AppFragment() {
    private val binding by viewBinding(FragmentClaimRepairerChooseTransportBinding::bind)

    private val navArgs by navArgs<ClaimRepairerChooseTransportFragmentArgs>()

    private val viewModel by viewModel<ClaimRepairerChooseTransportViewModel> {
        // Koin passes these parameters by position, in this order: claim number, bookable flag,
        // supplier id. Reordering them changes which value each view model argument receives.
        parametersOf(
            navArgs.transportOptions.claimNumber,
            navArgs.transportOptions.repairerBookable,
            navArgs.transportOptions.supplierId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate is created with this binding class's bind, so it only works with
        // this same layout.
        return inflater.inflate(R.layout.fragment_claim_repairer_choose_transport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavBar()
        setupUi(navArgs.transportOptions.mobilityOptions)
        setupObservers()
        // Runs after setupObservers, so the observer is already registered when the view model
        // emits its first state.
        viewModel.onViewCreated()
    }

    override fun handleBackPressed() {
        findNavController().popBackStack()
    }

    // Views switched between by crossfade
    private val views get() = run {
        listOf(
            binding.scrollView,
            binding.errorView,
            binding.loadingSpinner,
            binding.confirmBookButton
        )
    }

    private fun displayFullScreenError(error: AppException) {
        views.crossfade(binding.errorView)
        binding.errorView.setError(error, {
            // The retry action restores both the scroll content and the confirm button, because
            // crossfading to the error view hid both.
            views.crossfade(binding.scrollView, binding.confirmBookButton)
        })
    }

    private fun setupNavBar() {
        binding.navbar.apply {
            setTitle(getString(R.string.claim_allocate_repairer_choose_transport))
            // Both buttons go through the view model, which answers with the OnBackPressed or
            // OnCloseAction state handled below.
            setBackAndCloseButtons(backButtonLambdaExpr = {
                viewModel.onBackPressed()
            }, closeButtonLambdaExpr = {
                viewModel.onClosePressed()
            })
        }
    }

    private fun setupObservers() {
        observe(viewModel.screenState) { state ->
            when (state) {
                is ClaimRepairerChooseTransportScreenState.OnBackPressed -> {
                    handleBackPressed()
                }
                ClaimRepairerChooseTransportScreenState.OnCloseAction -> {
                    showCloseDialog()
                }
                ClaimRepairerChooseTransportScreenState.OnLodgeRepairerBookingSuccessful -> {
                    navController.navigate(NavGraphDirections.navActionOpenClaimRepairerConfirmation())
                }
                ClaimRepairerChooseTransportScreenState.Loading -> {
                    // Crossfading to the spinner alone also hides the confirm button while the
                    // booking is in progress.
                    views.crossfade(binding.loadingSpinner)
                }
                ClaimRepairerChooseTransportScreenState.OnTransportOptionSelected -> {
                    // Clears the inline error set by UnselectedTransportOptionError once the user
                    // picks an option.
                    binding.transportOptions.showError(false)
                }
                ClaimRepairerChooseTransportScreenState.UnselectedTransportOptionError -> {
                    binding.transportOptions.apply {
                        showError(true)
                        setErrorText(getString(R.string.claim_allocate_repairer_select_complimentary_transport_option))
                    }
                }
                is ClaimRepairerChooseTransportScreenState.OnLodgeRepairerBookingError -> {
                    displayFullScreenError(state.error)
                }
            }.exhaustive
        }
    }

    private fun setupUi(mobilityOptions: List<RepairerMobilityRadioItem>) {
        binding.apply {
            transportOptions.addItems(mobilityOptions.map {
                // Each item's value is the option id's name, and that string is what
                // setMobilityOptionValue receives. Every item starts unchecked, so nothing is
                // preselected.
                RadioGroupItem(it.id.name, it.text, it.description, enabled = true, checked = false)
            }, true)
            transportOptions.setItemSelectedListener { item ->
                item?.value?.let {
                    viewModel.setMobilityOptionValue(it)
                }
            }

            confirmBookButton.setOnClickListener {
                // The result of confirming comes back only as the screen states handled in
                // setupObservers.
                viewModel.confirmAndBook()
            }
        }
    }

    private fun showCloseDialog() {
        // The dialog cannot be cancelled, so the user has to choose a button. The positive button
        // finishes the whole host activity instead of just popping this fragment.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.claim_allocate_repairer_exit_dialog_title))
            .setMessage(getString(R.string.claim_allocate_repairer_exit_dialog_message))
            .setPositiveButton(getString(R.string.claim_allocate_repairer_exit_dialog_positive_button)) { dialog, _ ->
                activity?.finish()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()
    }
}
