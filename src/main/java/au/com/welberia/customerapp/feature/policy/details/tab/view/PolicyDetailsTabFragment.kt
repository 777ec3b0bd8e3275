/*
 * Renders one tab of a policy details screen from the PolicyDetails handed to createInstance, and
 * sends actions raised by the tab's views to a tab-scoped view model that decides what happens
 * next. Two shared view models link it to the host: PolicyDetailsViewModel supplies refresh,
 * back-press and close signals, while PolicyDetailsTabSharedViewModel keeps each tab's scroll
 * offset keyed by tab title, saved in onPause and restored once the view exists. A lazily built
 * progress dialog follows the tab view model's spinner flag. Refresh flags set while handling an
 * action are checked in onResume to reload the details.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.view

import au.com.welberia.customerapp.databinding.FragmentPolicyDetailsTabBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsActivity
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.feature.policy.details.tab.domain.model.PolicyDetailsTab
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.TrackingHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays the data for an individual tab associated with a Policy Details screen.
 */
@PolicySuite
class PolicyDetailsTabFragment : AppFragment() {

    lateinit var scrollView: NestedScrollView
    lateinit var container: LinearLayoutCompat

    // Handle to the progress bar spinner
    private var spinnerDialog: ProgressBarDialog? = null
    /**
     * The dialog is built on first use and cached in spinnerDialog; once onDetach clears the
     * cache, the next access builds a dialog for the current activity. requireActivity throws if
     * the fragment is not attached.
     */
    private val spinner: ProgressBarDialog
        get() = spinnerDialog ?: ProgressBarDialog(requireActivity()).also { spinnerDialog = it }

    // Index of the tab
    private var tabIndex: Int = 0

    private var tabTitle: String? = null

    // Policy details API data
    private var policyDetails: PolicyDetails? = null

    /**
     * Holds the last vertical offset from the scroll listener; onPause pushes it to the shared
     * view model.
     */
    private var scrollPosition: Int = 0

    private val binding: FragmentPolicyDetailsTabBinding by viewBinding(FragmentPolicyDetailsTabBinding::bind)

    private lateinit var tracker: TrackingHandler

    private val viewModel: PolicyDetailsViewModel by sharedViewModel()

    private val tabViewModel: PolicyDetailsTabViewModel by viewModel()

    private val tabsSharedViewModel: PolicyDetailsTabSharedViewModel by sharedViewModel()

    companion object {
        // The values go into fields rather than an arguments bundle, so they last only as long as
        // this instance; the retainInstance flag set in onCreate keeps the instance across
        // configuration changes.
        fun createInstance(index: Int, policyDetails: PolicyDetails?, tabTitle: String): AppFragment {
            val fragment = PolicyDetailsTabFragment()
            fragment.tabIndex = index
            fragment.policyDetails = policyDetails
            fragment.tabTitle = tabTitle
            return fragment
        }
    }

    override val trackingHandler: TrackingHandler get() = tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true

