/*
 * Shows the user's claims on one scrolling screen that switches between a placeholder loading
 * list, the claim list and an empty state, following the resource held by a shared view model.
 * onCreateView inflates a base layout and inserts the contents layout into its scroll view.
 * onViewCreated wires up the adapters and the observers for the header, footer, buttons and
 * spinner, and onResume re-attaches the resource observer each time. Opening a claim saves the
 * scroll offset, and the next successful list restores it through a global layout listener.
 * Deleting a claim goes through a confirmation dialog whose outcome is reported back to the view
 * model.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsListSuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.databinding.FragmentClaimBaseBinding
import au.com.welberia.customerapp.databinding.FragmentUnifiedClaimsListContentsViewBinding
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.setSwipeEnabled
import au.com.welberia.customerapp.util.setVisibility
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.show
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Fragment that provides screen to display user claims.
 */
@ClaimsListSuite
class UnifiedClaimsListFragment  : AppFragment() {

    /**
     * Obtained with Koin's sharedViewModel, so the instance is scoped to the hosting activity
     * rather than to this fragment, and values set on it, such as shouldRefreshOnReturn, outlive
     * this fragment's view.
     */
    private val viewModel: ClaimsListViewModel by sharedViewModel()

    private val tracker: UnifiedClaimListTracker by lazy {
        UnifiedClaimListTracker()
    }

    /**
     * Binds the base layout returned by onCreateView; the contents layout is bound separately into
     * contentBinding because it is inflated on its own and added under scroll_view.
     */
    private val baseBinding: FragmentClaimBaseBinding by viewBinding(FragmentClaimBaseBinding::bind)
    private lateinit var contentBinding: FragmentUnifiedClaimsListContentsViewBinding

    /**
     * Each group is switched as a whole with setVisibility; the footer title and footer message
     * belong to both claimsGroup and emptyGroup, so whichever group is set last decides their
     * visibility.
     */
    private lateinit var claimsGroup: Set<View>
    private lateinit var emptyGroup: Set<View>
    private lateinit var loadingGroup: Set<View>
    private lateinit var claimListAdapter: ClaimsListAdapter

    /**
     * Scroll offset saved when a claim is opened, or -1 when nothing is saved.
     */
    private var scrollPosition = -1
    /**
     * Target offset the layout listener keeps scrolling towards; -1 means no restore is pending.
     */
    private var goToScrollPosition = -1

    /**
     * True only between onResume and onPause, and used to decide whether a page view is tracked.
     */
    private var isUserVisible = false
    /**
     * Raw resource id of the animation last loaded into the empty view; 0 means none has been
     * loaded yet.
     */
    private var previousAnimationResId = 0
    private var callReturn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, since the returned view is the one the fragment system
        // places in the layout.
        val view = inflater.inflate(R.layout.fragment_claim_base, container, false)
        val rootContainer = view.requireViewById<ViewGroup>(R.id.scroll_view)
        // The container is passed so the content gets its layout params, but it is attached
        // explicitly on the next step.
        val contentView = layoutInflater.inflate(
            R.layout.fragment_unified_claims_list_contents_view, rootContainer, false
        )
        rootContainer.addView(contentView)
        contentBinding = FragmentUnifiedClaimsListContentsViewBinding.bind(contentView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.spinner.hide()
        baseBinding.toolbar.hide()

        // The scroll view starts invisible and is only revealed through fadeInScrollViewIfNeeded
        // once a loading, empty or list state is shown.
        baseBinding.scrollView.invisible()
        baseBinding.errorScrollView.invisible()
        baseBinding.swipeRefreshLayout.setSwipeEnabled(false)

        val dividerItemDecoration = buildDividerItemDecoration(requireContext())

        contentBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        contentBinding.recyclerView.itemAnimator = ClaimsListItemAnimator()
        claimsGroup = setOf(contentBinding.recyclerView,
                contentBinding.footerMessageTitle,
                contentBinding.footerMessage,
                contentBinding.unifiedClaimsListHeader
        )
        emptyGroup = setOf(
                contentBinding.emptyAnimationView,
                contentBinding.emptyMessage,
                contentBinding.footerMessageTitle,
                contentBinding.footerMessage
        )
        loadingGroup = setOf(contentBinding.loadingRecyclerView)

        claimListAdapter = ClaimsListAdapter(
            openClaim = ::openClaim,
            onDeleteSelected = ::onDeleteSelected
        )
        contentBinding.recyclerView.adapter = claimListAdapter

        val loadingAdapter = ClaimListPlaceholdersAdapter()
        // Two placeholder rows are shown while claims load.
        loadingAdapter.setItems(2)
        contentBinding.loadingRecyclerView.adapter = loadingAdapter

        // Runs on every layout pass and keeps calling scrollTo until scrollY matches the target,
        // because the list may still be too short to reach it. For a saved offset of 840, an early
        // pass might land at 300; a later pass, after rows are laid out, reaches 840 and clears
        // the target to -1.
        baseBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            if (goToScrollPosition != -1) {
                if (baseBinding.scrollView.scrollY == goToScrollPosition) {
                    goToScrollPosition = -1
                } else {
                    baseBinding.scrollView.scrollTo(0, goToScrollPosition)
                }
            }
        }

