/*
 * Shows one named group from the shared policy details as app-link components and keeps it current
 * as the details reload. handleArguments takes the group from details that are already loaded.
 * onViewCreated and onResume attach the observer. Each SUCCESS update reads the group again by
 * dataName and rebuilds the container.
 */
package au.com.welberia.customerapp.feature.policy.applink.view

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.links.LinkType
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.util.crossfade
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * App link fragment that displays a [group][Group] within [PolicyDetails].
 *
 * Contains a [PolicyDetailsAppLinkFragmentArgs] with a data name param and displays the group within [PolicyDetails] based on the data name
 */
@PolicySuite
class PolicyDetailsAppLinkFragment : AppLinkFragment() {
    /**
     * Shared rather than scoped to this fragment, so this screen reads details another screen
     * already loaded.
     */
    private val policyDetailsViewModel: PolicyDetailsViewModel by sharedViewModel()

    /**
     * Name of the group to display within the policy details data
     */
    lateinit var dataName: String

    private fun setupData() {
        // setupData runs from both onViewCreated and onResume, and removing first keeps a single
        // observer. Otherwise each refresh would add another one, and every update would rebuild
        // the components once per observer.
        policyDetailsViewModel.detailsResource.removeObservers(viewLifecycleOwner)
        policyDetailsViewModel.detailsResource.observe(viewLifecycleOwner, ::onDetailsResource)
    }

    override fun handleAction(appAction: AppAction) {
        if (appAction.action.type == ActionType.WEB_LINK) {
            val linkType = appAction.action.link?.type
            // Leaving for the self service centre marks the policy details for reload on return
            // and raises the notifications refresh flag.
            if (linkType == LinkType.SelfServiceCentre) {
                policyDetailsViewModel.shouldRefreshOnReturn = true
                refreshHandler.setRefreshFlags(NotificationsRefreshType.NOTIFICATIONS)
            }
        }

        // Dynamic data opened from here is reported as the policy details variant
        if (appAction.action.type == ActionType.APP_LINK &&
            appAction.action.configuration?.screenName == ActionScreenName.DYNAMIC_DATA
        ) {
            // Changes the action in place before super runs, so super.handleAction receives the
            // policy-details screen name.
            appAction.action.configuration?.screenName = ActionScreenName.DYNAMIC_DATA_POLICY_DETAILS
        }

        super.handleAction(appAction)
    }

    override fun handleArguments() {
        val args = PolicyDetailsAppLinkFragmentArgs.fromBundle(requireArguments())
        // Requires loaded details that contain args.dataName; if either is missing, the !! throws
        // NullPointerException.
        group = policyDetailsViewModel.detailsResource.value?.data?.data?.get(args.dataName)!!
        closingIcon = args.closingIcon
        dataName = args.dataName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tracker = (
            PolicyDetailsDynamicDataTracker(policyDetailsViewModel)
        )
    }

    override fun onResume() {
        super.onResume()

        // Reload the details when a policy details refresh was requested
        if (refreshHandler.popRefreshFlag(PolicyRefreshType.POLICY_DETAILS)) {
            // Runs only when the policy-details refresh flag is set; setupData then re-attaches
            // the observer so the reloaded result rebuilds the group.
            policyDetailsViewModel.refresh()
            setupData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupData()
    }

    private fun onDetailsResource(resource: Resource<PolicyDetails>) {
        with(binding) {
            when (resource.status) {
                // Any status other than LOADING or SUCCESS closes the screen through
                // handleBackPressed.
                Resource.Status.LOADING -> crossfade(listOf(scrollView, spinner), spinner)
                Resource.Status.SUCCESS -> {
                    crossfade(listOf(scrollView, spinner), scrollView)

                    // Reads the group from the view model's current value rather than from
                    // resource; removeAllViews drops the old components so a reload does not
                    // append a second copy.
                    group = policyDetailsViewModel.detailsResource.value?.data?.data?.get(dataName)!!
                    appLinkContainer.removeAllViews()
                    addComponents(group.fields, appLinkContainer, group.alerts)
                }
                else -> handleBackPressed()
            }
        }
    }
}
