/*
 * Shows the details of a challenge offer, driven by ChallengeOfferDetailsViewModel. onViewCreated
 * sets the view model on the binding, sets up the toolbar, then starts observing. Each
 * challengeOfferDetails emission is drawn into the toolbar title, icons, three recycler adapters
 * and the disclaimer text. Clicks on FAQ rows, navigation actions and disclaimer links go to the
 * view model first for tracking, and the fragment then acts on navigation and links itself. A
 * theme id emitted on showSafetyChallenges opens ChallengeActivity at that theme.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.offers.ChallengeOfferDetailsSuite
import au.com.welberia.customerapp.common.util.setupRecyclerViewDividerItemDecoration
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.core.ui.utils.setTextAsHtml
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.RewardsActionNavigator
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeActivity
import au.com.welberia.customerapp.feature.rewards.view.component.IconListAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.attachAnimationTo
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.FaqAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.NavigationSectionAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails
import au.com.welberia.customerapp.databinding.FragmentChallengeOfferDetailsBinding
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@ChallengeOfferDetailsSuite
class ChallengeOfferDetailsFragment : BaseFlowFragment<FragmentChallengeOfferDetailsBinding, ChallengeOfferDetailsViewModel.Listener, ChallengeOfferDetailsViewModel>() {
    override val viewModel: ChallengeOfferDetailsViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_challenge_offer_details

    /**
     * Koin resolves this lazily, and the parameters lambda runs at first use. It passes
     * requireContext(), which throws if the fragment is not attached, so the navigator must first
     * be used from a click while the view is alive.
     */
    private val rewardsActionNavigator: RewardsActionNavigator by inject {
        createRewardsActionNavigator()
    }

    private fun navigateToChallenges(themeId: String) {
        ChallengeActivity.startActivityAtChallengesTheme(requireContext(), themeId)
    }

    private fun createRewardsActionNavigator(): ParametersHolder = parametersOf(requireContext())

    /**
     * The view model tracks the action's analytics name before the navigator acts on the same
     * action.
     */
    private fun handleNavigationActionClick(action: AemAction) {
        viewModel.onNavigationActionSelected(action)
        rewardsActionNavigator.navigate(action)
    }

    /**
     * Tracking happens first; openUrl then handles the link text's URL.
     */
    private fun handleDisclaimerUrlClick(url: String) {
        viewModel.onDisclaimerUrlClick()
        openUrl(url)
    }

    private fun handleFaqItemClick(content: UIContent) = viewModel.onClickFaqItem(content)

    /**
     * Runs on every emission and builds new adapters each time, so a later value fully replaces
     * the lists instead of merging with them.
     */
    private fun renderChallengeOfferUi(uiChallengeOfferDetails: UiChallengeOfferDetails) {
        binding.mOfferDetails = uiChallengeOfferDetails

        setToolbarTitle(uiChallengeOfferDetails.headerTitle)

        with(binding.primaryButton) {
            tagView.setText(uiChallengeOfferDetails.challengesTag)
            infoLabel.setLeadingIconResource(getIcon(uiChallengeOfferDetails.challengesHowItWorksIcon), null)
            expiryImage.setImageResource(getIcon(uiChallengeOfferDetails.headerSubtitleIcon))

            // A null list of rows becomes an empty adapter, so the recycler shows nothing rather
            // than failing.
            howItWorksRecycler.adapter = IconListAdapter(
                uiChallengeOfferDetails.challengesHowItWorksIconRows.orEmpty()
            )

            faqRecycler.adapter = FaqAdapter(uiChallengeOfferDetails.faqs) { handleFaqItemClick(it) }
            setupRecyclerViewDividerItemDecoration(requireContext(), faqRecycler, true)

            navigationSectionRecycler.adapter = NavigationSectionAdapter(uiChallengeOfferDetails.navigationActions) { handleNavigationActionClick(it) }
            setupRecyclerViewDividerItemDecoration(requireContext(), navigationSectionRecycler, false)

            // Text is set only when both the description and its html are non-null. Otherwise the
            // view keeps whatever text it already had.
            footerDisclaimer.disclaimerText.run {
                uiChallengeOfferDetails.disclaimer.description?.html?.let {
                    setTextAsHtml(this, it) { url -> handleDisclaimerUrlClick(url) }
                }
            }
        }
    }

    private fun setToolbarTitle(toolbarTitle: String?) {
        // A null headerTitle falls back to the generic offer detail label string.
        binding.navigationBar.title = toolbarTitle ?: getString(R.string.rewards_offer_detail_label)
    }

    private fun setupDataObservers() {
        viewModel.run {
            // Observing with viewLifecycleOwner detaches the observers when the view is destroyed.
            // This keeps binding from being touched after onDestroyView while the view model
            // outlives the view.
            challengeOfferDetails.observe(viewLifecycleOwner) {
                renderChallengeOfferUi(it)
            }
            showSafetyChallenges.observe(viewLifecycleOwner) {
                navigateToChallenges(it)
            }
        }
    }

    private fun setupToolbar() {
        binding.navigationBar.attachAnimationTo(binding.primaryButton.rootLayout)
        // Tapping the hero image navigates back.
        binding.heroImage.setOnClickListener { goBack() }
    }

    /**
     * Observers are registered here because viewLifecycleOwner exists only once the view is
     * created. The view model already holds its data from init, so the first render follows
     * immediately.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mViewModel = viewModel
        setupToolbar()
        setupDataObservers()
    }
}
