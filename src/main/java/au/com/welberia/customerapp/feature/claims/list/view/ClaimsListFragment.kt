/*
 * Shows one claims list, open or finalised as chosen by a fragment argument, and switches among
 * loading placeholders, an empty message and the real list. createInstance stores the list type;
 * onCreate reads it back, and onCreateView places the list content inside the base layout's scroll
 * view. onViewCreated then wires the adapters, the view groups and the view model observers. Each
 * onResume re-attaches the observer of the shared resource, whose LOADING, SUCCESS and EMPTY
 * states select the visible group. Opening a claim saves the scroll offset, and a layout listener
 * restores it once the next list arrives.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import android.content.Context
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsListSuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.databinding.ClaimsListContentsBinding
import au.com.welberia.customerapp.databinding.FragmentClaimBaseBinding
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.setSwipeEnabled
import au.com.welberia.customerapp.util.setVisibility
import app.navigation.actions.NavActionRestrictedAccessFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import au.com.welberia.customerapp.util.isNotNullOrEmpty
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@ClaimsListSuite
class ClaimsListFragment : AppFragment() {

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other fragments of the
     * same activity share it and its resource.
     */
    private val viewModel: ClaimsListViewModel by sharedViewModel()
    private val baseBinding by viewBinding(FragmentClaimBaseBinding::bind)
    /**
     * Assigned in onCreateView, because the content layout is inflated by hand into the scroll
     * view and is not part of baseBinding.
     */
    private lateinit var contentBinding: ClaimsListContentsBinding
    private var callReturn = false
    /**
     * True only between onResume and onPause, and it gates page-view tracking.
     */
    private var isUserVisible = false
    /**
     * The three groups are filled in onViewCreated, so the show methods below must not run before
     * it.
     */
    private lateinit var emptyGroup: Set<View>
    private lateinit var loadingGroup: Set<View>
    private lateinit var claimsGroup: Set<View>
    /**
     * Zero means no animation has been loaded yet, so the first empty view always loads one.
     */
    private var previousAnimationResId = 0

    /**
     * -1 means no saved offset. openClaim sets it, and showUpdatedClaimsList hands it to
     * goToScrollPosition and resets it.
     */
    private var scrollPosition: Int = -1
    /**
     * The offset the layout listener scrolls to. It is reset to -1 once scrollY reaches it.
     */
    private var goToScrollPosition: Int = -1
    private lateinit var claimListAdapter: ClaimsListAdapter
    private lateinit var claimListType: ClaimListType

    /**
     * Lazy, so claimListType is read on first use, after onCreate has set it. Earlier use would
     * throw UninitializedPropertyAccessException.
     */
    private val tracker: ClaimListTracker by lazy { ClaimListTracker(claimListType) }
    private fun attachObserver() {
        // Each call passes a new lambda. Without removing the earlier observers, every resume
        // would add another one and each update would be handled once per resume.
        viewModel.resource.removeObservers(viewLifecycleOwner)
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showFullscreenLoadingView()
                Resource.Status.SUCCESS -> resource.data?.let { showUpdatedClaimsList(it) }
                Resource.Status.EMPTY -> showEmptyView()
                // An error leaves whatever views are showing unchanged.
                Resource.Status.ERROR -> Unit
            }
        }
    }

    private fun buildDividerItemDecoration(context: Context): DividerItemDecoration {
        return DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.shape_divider_list)?.let { drawable ->
                setDrawable(drawable)
            }
        }
    }

    private fun fadeInScrollViewIfNeeded() {
        listOf(baseBinding.scrollView).crossfade(baseBinding.scrollView)
    }

    /**
     * Keeps a claim only if its finalised flag matches whether this list is FINALISED. For an OPEN
     * list, claims with finalised false are kept. Input order is preserved, and an empty result
     * leads to the empty view.
     */
    private fun getFilteredClaims(list: List<Claim>): List<Claim> {
        val claimsList = mutableListOf<Claim>()
        list.forEach { claim: Claim ->
            if (claim.finalised == (claimListType == ClaimListType.FINALISED)) {
                claimsList.add(claim)
            }
        }
        return claimsList
    }

    private fun handleClaim(claim: Claim) {
        // A claim's action takes precedence, and its link is used only when the action is null.
        claim.action?.let { action ->
            handleAction(AppAction(action))
        } ?: handleLink(claim.link)
    }

    private fun makeCall(contact: Contact) {
        // Tracking runs even when the contact has no number, and then no call is made.
        tracker.handleAction(contact)
        // this will track before the call is made
        contact.contact?.let { number ->
            makeCall(requireActivity(), number)
        }
        callReturn = true
    }

    /**
     * The view model hears of the selection before the dialog shows and of the popup after show().
     * Because the dialog is cancelable, dismissing it by back or outside tap calls neither the
     * confirm nor the cancel handler.
     */
    private fun onDeleteSelected(claim: Claim) {
        viewModel.onSelectDeleteClaim()
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.claim_delete_confirmation_dialog_title)
            setMessage(R.string.claim_delete_confirmation_dialog_message)
            setPositiveButton(R.string.claim_delete_confirmation_dialog_positive_button) { _, _ ->
                viewModel.onConfirmDeleteClaim(claim.claimNumber)
            }
            setNegativeButton(R.string.claim_delete_confirmation_dialog_negative_button) { _, _ ->
                viewModel.onCancelDeleteClaim()
            }
            setCancelable(true)
            show()
        }
        viewModel.onDeleteClaimPopupAppeared()
    }

    private fun openClaim(claim: Claim) {
        // Saved so that the next successful list load scrolls back to where the user was.
        scrollPosition = baseBinding.scrollView.scrollY
        // Refresh the claims when returning to this view.
        viewModel.shouldRefreshOnReturn = true
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        tracker.trackClaimsEvent(
            claimEventName = ClaimListTracker.ClaimListEventName.CLAIM_LIST_CARD_TAPPED,
            claim = claim
        )
        handleClaim(claim)
    }

    private fun setConstraintVerticalBias(view: View, bias: Float) {
        // Copies the content root's current constraints, changes only this view's vertical bias
        // and applies them back. A bias of 0 puts the view at the top of its constrained span, and
        // 1 puts it at the bottom.
        ConstraintSet().apply {
            clone(contentBinding.root)
            getConstraint(view.id).layout.verticalBias = bias
        }.applyTo(contentBinding.root)
    }

    private fun setupAction(
        button: AppButton,
        action: Action,
        buttonText: String,
    ) {
        // Without a configuration the button is left as it is, which after the loading view means
        // gone.
        action.configuration?.let {
            button.visible()
            button.text = buttonText
            button.setOnClickListener {
                handleAction(AppAction(action))
            }
        }
    }

    private fun setupHeaderMessagesIfRequired(claimsList: ClaimsList) {
        val headerMessage = claimsList.openClaimsHeaderMessage
        // Only OPEN lists show the header. Setting the visibility on every call hides a message
        // left over from an earlier list.
        val showMessage = claimListType == ClaimListType.OPEN &&
                headerMessage != null &&
                headerMessage.isNotEmpty()
        contentBinding.listHeaderMessage.visibility =
            if (showMessage) View.VISIBLE else View.GONE
        if (showMessage) {
            contentBinding.listHeaderMessage.text = claimsList.openClaimsHeaderMessage
        }
    }

    private fun showEmptyView() {
        contentBinding.emptyMessage.setText(claimListType.listEmptyMessage.messageText)
        claimsGroup.setVisibility(View.INVISIBLE)
        emptyGroup.setVisibility(View.VISIBLE)
        loadingGroup.setVisibility(View.GONE)
        // The footer is pinned to the top so it sits directly under the empty message.
        setConstraintVerticalBias(contentBinding.footerMessage, 0f)
        fadeInScrollViewIfNeeded()
        trackPageView(true)
        // Android resource ids are non-zero, so comparing against the initial 0 always loads on
        // the first call. After that, the animation reloads only when the id changes.
        if (previousAnimationResId != claimListType.listEmptyMessage.messageAnimation) {
            contentBinding.emptyAnimationView
                .setAnimation(claimListType.listEmptyMessage.messageAnimation)
            previousAnimationResId = claimListType.listEmptyMessage.messageAnimation
        }
        // Rewinding before play restarts the animation every time the empty view is shown.
        contentBinding.emptyAnimationView.progress = 0f
        contentBinding.emptyAnimationView.playAnimation()
    }

    private fun showFullscreenLoadingView() {
        claimsGroup.setVisibility(View.GONE)
        emptyGroup.setVisibility(View.GONE)
        loadingGroup.setVisibility(View.VISIBLE)
        // Both action buttons stay hidden until their view model observers configure them again.
        contentBinding.secondaryButton.gone()
        contentBinding.primaryButton.gone()
        fadeInScrollViewIfNeeded()
    }

    private fun showUpdatedClaimsList(claimsList: ClaimsList) {
        val claims = getFilteredClaims(claimsList.claims)
        if (claims.isEmpty()) {
            // A successful load can still leave nothing after filtering, for example only
            // finalised claims on an OPEN list.
            showEmptyView()
        } else {
            loadingGroup.setVisibility(View.GONE)
            // emptyGroup is hidden before claimsGroup is shown, because the footer views belong to
            // both groups and must end up visible.
            emptyGroup.setVisibility(View.INVISIBLE)
            claimsGroup.setVisibility(View.VISIBLE)
            setupHeaderMessagesIfRequired(claimsList)
            setConstraintVerticalBias(contentBinding.footerMessage, 1f)
            claimListAdapter.submitList(claims)
            fadeInScrollViewIfNeeded()
            trackPageView(false)
            // position that the scroll view is restored to
            // on the next layout pass
            goToScrollPosition = scrollPosition
            scrollPosition = -1
        }
    }

    private fun trackPageView(isEmpty: Boolean) {
        // Updates that arrive while the fragment is paused are not tracked as page views.
        if (isUserVisible) {
            val name = if (isEmpty) ClaimListTracker.ClaimListViewName.CLAIM_LIST_EMPTY
            else ClaimListTracker.ClaimListViewName.CLAIM_LIST_VIEW
            tracker.trackClaimsView(name)
        }
    }

    override fun handleAction(appAction: AppAction) {
        // The tracker sees the action before the base class handles it.
        tracker.updateMakeClaimEvent(appAction)
        super.handleAction(appAction)
    }

    override fun handleBackPressed() {
        // Stops a pending claims load before the screen is left.
        viewModel.cancelGetClaimsTask()
        super.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing argument throws NullPointerException, and a name that matches no ClaimListType
        // constant makes valueOf throw IllegalArgumentException.
        arguments?.getString(CLAIM_LIST_TYPE, null)?.let {
            claimListType = ClaimListType.valueOf(it)
        } ?: throw (NullPointerException("$CLAIM_LIST_TYPE argument has to be set"))

        super.onCreate(savedInstanceState)

        scrollPosition = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_claim_base, container, false).apply {
            // The fragment's own layoutInflater is used here. requireViewById resolves to the
            // freshly inflated base view, which throws if scroll_view is absent.
            layoutInflater.run {
                val scrollView = requireViewById<ViewGroup>(R.id.scroll_view)
                // Inflated without attaching, so the content can be added to the scroll view
                // explicitly on the next line.
                val inflated = inflate(R.layout.fragment_claims_list_contents_view, scrollView, false)
                scrollView.addView(inflated)

                contentBinding = ClaimsListContentsBinding.bind(inflated)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        isUserVisible = false
    }

    override fun onResume() {
        super.onResume()
        // On either return flag, claims are reloaded and the dashboard is flagged for refresh.
        if(sscReturn || reactReturn) {
            viewModel.getClaims()
            refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        }
        isUserVisible = true
        attachObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.spinner.gone()
        baseBinding.toolbar.gone()

        // Both scroll views stay invisible until the first state change crossfades the content
        // scroll view in.
        baseBinding.scrollView.invisible()
        baseBinding.errorScrollView.invisible()

        val context = requireContext()
        val dividerItemDecoration = buildDividerItemDecoration(context)
        contentBinding.recyclerView.apply {
            addItemDecoration(dividerItemDecoration)
        }
        contentBinding.recyclerView.itemAnimator = ClaimsListItemAnimator()

        // footerMessageTitle and footerMessage are in both this group and emptyGroup. The order of
        // the setVisibility calls therefore decides their final visibility.
        claimsGroup = setOf(
            contentBinding.recyclerView,
            contentBinding.footerMessageTitle,
            contentBinding.footerMessage,
            contentBinding.listHeaderMessage,
        )
        emptyGroup = setOf(
            contentBinding.emptyAnimationView,
            contentBinding.emptyMessage,
            contentBinding.footerMessageTitle,
            contentBinding.footerMessage
        )
        // Loading shows only the placeholder list.
        loadingGroup = setOf(contentBinding.loadingRecyclerView)

        // Card taps go to openClaim and delete taps go to onDeleteSelected.
        claimListAdapter = ClaimsListAdapter(::openClaim, ::onDeleteSelected)
        contentBinding.recyclerView.adapter = claimListAdapter

        // For showing placeholder loading items
        ClaimListPlaceholdersAdapter()
            .apply { setItems(2) }
            .let { contentBinding.loadingRecyclerView.adapter = it }

        baseBinding.swipeRefreshLayout.setSwipeEnabled(false)
        // This runs after every layout pass. The content may not yet be tall enough to reach the
        // target on the first pass, so scrollTo is repeated until scrollY matches and the target
        // is cleared.
        baseBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            // keep scrolling until the saved position has been reached
            if (goToScrollPosition != -1) {
                if (baseBinding.scrollView.scrollY == goToScrollPosition) {
                    goToScrollPosition = -1
                } else {
                    baseBinding.scrollView.scrollTo(0, goToScrollPosition)
                }
            }
        }

        viewModel.footerMessage.observe(viewLifecycleOwner) { message ->
            contentBinding.footerMessage.text = message ?: ""
        }
        viewModel.footerMessageTitle.observe(viewLifecycleOwner) { message ->
            contentBinding.footerMessageTitle.text = message ?: ""
            // The title is only ever made visible here. An empty or null title leaves its current
            // visibility unchanged.
            if (message.isNotNullOrEmpty()) {
                contentBinding.footerMessageTitle.visible()
            }
        }
        viewModel.contactAction.observe(viewLifecycleOwner) { action ->
            action?.let {
                setupAction(
                    button = contentBinding.secondaryButton,
                    action = it,
                    buttonText = it.text ?: getString(R.string.claims_list_call_button),
                )
            }
        }
        viewModel.makeClaimAction.observe(viewLifecycleOwner) { action ->
            action?.let {
                setupAction(
                    button = contentBinding.primaryButton,
                    action = it,
                    buttonText = it.text ?: getString(R.string.claims_list_make_a_claim),
                )
            }
        }
        viewModel.showBaseSpinner.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                baseBinding.spinner.visible()
            } else {
                baseBinding.spinner.gone()
            }
        }
        viewModel.redirectToRestrictedAccess.observe(viewLifecycleOwner) {
            val directions = NavActionRestrictedAccessFragment(false)
            navController?.apply {
                // This screen is popped before navigating, so back does not return to the
                // restricted claims list.
                popBackStack()
                navigate(directions)
            }
        }
    }

    /**
     * Removed rows fade out and slide left over 500 ms. Other item animations are left to
     * DefaultItemAnimator.
     */
    class ClaimsListItemAnimator : DefaultItemAnimator() {
        override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
            ViewCompat.animate(holder.itemView).run {
                setDuration(500)
                alpha(0f)
                // slide the removed item out to the left
                translationX(0f - holder.itemView.width)
                setInterpolator(FastOutSlowInInterpolator())
                // the RecyclerView takes the row off the list once told that its removal has finished
                withEndAction {
                    // Alpha and translation are restored before finishing, so a recycled holder
                    // does not appear faded or shifted.
                    holder.itemView.alpha = 1f
                    holder.itemView.translationX = 0f
                    dispatchRemoveFinished(holder)
                }
                start()
            }
            // Returning true reports that this removal is animated.
            return true
        }
    }

    companion object {
        private const val CLAIM_LIST_TYPE = "CLAIM_LIST_TYPE"

        /**
         * The type is stored by enum name, which onCreate maps back with valueOf.
         */
        fun createInstance(claimListType: ClaimListType): ClaimsListFragment {
            return ClaimsListFragment().apply {
                arguments = bundleOf(
                    CLAIM_LIST_TYPE to claimListType.name
                )
            }
        }
    }
}
