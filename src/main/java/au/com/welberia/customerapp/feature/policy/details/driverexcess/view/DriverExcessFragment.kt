/*
 * Shows the excess choices for either listed or unlisted drivers of a policy, picked by a
 * navigation argument, from policy details held in a view model shared with other screens. The
 * observer on detailsResource drives the screen: loading crossfades to the spinner, success fills
 * the title, header, option choice sets and disclaimers, and any other status leaves through back
 * handling. Choices made in the option view are stored in the view model's selectedExcessOptions,
 * keyed by group label, so re-added choice sets get their index back. Back navigation clears those
 * choices. Header actions set a refresh flag that onStart reads to clear the views and reload.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.view

import au.com.welberia.android.components.flexisinglechoiceset.FlexLayoutType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.navigation.fragment.navArgs

import au.com.welberia.android.components.field.HeaderView
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.OptionSelectionView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.util.DynamicDataActionHandler
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.option.Option
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import au.com.welberia.customerapp.core.datamodels.option.OptionValues
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.databinding.FragmentDriverExcessBinding
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessData
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.scrollToPosition
import au.com.welberia.customerapp.util.show

import nz.co.state.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@PolicySuite
class DriverExcessFragment : AppFragment() {

    /**
     * Set in onCreate and returned by trackingHandler, so reading trackingHandler before onCreate
     * throws.
     */
    private lateinit var tracker: TrackingHandler
    private val viewModel by sharedViewModel<PolicyDetailsViewModel>()

    private lateinit var spinnerView: View
    private lateinit var contentView: View
    private lateinit var toolbar: NavigationBar
    private lateinit var optionValueContainer: FrameLayout
    private lateinit var optionsSelectionLayout: OptionSelectionView

    private val binding: FragmentDriverExcessBinding by viewBinding(FragmentDriverExcessBinding::bind)
    private val navArgs: DriverExcessFragmentArgs by navArgs()
    private val dynamicDataActionHandler: DynamicDataActionHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = PolicyDetailsTracker(viewModel)
        // Keeps this fragment instance across configuration changes, so tracker survives while the
        // views are rebuilt.
        retainInstance = true
    }

    override fun onStart() {
        super.onStart()
        // The header and option views are emptied before the reload so the next success render
        // does not add its views a second time.
        if (refreshHandler.shouldRefresh(PolicyRefreshType.POLICY_DETAILS)) {
            removeHeaderViews()
            optionsSelectionLayout.removeAllViews()
            viewModel.refresh()
        }
    }

    /**
     * The inflated layout must be the one FragmentDriverExcessBinding binds to in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_driver_excess, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        spinnerView = binding.spinner
        contentView = binding.scrollView
        toolbar = binding.toolbar
        optionValueContainer = binding.optionValuesContainer
        optionsSelectionLayout = binding.optionsSelectionLayout

        // The callbacks are wired before the observer, so every render driven by detailsResource
        // reaches these handlers.
        optionsSelectionLayout.setOnOptionSelectionChanged(this::onOptionSelectionChanged)
        optionsSelectionLayout.setOnShowOptionValues(this::showOptionValues)
        optionsSelectionLayout.setOnHideOptionValues(this::hideOptionsValues)
        optionsSelectionLayout.setOnOptionsGroupSelectionAdded(this::onOptionsGroupSelectionAdded)
        optionsSelectionLayout.setOnOptionsGroupSelectionRemoved(this::onOptionsGroupSelectionRemoved)

        // Tied to viewLifecycleOwner because the retained fragment outlives its views; the
        // observer ends with each view.
        viewModel.detailsResource.observe(viewLifecycleOwner) {
            onDetailsResourceChanged(it)
        }
    }

    /**
     * The flag is read in onStart when the user returns here, which triggers the reload.
     */
    override fun handleAction(appAction: AppAction) {
        super.handleAction(appAction)
        // Flag the policy details for refresh
        refreshHandler.setRefreshFlags(PolicyRefreshType.POLICY_DETAILS)
    }

    override fun handleBackPressed() {
        // Clears the stored choices before leaving, so the next visit starts with no restored
        // selections.
        viewModel.clearSelectedExcessOptions()
        super.handleBackPressed()
    }

    private fun onDetailsResourceChanged(resource: Resource<PolicyDetails>) {
        // Any status other than SUCCESS or LOADING leaves the screen through handleBackPressed,
        // which also clears the stored choices.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                crossfade(listOf(contentView, spinnerView), contentView)
                trackPageView()
                showTitle()
                showHeader()
                showOptions(optionsSelectionLayout)
                showDisclaimers()
            }

            Resource.Status.LOADING -> {
                crossfade(listOf(contentView, spinnerView), spinnerView)
            }

            else -> {
                handleBackPressed()
            }
        }
    }

    private fun showTitle() {
        toolbar.setBackButtonForFragment(this, null)
        // excessData is null until details load, so the title is then set to null.
        toolbar.setTitle(excessData?.displayName)
    }

    private fun removeHeaderViews() = binding.header.removeAllViews()

    private fun showHeader() {
        val header: HeaderView = binding.header
        // Listed drivers get an icon, a label header and an action link; unlisted drivers get only
        // a description.
        if (excessType == DriverExcessType.LISTED) {
            showListedDriversHeader(header)
        } else {
            showUnlistedDriversHeader(header)
        }
    }

    private fun showDisclaimers() {
        // Read once into a local so the getter is not run again for each use.
        val excessData = excessData
        val disclaimers = excessData?.optionGroup?.disclaimers
        // The disclaimers are hidden when the list is null or empty.
        if (disclaimers.isNullOrEmpty()) {
            binding.disclaimers.gone()
        } else {
            // Each disclaimer is shown on its own line.
            binding.disclaimers.text = disclaimers?.joinToString("\n")
            binding.disclaimers.show()
        }
    }

    private fun showUnlistedDriversHeader(headerField: HeaderView?) {
        // updateLayout runs even when no description is set.
        headerField?.let { field ->
            excessData?.description?.let { detailsText -> field.setDescription(detailsText) }
            headerField.updateLayout()
        }
    }

    private fun showListedDriversHeader(headerField: HeaderView?) {
        // Read once here, and the click lambda uses this same action. The link is added only when
        // the action has text.
        val action = excessData?.optionGroup?.action
        headerField?.let { field ->
            field.setIcon(R.drawable.ic_drivers_listed)
            excessData?.optionGroup?.labelName?.let { label -> field.setHeader(label) }
            action?.text?.let { text ->
                field.setActionLink(text) { onListedDriverActionClick(action, it) }
            }
            headerField.updateLayout()
        }
    }

    private fun showOptionValues(optionValues: OptionValues?) {
        // A null value hides the container. Otherwise the values are filled in, the view scrolls
        // to the container's bottom, and the fade-in starts after the scroll.
        optionValues?.let {
            binding.optionValues.setOptionValues(optionValues, this::onInformationClick)
            binding.scrollView.scrollToPosition(optionValueContainer.bottom) { animateOptionValuesIn() }
        } ?: hideOptionsValues()
    }

    private fun animateOptionValuesIn() {
        // Made visible before the animation starts so the fade-in can be seen.
        optionValueContainer.visibility = View.VISIBLE
        optionValueContainer.startAnimation(buildValuesAnimation())
    }

    private fun hideOptionsValues() {
        // INVISIBLE keeps the container's layout space, unlike GONE.
        optionValueContainer.visibility = View.INVISIBLE
    }

    private fun buildValuesAnimation(): Animation {
        // AccelerateInterpolator makes the fade start slowly and speed up.
        return AnimationUtils.loadAnimation(context, R.anim.lib_fade_in).apply {
            interpolator = AccelerateInterpolator()
        }
    }

    private fun trackPageView() {
        // No page view is tracked while excessData is null.
        excessData?.let { tracker.handleView(it) }
    }

    private fun showOptions(optionsSelectionView: OptionSelectionView) {
        // Reads navArgs.excessType directly, the same value as excessType. Listed choices are laid
        // out vertically and unlisted ones horizontally.
        val orientation = if (navArgs.excessType == DriverExcessType.LISTED) {
            FlexLayoutType.VERTICAL
        } else {
            FlexLayoutType.HORIZONTAL
        }
        optionsSelectionView.showOptions(excessData?.optionGroup, orientation)
    }

    private fun onListedDriverActionClick(action: Action, view: View) {
        // Routed through handleAction, so this click also sets the refresh flag.
        handleAction(AppAction(action))
    }

    override val trackingHandler: TrackingHandler get() = tracker

    private fun onOptionSelectionChanged(currentOptionGroup: OptionGroup, option: Option?, integer: Int?, isError: Boolean) {
        // The index is stored even when the choice is an error, and a null index is stored as
        // null. For example, picking index 2 in a group stores 2 under that group's labelName.
        viewModel.selectedExcessOptions[currentOptionGroup.labelName] = integer
        // The tracking event and optionError are touched only for error choices. A valid choice
        // leaves optionError as it was.
        if (isError) {
            option?.tracking_event?.let { eventName -> tracker.track(TrackingTag.createEvent(EventName(eventName))) }
            val error = option?.error
            when {
                error != null -> {
                    binding.optionError.visibility = View.VISIBLE
                    binding.optionError.setTitle(error)
                }
                else -> binding.optionError.visibility = View.GONE
            }
        }
    }

    // Restores the previously selected option when a choice set is added again
    private fun onOptionsGroupSelectionAdded(addedChoiceSet: FlexiSingleChoiceSet, group: OptionGroup) {
        // Nothing is restored when the label has no stored index or its stored value is null.
        viewModel.selectedExcessOptions[group.labelName]?.let { index -> addedChoiceSet.setSelectedIndex(index) }
    }

    private fun onOptionsGroupSelectionRemoved(labelName: String) {
        // Dropping the stored index means a later re-add of this group starts unselected.
        viewModel.selectedExcessOptions.remove(labelName)
    }

    /**
     * Passed as the information callback in showOptionValues. Tracking and the action each run
     * only when their own value is non-null.
     */
    fun onInformationClick(optionValues: OptionValues) {
        optionValues.informationTrackingEvent?.let { eventName -> tracker.trackEvent(EventName(eventName)) }
        optionValues.informationData?.let { action -> dynamicDataActionHandler.handleAction(action) }
    }

    /**
     * Recomputed on every read from the current resource value, so it follows each refresh.
     */
    private val excessData: DriverExcessData?
        get() {
            return if (excessType == DriverExcessType.LISTED) {
                viewModel.detailsResource.value?.data?.namedDriverExcessData
            } else {
                viewModel.detailsResource.value?.data?.unnamedDriverExcessData
            }
        }

    /**
     * Fixed by the navigation arguments for the fragment's lifetime.
     */
    private val excessType: DriverExcessType
        get() = navArgs.excessType
}
