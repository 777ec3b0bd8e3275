/*
 * Shows the drivers' excess amendment screen. It starts loading once from navigation arguments,
 * then renders whatever the view model publishes. onCreate starts the load, and onViewCreated
 * wires the toolbar and radio group, shows the content, then subscribes to four outputs: the
 * form's header and info fields, the driver options, the selected driver's excess details, and the
 * screen state. Choosing a radio option goes back to the view model, whose selected-driver output
 * rebuilds the details list. Screen state crossfades between the spinner, the content and a
 * full-screen error view.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentDriversExcessBinding
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.addAnimateLayoutChanges
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.android.components.forminput.RadioGroupItem

@PolicySuite
internal class DriversExcessFragment : AppFragment() {

    private val viewModel: DriversExcessViewModel by viewModel()
    private val binding by viewBinding(FragmentDriversExcessBinding::bind)
    private val navArgs: DriversExcessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_drivers_excess, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered last so that a value the view model already holds is applied
        // after setupUI has reset visibility, rather than being hidden by it.
        setupListeners()
        setupUI()
        initializeObservers()
    }

    /**
     * The load starts here rather than in onViewCreated, so it runs once per fragment instance and
     * not again when only the view is recreated. Results arrive through the observers set up
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getDriverExcessDetails()
    }

    private fun setupListeners() {
        binding.toolbar.setBackButtonForActivity(requireActivity())

        binding.optionsRadioGroup.setItemSelectedListener { option ->
            option?.value?.let {
                viewModel.setSelectedOption(it)
            }
        }
    }

    private fun setupUI() {
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.scrollView
        )

        binding.toolbar.isVisible = true
        // Both stay hidden until a selected driver arrives. The selected-driver observer then
        // shows the link and decides on the header.
        binding.driverExcessHeaderField.isVisible = false
        binding.explainedTextLink.isVisible = false
    }

    private fun initializeObservers() {
        viewModel.driversExcessForm.observe(viewLifecycleOwner) { driversExcessForm ->
            binding.toolbar.setTitle(driversExcessForm.title)
            if (driversExcessForm.driversHeaderField != null) {
                binding.headerField.isVisible = true
                binding.headerField.configureToAmendments(
                    driversExcessForm.driversHeaderField
                )
            } else {
                binding.headerField.isVisible = false
            }
            if (driversExcessForm.driversInfoField != null) {
                binding.infoField.isVisible = true
                binding.infoField.configureToAmendments(
                    driversExcessForm.driversInfoField
                )
            } else {
                binding.infoField.isVisible = false
            }
        }

        viewModel.driversOptions.observeNonNull { options ->
            bind(binding.optionsRadioGroup, options)
        }

        viewModel.selectedDriver.observe(viewLifecycleOwner) { selectedDrivers ->
            val selectedDriver = selectedDrivers?.firstOrNull()
            if (selectedDriver != null) {
                with(binding.driverExcessHeaderField) {
                    if (selectedDriver.totalExcessHeaderField != null) {
                        isVisible = true
                        configureToAmendments(selectedDriver.totalExcessHeaderField)
                    } else {
                        isVisible = false
                    }
                }
                // Clearing first keeps rows from stacking up when another option is selected.
                binding.driverDetailsContainer.removeAllViews()

                selectedDriver.excessDetails?.let { fields ->
                    fields.forEach { field ->
                        val view = createField(
                            field,
                            context = requireContext(),
                            onAction = { /*no-op*/ }
                        )
                        binding.driverDetailsContainer.addView(view)
                    }
                }
            }

            binding.explainedTextLink.isVisible = true

            // Layout-change animation is switched on 500 ms later, so the first fill appears at
            // once and later rebuilds animate. A new delayed task is posted on every emission.
            binding.driverDetailsContainer.postDelayed(
                {
                    // Any exception from this late callback is swallowed, so it cannot crash the
                    // screen.
                    runCatching {
                        binding.driverDetailsContainer.addAnimateLayoutChanges()
                    }
                },
                500
            )
        }

        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                DriversExcessScreenState.Loading -> showLoading()
                is DriversExcessScreenState.Error -> displayFullScreenError(screenState.appException)
                is DriversExcessScreenState.Loaded -> showLoaded(screenState.excessExplained)
            }
        }
    }

    /**
     * The group is emptied and re-filled on each emission, and hidden when there are no options.
     * An IllegalStateException from addItems, such as one from the duplicate check, is reported to
     * the view model instead of propagating.
     */
    private fun bind(group: FormInputRadioGroup, options: List<RadioGroupItem>) {
        group.removeAllItems()
        group.isVisible = options.isNotEmpty()
        if (options.isNotEmpty()) {
            try {
                group.addItems(options, checkForDuplication = true)
            } catch (e: IllegalStateException) {
                viewModel.onInvalidRadioGroupItemState()
            }
        }
    }

    private fun showLoading() {
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.loadingSpinner
        )

        binding.toolbar.isVisible = true
    }

    /**
     * The toolbar is visible in loading and loaded states and hidden only in the error state.
     */
    private fun showLoaded(excessExplained: Field?) {
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.scrollView
        )

        binding.toolbar.isVisible = true
        setupExcessExplainedAction(excessExplained)
    }

    private fun displayFullScreenError(appException: AppException) {
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.errorView
        )
        // The lambda passed to the error view calls handleBackPressed.
        binding.errorView.setError(appException, { handleBackPressed() })
        binding.toolbar.isVisible = false
    }

    /**
     * All seven navigation arguments are passed to loadConfig in this order.
     */
    private fun getDriverExcessDetails() {
        viewModel.loadConfig(
            navArgs.excessOptions,
            navArgs.driverType,
            navArgs.policyId,
            navArgs.assetId,
            navArgs.assetType,
            navArgs.origin,
            navArgs.effectiveDate
        )
    }

    /**
     * The link's text and click handler are set only when the field has an action. Otherwise the
     * link keeps its current text and listener. A click wraps the action in AppAction and passes
     * it to handleAction.
     */
    private fun setupExcessExplainedAction(excessExplained: Field?) {
        excessExplained?.action?.let { action ->
            binding.explainedTextLink.text = action.text
            binding.explainedTextLink.setOnClickListener {
                handleAction(AppAction(action))
            }
        }
    }
}
