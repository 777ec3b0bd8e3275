/*
 * Shows one claim's details, loaded by the claim id from navigation args, and crossfades between a
 * loading shimmer, the content and a full-screen error according to the state the view model
 * emits. Setup in onViewCreated registers the observers and swipe refresh, then starts the load;
 * onResume passes the same id to the view model again. On success the header is filled, previous
 * quick links and progress steps are removed, and both are rebuilt from the claim. Clicks on quick
 * links and on mapped progress fields all go back to viewModel.onAction.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import au.com.welberia.android.components.button.ElevatedButton
import au.com.welberia.customerapp.util.hide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.navigation.fragment.navArgs

import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsDetailsSuite
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.databinding.FragmentClaimDetailsBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.getScreenWidth

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

@ClaimsDetailsSuite
class ClaimDetailsFragment : AppFragment() {

    private val binding by viewBinding(FragmentClaimDetailsBinding::bind)
    private val viewModel: ClaimDetailsViewModel by viewModel()
    private val navArgs: ClaimDetailsFragmentArgs by navArgs()
    /**
     * The three top-level views between which crossfade switches; the state handlers read this
     * list, so it must be assigned before any state is observed.
     */
    private lateinit var fragmentViews: List<View>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_claim_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavBar()
        // Assigned before setupObservers because every state handler crossfades over this list.
        fragmentViews = listOf(
            binding.swipeRefreshLayout,
            binding.loadingShimmer.scrollView,
            binding.errorView
        )
        setupObservers()
        setupSwipeRefresh()
        viewModel.onViewCreated(navArgs.claimId)
    }

    override fun handleBackPressed() {
        // Back finishes the whole activity rather than popping this fragment.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume(navArgs.claimId)
    }

    private fun setupObservers() {
        observe(viewModel.claimDetails, ::onClaimStateChanged)
        observe(viewModel.claimDetailsAction) { handleAction(it) }
    }

    private fun onClaimStateChanged(claimDetailsState: ClaimDetailsState) {
        when (claimDetailsState) {
            is ClaimDetailsState.Loading -> showLoading()
            is ClaimDetailsState.Success -> {
                hideLoading()
                showClaimDetails(claimDetailsState.claimDetails)
            }
            is ClaimDetailsState.Error -> displayFullScreenError(claimDetailsState.appException)
        }
    }

    private fun showClaimDetails(claimDetails: ClaimDetails) {
        // The title from navigation args appears only on success; showLoading sets it to an empty
        // string.
        setupNavBar(navArgs.title)
        with(binding) {
            header.setHeader(claimDetails.title.orEmpty())
            header.setDescription(claimDetails.description.orEmpty(), false)
            header.updateLayout()
            // Removing old children first keeps buttons and steps from being duplicated when a
            // success state arrives again, for example after a swipe refresh.
            clearExistingViewsIfRequired()
            // Quick links and progress steps are rebuilt, and the shown callback is sent, only
            // when the first tracked stage has non-null groups; a null or empty stage list leaves
            // both containers empty.
            claimDetails.trackedItemStages?.let { trackedItemStages ->
                trackedItemStages.getOrNull(0)?.trackItemStage?.groups?.let { groups ->
                    showQuickLinks(claimDetails.quickLinks)

                    val fieldGroups = DynamicData(groups, null)
                    // The mapper builds the progress step views inside progressSteps, and any
                    // action they raise is passed straight to the view model.
                    FieldGroupMapper(fieldGroups, progressSteps).map { appAction ->
                        viewModel.onAction(appAction)
                    }
                    viewModel.onClaimDetailsShownSuccessfully(trackedItemStages)
                }
            }
        }
    }

    private fun showQuickLinks(quickLinks: List<Field>?) {
        // Each button is sized from the total link count, so all links in one list get the same
        // width.
        quickLinks?.forEach { field ->
            addQuickLink(field, quickLinks.size)
        }
    }

    private fun clearExistingViewsIfRequired() {
        if (binding.quicklinksContainer.childCount > 0) binding.quicklinksContainer.removeAllViews()
        if (binding.progressSteps.childCount > 0) binding.progressSteps.removeAllViews()
    }

    private fun showLoading() {
        fragmentViews.crossfade(binding.loadingShimmer.scrollView)
        clearNavBarTitle()
    }

    private fun clearNavBarTitle() {
        setupNavBar("")
    }

    private fun hideLoading() {
        fragmentViews.crossfade(binding.swipeRefreshLayout)
    }

    private fun setupSwipeRefresh() {
        with(binding.swipeRefreshLayout) {
            isRefreshing = false
            setOnRefreshListener {
                // The swipe spinner is cleared at once, and the reload itself runs through the
                // view model.
                isRefreshing = false
                viewModel.loadClaims(navArgs.claimId)
            }
        }
    }

    private fun addQuickLink(quickLink: Field, numberOfButtons: Int) {
        // With no context (fragment detached), the link is skipped without error.
        context?.let { notNullContext ->
            binding.quicklinksContainer.addView(
                ElevatedButton(notNullContext, null).apply {
                    setButtonText(quickLink.title)
                    setIcon(getIcon(quickLink.icon), null)
                    setOnClickListener {
                        viewModel.onAction(quickLink.action)
                    }
                    layoutParams = LinearLayout.LayoutParams(
                        getQuickLinkDimensions(numberOfButtons),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }

    // Two quick links share the screen width; any other count uses a fixed width.
    private fun getQuickLinkDimensions(numberOfButtons: Int) =
        if (numberOfButtons == 2) {
            // The 4x spacing is subtracted twice before halving: with a 1080 px screen and 32 px
            // spacing, (1080 - 64) / 2 = 508 px per button.
            val screenWidth = requireActivity().getScreenWidth()
            (screenWidth - (resources.getDimensionPixelSize(R.dimen.spacing_4x)) * 2) / 2
        } else {
            resources.getDimensionPixelSize(R.dimen.claim_details_quick_link_width)
        }

    /**
     * A null title is passed to setTitle as it stands; onViewCreated calls this with no title
     * before any data arrives.
     */
    private fun setupNavBar(title: String? = null) {
        with(binding.navbar) {
            visibility = View.VISIBLE
            setTitle(title)
            setBackButtonForFragment(this@ClaimDetailsFragment, null)
            hideCloseButton()
        }
    }

    private fun displayFullScreenError(appException: AppException?) {
        with(binding) {
            fragmentViews.crossfade(binding.errorView)
            // The error view's callback runs handleBackPressed, so it finishes the activity.
            errorView.setError(appException, { handleBackPressed() })
            // The nav bar is hidden on error and is shown again when the nav bar is next set up.
            navbar.hide()
        }
    }
}
