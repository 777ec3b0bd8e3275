/*
 * Builds the "More" menu screen: switchable profile rows, account, help, feedback and logout
 * actions, and an app version line. On view creation it first fills static views and attaches
 * click listeners, then observes view-model LiveData that shows or hides optional rows, and
 * finally calls the view model's onViewReady. Picking a profile writes it into the shared
 * AuthoritiesManager, sets dashboard and policy refresh flags, and reapplies that profile's row
 * visibility and enabled styling. Click handlers mostly delegate to the view model, and several
 * first check whether the selected authority is Primary to pick a restricted-access destination
 * instead.
 */
package au.com.welberia.customerapp.feature.more.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.customerapp.common.automation.annotations.testsuites.MoreSuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.authority.CustomerType
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.databinding.FragmentMoreBinding
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.rewards.view.dashboard.ToolbarFadeAnimator
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.menu.ProfileViewHolder
import au.com.welberia.customerapp.util.getAppVersionName
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MoreSuite
class MoreFragment : AppFragment() {

    /**
     * Bound with FragmentMoreBinding::bind against the layout inflated in onCreateView, so it is
     * only usable once that view exists.
     */
    private val binding: FragmentMoreBinding by viewBinding(FragmentMoreBinding::bind)

    private val viewModel: MoreViewModel by viewModel()
    private val featureStatus: GetFeatureStatus by inject()
    private val authoritiesManager: AuthoritiesManager by inject()

    /**
     * One holder per authority, filled by setupProfilesContainer; while null,
     * showSelectedAuthority simply skips highlighting the selected row.
     */
    private var profileViewHolderList: List<ProfileViewHolder>? = null

    /**
     * Lazy so the toolbar is not looked up until the first scroll event, after the binding is
     * available.
     */
    private val toolbarFadeAnimator by lazy {
        ToolbarFadeAnimator(binding.toolbar)
    }