        viewModel.footerMessage.observe(viewLifecycleOwner, Observer { footerMessage ->
            contentBinding.footerMessage.text = footerMessage ?: ""
        })
        // A non-null header is shown with its text, and a null header hides the view.
        viewModel.headerMessage.observe { headerMessage ->
            headerMessage?.apply {
                contentBinding.unifiedClaimsListHeader.show()
                contentBinding.unifiedClaimsListHeader.text = headerMessage
            } ?: contentBinding.unifiedClaimsListHeader.hide()
        }
        viewModel.footerMessageTitle.observe(viewLifecycleOwner, Observer { footerMessageTitle ->
            contentBinding.footerMessageTitle.text = footerMessageTitle ?: ""
            // This observer only shows the title when it has text; it never hides it, so otherwise
            // its visibility comes from the group updates.
            if (footerMessageTitle.hasText()) {
                contentBinding.footerMessageTitle.show()
            }
        })
        // The button text falls back to the default string when the action has none; setupAction
        // still leaves the button untouched unless the action has a configuration.
        viewModel.contactAction.observe(viewLifecycleOwner, Observer { action ->
            action?.run {
                setupAction(
                    contentBinding.callUsButton,
                    action,
                    action.text ?: getString(R.string.claims_list_call_button)
                )
            }
        })
        viewModel.makeClaimAction.observe(viewLifecycleOwner, Observer { action ->
            action?.run {
                setupAction(
                    contentBinding.makeClaimButton,
                    action,
                    action.text ?: getString(R.string.claims_list_make_a_claim)
                )
            }
        })
        // A null value is treated like false and hides the spinner.
        viewModel.showBaseSpinner.observe(viewLifecycleOwner, Observer { showSpinner ->
            if (showSpinner == true) {
                baseBinding.spinner.show()
            } else {
                baseBinding.spinner.hide()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Results that arrive while paused are still drawn, but they are not tracked as page
        // views.
        isUserVisible = false
    }

    override fun onResume() {
        super.onResume()

        // When either flag is set, the claims are fetched again and the dashboard is flagged for
        // refresh.
        if (sscReturn || reactReturn) {
            viewModel.getClaims()
            refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        }

        isUserVisible = true
        // Called on every resume, after isUserVisible is set, so that a redraw caused by
        // re-observing can be tracked.
        attachObserver()
    }

    override fun handleBackPressed() {
        // Any running claims fetch is cancelled before the screen is left.
        viewModel.cancelGetClaimsTask()
        super.handleBackPressed()
    }

    private fun attachObserver() {
        // Earlier observers are removed first, so repeated resumes don't stack duplicate
        // observers; the new observer receives the current value again, which redraws the present
        // state.
        viewModel.resource.removeObservers(viewLifecycleOwner)
        viewModel.resource.observe(viewLifecycleOwner, Observer { claims ->
            when (claims.status) {
                Resource.Status.SUCCESS -> {
                    claims?.data?.run { showUpdatedClaimsList(this) }
                }
                Resource.Status.EMPTY -> showEmptyView()
                Resource.Status.LOADING -> showFullscreenLoadingView()
                Resource.Status.ERROR -> Unit
            }
        })
    }

    private fun buildDividerItemDecoration(context: Context): DividerItemDecoration {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable lookup returns null, the decoration keeps its default divider.
        ContextCompat.getDrawable(context, R.drawable.shape_divider_list)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        return dividerItemDecoration
    }

    private fun showUpdatedClaimsList(claimsList: ClaimsList) {
        // A successful but empty list is drawn exactly like the EMPTY status.
        if (claimsList.claims.isEmpty()) {
            showEmptyView()
        } else {
            // emptyGroup is hidden before claimsGroup is shown, so the shared footer views end up
            // visible.
            loadingGroup.setVisibility(View.GONE)
            emptyGroup.setVisibility(View.INVISIBLE)
            claimsGroup.setVisibility(View.VISIBLE)

            // Bias 1 pushes the footer to the bottom of its constrained space; the empty view uses
            // 0 to keep it at the top.
            contentBinding.footerMessage.setConstraintVerticalBias(1f)

            claimListAdapter.submitList(claimsList.claims)
            fadeInScrollViewIfNeeded()
            trackPageView(isEmpty = false)
            // Hands the saved offset to the layout listener, then clears it so later updates don't
            // scroll again.
            goToScrollPosition = scrollPosition
            scrollPosition = -1
        }
    }

    private fun openClaim(claim: Claim) {
        // The offset is captured before navigating away so the list can return to the same place.
        scrollPosition = baseBinding.scrollView.scrollY
        viewModel.shouldRefreshOnReturn = true
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        handleClaim(claim)
    }

    private fun handleClaim(claim: Claim) {
        // A claim's action takes precedence; its link is used only when there is no action.
        if (claim.action != null) {
            claim.action?.run {
                handleAction(AppAction(this))
            }
        } else {
            handleLink(claim.link)
        }
    }

    private fun showEmptyView() {
        contentBinding.emptyMessage.setText(R.string.claims_list_fragment_unified_empty_msg)
        // claimsGroup is hidden before emptyGroup is shown, so the shared footer views stay
        // visible.
        claimsGroup.setVisibility(View.INVISIBLE)
        emptyGroup.setVisibility(View.VISIBLE)
        loadingGroup.setVisibility(View.GONE)
        contentBinding.footerMessage.setConstraintVerticalBias(0f)

        fadeInScrollViewIfNeeded()
        trackPageView(isEmpty = true)

        // The animation is loaded only when it differs from the one already set, which avoids
        // reloading it on every empty result.
        if (previousAnimationResId != R.raw.animation_update_policies) {
            contentBinding.emptyAnimationView.setAnimation(R.raw.animation_update_policies)
            previousAnimationResId = R.raw.animation_update_policies
        }
        // Progress is reset so the animation always replays from its first frame.
        contentBinding.emptyAnimationView.progress = 0.0f
        contentBinding.emptyAnimationView.playAnimation()
    }

    private fun showFullscreenLoadingView() {
        claimsGroup.setVisibility(View.GONE)
        emptyGroup.setVisibility(View.GONE)
        loadingGroup.setVisibility(View.VISIBLE)

        // These buttons reappear only when setupAction runs again for a new action value.
        contentBinding.callUsButton.hide()
        contentBinding.makeClaimButton.hide()

        fadeInScrollViewIfNeeded()
    }

    private fun trackPageView(isEmpty: Boolean) {
        if (isUserVisible) {
            if (isEmpty) tracker.trackClaimsViewEmpty()
            else tracker.trackClaimsViewAll()
        }
    }

    private fun fadeInScrollViewIfNeeded() {
        listOf(baseBinding.scrollView).crossfade(baseBinding.scrollView)
    }

    private fun setupAction(button: AppButton, action: Action, buttonText: String) {
        // Without a configuration, the button is neither shown nor given a click handler.
        action.configuration?.run {
            button.show()
            button.text = buttonText
            button.setOnClickListener {
                handleAction(AppAction(action))
            }
        }
    }

    private fun makeCall(contact: Contact) {
        tracker.handleAction(contact)
        // The dial step is skipped when there is no number, but callReturn is still set.
        contact.contact?.let {
            makeCall(requireActivity(), it)
        }
        callReturn = true
    }

    private fun onDeleteSelected(claim: Claim) {
        // The view model is told about the selection before the dialog is built, and about the
        // dialog appearing only after show().
        viewModel.onSelectDeleteClaim()
        // Confirmation dialog: title, message, confirm and cancel buttons, cancelable
        val deleteConfirmationDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.claim_delete_confirmation_dialog_title)
            setMessage(R.string.claim_delete_confirmation_dialog_message)

            // The confirmed delete is identified by the claim's claimNumber.
            setPositiveButton(R.string.claim_delete_confirmation_dialog_positive_button) { _, _ ->
                viewModel.onConfirmDeleteClaim(claim.claimNumber)
            }

            setNegativeButton(R.string.claim_delete_confirmation_dialog_negative_button) { _, _ ->
                viewModel.onCancelDeleteClaim()
            }

            // Dismissing with back or an outside tap calls neither the confirm nor the cancel
            // callback.
            setCancelable(true)
        }
        deleteConfirmationDialog.show()
        viewModel.onDeleteClaimPopupAppeared()
    }