        // The tracker is lateinit, so reading trackingHandler before onCreate throws.
        tracker = PolicyDetailsTracker(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_policy_details_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewMemberVariables()
        container.removeAllViews()
        setupData()
        setupBackPressedBehaviour()
        scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollPosition = scrollY
        }
        // Offsets are keyed by title, so tabs with the same title share one offset and a null
        // title skips saving and restoring. post defers the scroll until the view has been laid
        // out, and runCatching swallows any exception it throws.
        tabTitle?.let {
            // Restore the tab's saved scroll offset
            tabsSharedViewModel.subscribeToTabScroll(it)
                .observe(viewLifecycleOwner) { yOffset ->
                    runCatching { scrollView.post { scrollView.scrollY = yOffset } }
                }
        }
    }

    private fun setupData() {
        // An index past the end or null details leave the tab empty; for example, index 3 with two
        // tabs makes getOrNull return null.
        policyDetails?.tabs?.getOrNull(tabIndex)?.let { setupTabDetails(it) }
        observeNonNull(tabViewModel.handleAction) { handleAction(it) }
        observeNonNull(tabViewModel.showSpinner) { shouldShow ->
            if (shouldShow) {
                spinner.show()
            } else {
                spinner.dismiss()
            }
        }
    }

    override fun handleBackPressed() {
        spinner.dismiss()
        viewModel.onHandleBackPressed()
    }

    override fun handleAction(appAction: AppAction) {
        spinner.dismiss()
        // The copy carries the policy data the shared view model holds now, which can be newer
        // than the snapshot given to createInstance.
        val combinedAppAction = appAction.copy(viewModel.policyDetails.value?.data)
        // Refresh flags are decided from the action as received, before the screen name below is
        // changed.
        refreshHandler.setOrClearRefreshFlagsForActionByRefreshOnReturn(
            appAction,
            PolicyRefreshType.POLICY_DETAILS,
            NotificationsRefreshType.NOTIFICATIONS,
            PolicyRefreshType.POLICY_LIST
        )
        // App links aimed at the generic dynamic data screen are sent to the policy details
        // variant instead, changed only on the copied action that is dispatched.
        if (appAction.action.type == ActionType.APP_LINK &&
            appAction.action.configuration?.screenName == ActionScreenName.DYNAMIC_DATA
        ) {
            combinedAppAction.action.configuration?.screenName = ActionScreenName.DYNAMIC_DATA_POLICY_DETAILS
        }
        viewModel.shouldTrackNextTabView = true
        super.handleAction(combinedAppAction)
        // sscReturn comes from the base fragment; when it is true, the dashboard is also flagged
        // to refresh.
        if (sscReturn) {
            refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        }
    }

    override fun onResume() {
        super.onResume()
        // popRefreshFlag reports the flag and clears it, so each flagged action causes one refresh
        // when this screen resumes.
        if (refreshHandler.popRefreshFlag(PolicyRefreshType.POLICY_DETAILS)) {
            viewModel.refresh()
        }
    }

    override fun onDestroy() {
        spinnerDialog?.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        tabTitle?.let {
            tabsSharedViewModel.updateTabScroll(it, scrollPosition)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The spinner belongs to the activity being left; a new one is made for the next activity.
        spinnerDialog?.dismiss()
        spinnerDialog = null
        // Ensures the next tab view is tracked after the fragment is attached again.
        viewModel.shouldTrackNextTabView = true
    }

    private fun setupViewMemberVariables() {
        scrollView = binding.policyDetailsTabScrollview
        container = binding.container
        container.tag = tabTitle
    }

    private fun setupTabDetails(tabData: PolicyDetailsTab) {
        container.removeAllViews()
        // The presenter receives whether sibling tabs exist and reports view actions through
        // onAction.
        PolicyDetailsTabDetailsPresenter(tabData, container, hasMultipleTabs())
            .present(::onAction)
    }

    private fun hasMultipleTabs(): Boolean {
        // Null details or tabs count as zero, so a policy with one tab gives false.
        return (policyDetails?.tabs?.size ?: 0) > 1
    }

    private fun setupBackPressedBehaviour() {
        observeNonNull(viewModel.displayUnsavedMessageLiveData) {
            displayAmendmentUnsavedChanges()
        }
        observeNonNull(viewModel.closePolicyDetailsFlowLiveData) {
            closePolicyDetailsFlow()
        }
    }

    private fun displayAmendmentUnsavedChanges(): AlertDialog {
        // Choosing discard first records tracking and then finishes the activity; the dialog is
        // shown at once and the returned dialog is not used by the caller.
        return MaterialAlertDialogBuilder(requireContext()).createUnsavedChangesDialog({
            viewModel.trackDiscardChanges()
            closeAmendmentActivity()
        }).show()
    }

    private fun closePolicyDetailsFlow() {
        // Hosted in PolicyDetailsActivity the whole activity ends; in any other host only this
        // destination is popped from the navigation back stack.
        if (activity is PolicyDetailsActivity) {
            activity?.finish()
        } else {
            navController.popBackStack()
        }
    }

    private fun closeAmendmentActivity() {
        activity?.finish()
    }

    private fun onAction(action: AppAction) {
        // The policy number is null when no details were passed in.
        tabViewModel.onAppAction(policyDetails?.policyNumber, action)
    }
}