    /**
     * These flags are only overwritten when a Primary authority is selected, so a non-Primary
     * selection keeps the defaults or whatever the last Primary selection set.
     */
    private var isPersonalDetailsEnabled = true
    private var isCommunicationEnabled = true
    private var isWebviewWebchatEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated directly here; the binding delegate attaches to this view afterwards.
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupUI runs before the observers are registered, and onViewReady is called last, once
        // every observer is in place.
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupLiveData()
        viewModel.onViewReady()
    }

    /**
     * setupProfilesContainer must run before setupAuthorities, because showSelectedAuthority marks
     * the selection through profileViewHolderList.
     */
    private fun setupUI() {
        setupToolbar()
        setAppVersionText()
        setupProfilesContainer()
        setupAuthorities()
        setupAlert()
        setupCallAction()
        setupGetHelp()
        addPersonalDetailsListener()
        addLoginPreferencesListener()
        addDataAndPrivacyListener()
        addHailAlertsListener()
        addCommunicationsListener()
        addChatListener()
        addCallActionListener()
        addGetHelpActionListener()
        addBranchOptionsListener()
        addFeedbackActionListener()
        addLogoutListener()
    }

    private fun setupProfilesContainer() {
        // Clears earlier rows so rebuilding the container never duplicates profiles.
        binding.profilesContainer.removeAllViews()
        val viewHolderList = mutableListOf<ProfileViewHolder>()
        authoritiesManager.authorities.forEach { authority ->
            with(binding) {
                // Each holder gets setSelectedAuthority as its selection callback and a flag that
                // is true only for ORGANISATION customers; rows are appended in the order
                // authoritiesManager.authorities returns them.
                ProfileViewHolder(
                    ::setSelectedAuthority,
                    profilesContainer,
                    authority,
                    authority.customerType == CustomerType.ORGANISATION
                ).also { profile ->
                    profilesContainer.addView(profile.itemView)
                    viewHolderList.add(profile)
                }
            }
        }
        // Stored only after every row is built, so the list and the container stay in step.
        profileViewHolderList = viewHolderList

        // Only whether requestAccessContacts is non-null matters here; its value is not used, and
        // the add-profile button always goes after the profile rows.
        authoritiesManager.requestAccessContacts?.let {
            LayoutInflater.from(
                binding.profilesContainer.context
            ).inflate(
                R.layout.view_menu_add_profile_button,
                binding.profilesContainer,
                false
            ).apply {
                // If the inflated layout lacks add_profile_button, the view is still added but
                // nothing opens shared access.
                findViewById<AppButton>(R.id.add_profile_button)?.setOnClickListener {
                    viewModel.openSharedAccess()
                }
                binding.profilesContainer.addView(this)
            }
        }
    }

    private fun setupAuthorities() {
        // With no selected profile nothing is highlighted and the flag fields keep their defaults.
        authoritiesManager.selectedProfile?.run {
            showSelectedAuthority(this)
        }
    }

    private fun setupAlert() {
        // The alert banner is only shown here and is never hidden by this code when no alert
        // exists.
        authoritiesManager.alert?.also {
            binding.profileAlert.setTitle(it.alertMessage)
            binding.profileAlert.show()
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.more_toolbar_title)
            hideBackButton()
        }
        // Fades the toolbar in and out as the content scrolls vertically
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            toolbarFadeAnimator.onScroll(scrollY, oldScrollY)
        }
    }

    private fun setupLiveData() {
        viewModel.isHailAlertsAccessible.observe(viewLifecycleOwner) { isAccessible ->
            setHailAlertsAccess(isAccessible)
        }
        // The divider on the data and privacy row follows the hail alerts row, so it appears only
        // while that row is visible.
        viewModel.showHailAlertsOption.observe(viewLifecycleOwner) { isFeatureEnabled ->
            binding.run {
                if (isFeatureEnabled) {
                    hailAlertsAction.show()
                    dataAndPrivacyAction.showDivider = true
                } else {
                    hailAlertsAction.hide()
                    dataAndPrivacyAction.showDivider = false
                }
            }
        }
        viewModel.showCancelRewardsOption.observe(viewLifecycleOwner) { isFeatureEnabled ->
            val isRewardPauseFeature = featureStatus.getFeatureStatus().isRewardPauseFeature
            binding.run {
                if (isFeatureEnabled) {
                    cancelWayfareAction.show()
                    communicationsAction.showDivider = true
                    myAccountLabel.show()
                    cancelWayfareAction.run {
                        // Without the pause feature the row keeps the title and body from its
                        // layout.
                        if (isRewardPauseFeature) {
                            title = getString(R.string.more_close_pause_help_hub_account_title)
                            body = getString(R.string.more_close_pause_help_hub_account_description)
                        }
                        // The selected profile is read at click time, so a later profile switch is
                        // respected; for example a Primary profile with the pause feature opens
                        // openCancelRewards, while a null or non-Primary profile always opens
                        // restricted access.
                        setOnClickListener {
                            val selectedAuthority = authoritiesManager.selectedProfile
                            if (selectedAuthority?.authorityType != AuthorityType.Primary) {
                                viewModel.openRestrictedAccess()
                            } else {
                                if (isRewardPauseFeature) {
                                    viewModel.openCancelRewards()
                                } else {
                                    viewModel.openLegacyCancelRewards()
                                }
                            }
                        }
                    }
                } else {
                    // Only the row is hidden; the communications divider and the My Account label
                    // keep whatever state they already had.
                    cancelWayfareAction.hide()
                }
            }
        }
        viewModel.showBranchesOption.observe(viewLifecycleOwner) { isFeatureEnabled ->
            binding.branchesAction.visibility = if (isFeatureEnabled) View.VISIBLE else View.GONE
        }
        viewModel.moreBranchesOptionResId.observe(viewLifecycleOwner) { resId ->
            binding.branchesAction.body = getString(resId)
        }
        viewModel.showFeedbackOption.observe(viewLifecycleOwner) { isFeatureEnabled ->
            binding.feedbackAction.visibility = if (isFeatureEnabled) View.VISIBLE else View.GONE
        }
        // Logout is carried out only when sessionEnded emits, not directly from the logout click.
        viewModel.sessionEnded.observe(viewLifecycleOwner) {
            viewModel.logout()
        }
        viewModel.showChatWithUsOption.observe(viewLifecycleOwner) { isFeatureEnabled ->
            binding.chatAction.visibility = if (isFeatureEnabled) View.VISIBLE else View.GONE
        }
        // The emitted action is wrapped in an AppAction and handed to the base fragment's
        // handleAction.
        viewModel.openWebviewWebchat.observe(viewLifecycleOwner) { action ->
            handleAction(AppAction(action))
        }
    }

    private fun setAppVersionText() {
        // If the fragment has no context, null is passed as the format argument.
        binding.appVersionText.text = getString(R.string.more_app_version, context?.getAppVersionName())
    }

    private fun addCommunicationsListener() {
        binding.communicationsAction.setOnClickListener {
            val selectedAuthority = authoritiesManager.selectedProfile
            // A null selection counts as non-Primary and goes to the restricted communications
            // screen.
            if (selectedAuthority?.authorityType == AuthorityType.Primary) {
                viewModel.openCommunications()
            } else {
                viewModel.openRestrictedAccessCommunications()
            }
        }
    }

    private fun addChatListener() {
        binding.chatAction.setOnClickListener { viewModel.openChatQueue() }
    }

    private fun addCallActionListener() {
        binding.callAction.setOnClickListener { viewModel.openCallUs() }
    }

    private fun addGetHelpActionListener() {
        binding.getHelpAction.setOnClickListener { viewModel.openGetHelp() }
    }

    private fun addFeedbackActionListener() {
        binding.feedbackAction.setOnClickListener {
            viewModel.openFeedback()
        }
    }

    private fun addBranchOptionsListener() {
        binding.branchesAction.setOnClickListener {
            viewModel.openBranchOptions()
        }
    }

    private fun addLoginPreferencesListener() {
        binding.loginPreferencesAction.setOnClickListener { viewModel.openSettings() }
    }

    private fun addPersonalDetailsListener() {
        binding.personalDetailsAction.setOnClickListener {
            val selectedAuthority = authoritiesManager.selectedProfile
            if (selectedAuthority?.authorityType == AuthorityType.Primary) {
                viewModel.openPersonalDetails()
            } else {
                viewModel.openRestrictedAccessPersonalDetails()
            }
        }
    }

    private fun addHailAlertsListener() {
        binding.hailAlertsAction.setOnClickListener {
            viewModel.openHailAlerts()
        }
    }

    private fun setupCallAction() {
        // The call action is only shown while the Get Help menu is disabled
        binding.callAction.visibility = if (featureStatus.getFeatureStatus().isGetHelpMenuEnabled == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.callAction.title = getString(R.string.more_call_us)
        binding.callAction.body = getString(R.string.more_phone_numbers_you_can_contact)
    }

    private fun setupGetHelp() {
        binding.getHelpAction.visibility = if (featureStatus.getFeatureStatus().isGetHelpMenuEnabled == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.getHelpAction.title = getString(R.string.more_get_help)
        binding.getHelpAction.body = getString(R.string.more_get_help_desc)
    }

    private fun addLogoutListener() {
        binding.logoutAction.setOnClickListener {
            // The logout action is tracked before the session is ended.
            viewModel.trackAction(ContactHistoryAction.LOGOUT)
            viewModel.endSessionForLogout()
        }
    }

    private fun addDataAndPrivacyListener() {
        binding.dataAndPrivacyAction.setOnClickListener {
            viewModel.openDataAndPrivacy()
        }
    }

    private fun showSelectedAuthority(selectedAuthority: Authority) {
        // The view model is notified before any row is updated.
        viewModel.handleAuthorityUpdated()
        profileViewHolderList?.forEach {
            it.setSelected(selectedAuthority)
        }
        // A null customer name clears the name text.
        binding.profilesUserNameText.text = selectedAuthority.customer?.name

        if (selectedAuthority.authorityType == AuthorityType.Primary) {
            with(selectedAuthority) {
                isCommunicationEnabled = communicationsEnabled
                isPersonalDetailsEnabled = personalDetailsEnabled
                isWebviewWebchatEnabled = webviewWebchatEnabled
            }
        }

        // Uses the flags just updated, so it must come after the Primary check.
        myAccountSectionVisibility()

        if (!isCommunicationEnabled) {
            removeCommunications()
        } else {
            showCommunications()
        }
        // Rows hidden here stay hidden until a later Primary selection turns the flag back on.
        if (!isPersonalDetailsEnabled) removePersonalDetails() else showPersonalDetails()
        viewModel.checkEnrolled()
        with(selectedAuthority) {
            // Non-Primary profiles keep the rows visible but styled disabled, and their click
            // handlers route to restricted-access screens.
            if (authorityType == AuthorityType.Primary) {
                setEnablePersonalDetails()
                setEnableCommunications()
                setEnableRewards()
            } else {
                setDisablePersonalDetails()
                setDisabledCommunications()
                setDisabledRewards()
            }
        }
    }

    private fun myAccountSectionVisibility() {
        // Hidden only when both flags are off; for example, communications off and personal
        // details on keeps the label visible.
        binding.myAccountLabel.visibility =
            if (!isCommunicationEnabled && !isPersonalDetailsEnabled) View.GONE else View.VISIBLE
    }

    private fun setHailAlertsAccess(isAccessible: Boolean) {
        with(binding.hailAlertsAction) {
            if (isAccessible) {
                showDisabled = false
                showChevron = true
            } else {
                showDisabled = true
                showChevron = false
            }
        }
    }

    private fun showCommunications() {
        binding.communicationsAction.show()
    }

    private fun removeCommunications() {
        // Hidden by setting GONE directly, while showCommunications uses the show() helper.
        binding.communicationsAction.visibility = View.GONE
    }

    private fun showPersonalDetails() {
        binding.personalDetailsAction.show()
    }

    private fun removePersonalDetails() {
        binding.personalDetailsAction.visibility = View.GONE
    }

    private fun setEnablePersonalDetails() {
        binding.personalDetailsAction.showDisabled = false
        binding.personalDetailsAction.showChevron = true
    }

    private fun setDisablePersonalDetails() {
        binding.personalDetailsAction.showChevron = false
        binding.personalDetailsAction.showDisabled = true
    }

    private fun setEnableCommunications() {
        binding.communicationsAction.showDisabled = false
        binding.communicationsAction.showChevron = true
    }

    private fun setDisabledCommunications() {
        binding.communicationsAction.showDisabled = true
        binding.communicationsAction.showChevron = false
    }

    private fun setDisabledRewards() {
        binding.cancelWayfareAction.showDisabled = true
        binding.cancelWayfareAction.showChevron = false
    }

    private fun setEnableRewards() {
        binding.cancelWayfareAction.showDisabled = false
        binding.cancelWayfareAction.showChevron = true
    }

    /**
     * Internal and passed as the selection callback to every ProfileViewHolder; it also runs for
     * re-selecting the current profile.
     */
    internal fun setSelectedAuthority(authority: Authority) {
        // Refresh flags are set before the switch so the dashboard and policy list reload for the
        // new profile.
        refreshHandler.setRefreshFlags(
            DashboardRefreshType.DASHBOARD,
            PolicyRefreshType.POLICY_LIST
        )
        authoritiesManager.selectedProfile = authority
        // primaryAuthority is read after selectedProfile has been updated, together with the newly
        // chosen authority.
        viewModel.trackActionAuthoritySelected(
            authoritiesManager.primaryAuthority,
            authority
        )
        showSelectedAuthority(authority)
    }
}