    /**
     * Clones the current constraints of the contents root, changes only this view's vertical bias
     * and reapplies them, so the view must be a direct child of that ConstraintLayout with an id.
     */
    private fun View.setConstraintVerticalBias(bias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(contentBinding.root)
        constraintSet.getConstraint(id).layout.verticalBias = bias
        constraintSet.applyTo(contentBinding.root)
    }

    /**
     * Removed rows slide left by their full width while fading out, instead of the default fade.
     */
    class ClaimsListItemAnimator : DefaultItemAnimator() {
        override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
            ViewCompat.animate(holder.itemView)
                .setDuration(ANIMATION_DURATION)
                .alpha(0F)
                .translationX(0F - holder.itemView.width)
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    // The row is put back as it was and the RecyclerView is told the removal has
                    // finished, so it takes the row off the list and can reuse it.
                    override fun onAnimationEnd(view: View) {
                        view.alpha = 1F
                        view.translationX = 0F
                        dispatchRemoveFinished(holder)
                    }
                })
                .start()
            // Returning true reports that a removal animation was started; its end is signalled
            // later through dispatchRemoveFinished.
            return true
        }

        private companion object {
            /**
             * Length of the removal slide and fade, in milliseconds.
             */
            const val ANIMATION_DURATION = 500L
        }
    }
}
