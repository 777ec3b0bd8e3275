/*
 * Shows an activatable rewards offer and runs its activation flow. On view creation the fragment
 * notifies its view model, binds it to the layout and wires the toolbar. It then observes the view
 * model's live data, so each emission becomes one UI action: rendering details, toggling error
 * text, showing a blocking error, navigating to success or policies, opening a URL, or launching
 * reconsent. The reconsent result goes back to the view model as either activate or reset. Click
 * handlers set during rendering also call the view model, so the view model decides outcomes while
 * this fragment renders and navigates.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.databinding.FragmentActivateOfferDetailsBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.offers.ActivateOfferDetailsSuite
import au.com.welberia.customerapp.common.util.setupRecyclerViewDividerItemDecoration
import au.com.welberia.customerapp.common.view.mapper.getStatusBackground
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.common.view.mapper.getStatusBackground
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.core.ui.utils.setTextAsHtml
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.RewardsActionNavigator
import au.com.welberia.customerapp.feature.rewards.view.component.IconListAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.attachAnimationTo
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.FaqAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter.NavigationSectionAdapter
import au.com.welberia.customerapp.feature.rewards.view.reconsent.ReConsentActivity
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@ActivateOfferDetailsSuite
internal class ActivateOfferDetailsFragment : BaseFlowFragment<FragmentActivateOfferDetailsBinding,
        ActivateOfferDetailsViewModel.Listener,
        ActivateOfferDetailsViewModel>() {

    /**
     * Stays null until setupStartReconsent runs. startReconsent uses a safe call, so a reconsent
     * request arriving before registration launches nothing.
     */
    private var startReconsentLauncher: ActivityResultLauncher<Intent>? = null

    override val viewModel by flowViewModel<ActivateOfferDetailsViewModel>()

    override val layoutId: Int = R.layout.fragment_activate_offer_details

    /**
     * Resolved lazily through Koin with the fragment's context as a parameter. Its first use must
     * therefore happen while the fragment is attached, because requireContext throws otherwise.
     */
    private val rewardsActionNavigator: RewardsActionNavigator by inject { parametersOf(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the binding receives the view model and before any observer is attached.
        viewModel.onViewCreated()

        binding.viewModel = viewModel

        setupToolbar()
        setupDataObservers()
        setupStartReconsent()
    }

    private fun setupStartReconsent() {
        startReconsentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // Only OK and CANCELED are mapped; any other result code leaves the activation
                // state untouched.
                Activity.RESULT_OK -> viewModel.activateOffer()
                Activity.RESULT_CANCELED -> viewModel.resetOfferActivation()
            }
        }
    }

    private fun setupToolbar() {
        // Ties the navigation bar's animation to scrolling of the state view's scroll view.
        binding.navigationBar.attachAnimationTo(binding.stateView.scrollView)

        binding.imageView.setOnClickListener {
            goBack()
        }
    }

    private fun setupDataObservers() {
        with(viewModel) {
            activateOfferDetails.observe(viewLifecycleOwner) { details ->
                renderEarnOfferUi(details)
            }
            showActivationSuccess.observe(viewLifecycleOwner) {
                navigateToSuccess()
            }
            activateOffer.observe(viewLifecycleOwner) { state ->
                handleActivationState(state)
            }
            activateOfferNoRetryError.observe(viewLifecycleOwner) { exception ->
                handleNoRetryError(exception)
            }
            startReconsentFlow.observe(viewLifecycleOwner) {
                startReconsent()
            }
            openGetQuoteUrl.observe(viewLifecycleOwner) { url ->
                openUrl(url)
            }
            navigateToPolicies.observe(viewLifecycleOwner) {
                navigateToPolicies()
            }
        }
    }

    private fun navigateToPolicies() {
        val intent = Intent(context, AppActivity::class.java)
        // CLEAR_TOP removes any activities above an existing AppActivity in the task instead of
        // stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Passes the policies bottom-nav destination id under the key "destination".
        intent.putExtras(
            bundleOf(
                "destination"
                    to R.id.policies_list_bottom_nav_dest
            )
        )
        requireContext().startActivity(intent)
        activity?.run {
            // overrideActivityTransition exists from API 34 onward; older releases fall back to
            // the deprecated overridePendingTransition with the same slide animations.
            if (Build.VERSION.SDK_INT >= 34) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.lib_slide_in_left, R.anim.lib_slide_out_right
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.lib_slide_in_left, R.anim.lib_slide_out_right)
            }
            // Closes the hosting activity so Back from the policies list does not return to this
            // offer.
            finish()
        }
    }

    /**
     * Every non-Error result, including loading or success, hides both error texts.
     */
    private fun handleActivationState(activationState: RewardResult<*>) = with(binding.stateView) {
        when (activationState) {
            is RewardResult.Error -> {
                activateSection.errorText.visibility = View.VISIBLE
                errorText.show()
            }
            else -> {
                // INVISIBLE rather than GONE keeps the activate section's layout space reserved,
                // so showing the error does not shift the button.
                activateSection.errorText.visibility = View.INVISIBLE
                errorText.hide()
            }
        }
    }

    /**
     * Covers the screen with the error view and hides the navigation bar. The only way out is the
     * primary button, which goes back; there is no retry path here.
     */
    private fun handleNoRetryError(noRetryApiException: ApiException.NoRetryApiException) = with(binding) {
        errorView.error = noRetryApiException
        errorView.primaryButtonListener = {
            goBack()
        }
        navigationBar.hide()
        errorView.show()
    }

    private fun navigateToSuccess() {
        // Navigates with no arguments and no navigation options.
        findNavController().navigate(R.id.nav_action_activate_offer_to_activation_success, null, null)
    }

    private fun renderEarnOfferUi(uiActivateOfferDetails: UiActivateOfferDetails) = with(binding) {
        offerDetails = uiActivateOfferDetails
        // Forces data binding to re-evaluate every expression against the newly assigned
        // offerDetails.
        invalidateAll()
        setToolbarTitle(uiActivateOfferDetails.headerTitle)

        with(stateView) {
            // The status background is always the Success level here, whatever the offer data
            // holds.
            alertStatus.setStatusBackground(getStatusBackground(AlertLevel.Success))
            tagView.setText(uiActivateOfferDetails.infoPill)
            activatedSection.activateButton.setOnClickListener {
                viewModel.onActivatedCtaClicked()
            }
            infoLabel.setLeadingIconResource(getIcon(uiActivateOfferDetails.activateHowItWorksIcon), null)
            imageView.setImageResource(getIcon(uiActivateOfferDetails.headerSubtitleIcon))
            // orEmpty turns a null list into an empty adapter, so rows from a previous render are
            // cleared rather than kept.
            tagRecycler.adapter = IconListAdapter(uiActivateOfferDetails.activateIconRows.orEmpty())
            recyclerView.run {
                adapter = FaqAdapter(uiActivateOfferDetails.faqs.orEmpty()) { faqItem ->
                    viewModel.onClickFaqItem(faqItem)
                }
                // The boolean flag differs between the FAQ list and the navigation list.
                setupRecyclerViewDividerItemDecoration(requireContext(), this, true)
            }
            listRecycler.run {
                adapter = NavigationSectionAdapter(
                    actions = uiActivateOfferDetails.navigationActions.orEmpty(),
                    onClickNavigationSectionItem = { action ->
                        viewModel.onNavigationActionSelected(action)
                        rewardsActionNavigator.navigate(action)
                    }
                )
                setupRecyclerViewDividerItemDecoration(requireContext(), this, false)
            }
            // The disclaimer is set only when both description and its html are non-null;
            // otherwise the text view keeps whatever it already showed.
            uiActivateOfferDetails.disclaimer.description?.html?.let { html ->
                setTextAsHtml(detailsSection.disclaimerText, html) { url ->
                    viewModel.onDisclaimerUrlClick()
                    // Link taps are reported to the view model first and then opened.
                    openUrl(url)
                }
            }
        }
    }

    private fun startReconsent() {
        startReconsentLauncher?.launch(Intent(requireContext(), ReConsentActivity::class.java), null)
    }

    private fun setToolbarTitle(toolbarTitle: String?) = with(binding) {
        // A null title falls back to the generic offer detail label.
        navigationBar.setTitle(toolbarTitle ?: getString(R.string.rewards_offer_detail_label))
    }
}
