/*
 * Shows the repairer confirmation screen by observing the view model's screen state and turning
 * each state into a UI change: crossfading between the content, error and loading views, building
 * field groups from dynamic data, navigating up, handling an action, or finishing the activity
 * with RESULT_OK. User input flows back as view model calls: field group actions go to onAction,
 * the close button to onClosePressed and the error view's callback to onBackPressed. Observers are
 * registered before the view model is told the view exists.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentClaimRepairerConfirmationBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimRepairerConfirmationFragment : AppFragment() {

    private val binding: FragmentClaimRepairerConfirmationBinding by viewBinding(FragmentClaimRepairerConfirmationBinding::bind)

    private val viewModel: ClaimRepairerConfirmationViewModel by viewModel()

    private val commonTracker by inject<CommonTracker>()

    /**
     * Built on each read so the binding of the current view is used; every state swaps between these
     * three views with crossfade, so a new full-screen view must be added here too.
     */
    private val views get() = run {
        listOf(
            binding.dynamicDataScrollView, // Content
            binding.errorView, // Full screen error screen
            binding.loadingSpinner // Full screen loading view
        )
    }

    private fun displayFullScreenError(error: AppException) {
        crossfade(views, binding.errorView)
        // Back from the error view is reported to the view model rather than navigating from here.
        binding.errorView.setError(error, { viewModel.onBackPressed() })
    }

    private fun setupObservers() {
        observe(viewModel.screenState) { state ->
            when (state) {
                is ClaimRepairerConfirmationState.Loading -> {
                    crossfade(views, binding.loadingSpinner)
                }
                is ClaimRepairerConfirmationState.DynamicDataLoaded -> {
                    // The title goes to the navbar, and the groups and tracking data are wrapped
                    // together in DynamicData for the mapper.
                    setupUi(
                        state.data.groups.title,
                        DynamicData(state.data.groups.groups, state.data.tracking),
                    )
                }
                is ClaimRepairerConfirmationState.Error -> {
                    displayFullScreenError(state.error)
                }
                is ClaimRepairerConfirmationState.OnBackPressed -> {
                    findNavController().navigateUp()
                }
                is ClaimRepairerConfirmationState.OnAction -> {
                    handleAction(state.action)
                }

                is ClaimRepairerConfirmationState.OnCloseFlow -> {
                    // The result must be set before finish so the calling activity receives
                    // RESULT_OK when this one closes.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    private fun setupUi(navBarTitle: String, dynamicData: DynamicData) {
        // Builds the field group views into dynamicDataContainer and forwards each action the
        // mapper reports to viewModel.onAction.
        FieldGroupMapper(
            dynamicData = dynamicData,
            container = binding.dynamicDataContainer,
            commonTracker = commonTracker
        ).map {
            viewModel.onAction(it)
        }

        binding.navbar.apply {
            setTitle(navBarTitle)
            // Closing is reported to the view model rather than handled here.
            setCloseButtonAction { viewModel.onClosePressed() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view; the binding
        // delegate binds to this view later.
        return inflater.inflate(R.layout.fragment_claim_repairer_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers come first so states produced in response to onViewCreated already have a
        // listener.
        setupObservers()
        viewModel.onViewCreated()
    }
}
