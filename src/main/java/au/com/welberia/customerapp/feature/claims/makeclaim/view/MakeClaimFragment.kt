/*
 * Shows the policies a user can make a claim on, and switches the screen between loading
 * placeholders, a policy list, an empty state and an error panel. ClaimPoliciesViewModel fetches
 * the policies, and its resource stream drives onResourceChanged. A SUCCESS result goes to
 * MakeClaimViewModel.loadContent, and that view model's events come back through the observers set
 * in initClaimLodgeObservers; for example, loadClaimPolicyData ends in onPoliciesLoaded. The
 * content layout is inflated into the base scroll view in onViewCreated, and the content binding,
 * presenter and view groups last only as long as that view. Flags set when a call or lodge flow
 * starts decide what onResume reloads.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.os.postDelayed
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.MakeClaimSuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.bind
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicy
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.databinding.FragmentClaimBaseBinding
import au.com.welberia.customerapp.databinding.FragmentMakeClaimContentsViewBinding
import au.com.welberia.customerapp.feature.claims.common.view.ClaimsViewModel
import au.com.welberia.customerapp.feature.policy.common.view.PoliciesPlaceholdersAdapter
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.error.trackServiceErrorEvent
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.customerapp.common.util.getColorFromAttr
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible

@MakeClaimSuite
internal class MakeClaimFragment : AppFragment(), CountryServiceListener {
    private val makeClaimViewModel by viewModel<MakeClaimViewModel>()
    private val viewModel by sharedViewModel<ClaimPoliciesViewModel>()
    private val claimsViewModel by sharedViewModel<ClaimsViewModel>()
    private val baseBinding by viewBinding(FragmentClaimBaseBinding::bind)
    private var _contentBinding: FragmentMakeClaimContentsViewBinding? = null
    /**
     * Throws through the non-null assertion if read before onViewCreated assigns the binding or
     * after onDestroyView clears it.
     */
    private val contentBinding get() = _contentBinding!!
    /**
     * These four sets let visibility be switched per screen section. The recycler view is in both
     * policiesGroup and loadingGroup, so the later setVisibility call wins. In LOADING,
     * policiesGroup GONE followed by loadingGroup VISIBLE leaves the recycler view showing the
     * placeholders.
     */
    private val policiesGroup = mutableSetOf<View>()
    private val loadingGroup = mutableSetOf<View>()
    private val emptyGroup = mutableSetOf<View>()
    private val contactUsGroup = mutableSetOf<View>()
    private val placeholderAdapter = PoliciesPlaceholdersAdapter()
    private val errorLogger: ErrorLogger by inject()
    /**
     * Lazy, so it is built at its first use in onCreate, when requireActivity succeeds. The cast
     * requires the host activity to implement GrantPermissionView, or it throws
     * ClassCastException.
     */
    private val countryService by lazy {
        CountryService(requireActivity(), requireActivity() as GrantPermissionView, this, errorLogger)
    }
    private val tracker = TrackingHandler()
    /**
     * Number of placeholder rows given to placeholderAdapter each time a loading state is shown.
     */
    private val placeHolderCount = 2

    /**
     * Null until handleCountryFound runs. It is passed unchanged to presentCallButtons.
     */
    private var country: String? = null
    /**
     * Set by a cancelled or no-connection fetch, by loadMakeAClaim, or by the lodge action's
     * refresh_on_return. It is used up once in onResume.
     */
    private var refreshOnResume = false
    /**
     * Set only after makeCall actually dials a number. Reset in onResume once claims are reloaded.
     */
    private var callReturn = false
    private val navArgs by navArgs<MakeClaimFragmentArgs>()
    /**
     * Created on first use for the current view, so it captures contentBinding then; the first use
     * must come after onViewCreated or contentBinding throws. Cleared in onDestroyView.
     */
    private var _presenter: MakeClaimPresenter? = null
    private val presenter: MakeClaimPresenter
        get() = _presenter ?: run {
            // The adapter's item callback leads to makeClaim, which hands the policy to
            // MakeClaimViewModel.
            val claimsPoliciesAdapter = MakeClaimsAdapter(::makeClaim)
            MakeClaimPresenter(
                claimsPoliciesAdapter,
                placeholderAdapter,
                ::makeCall,
                ::handleAction,
                contentBinding
            )
        }.also { _presenter = it }

    override fun handleCountryFound(countryCode: String) {
        // Keeps the most recent code found. Later lookups overwrite it.
        country = countryCode
    }

    /**
     * Leaves country unchanged, so it stays null if no lookup has ever succeeded.
     */
    override fun handleCountryNotFound() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated with attachToRoot false and then added by hand on the next line, so the root
        // goes into the scroll view exactly once.
        val binding = FragmentMakeClaimContentsViewBinding.inflate(
            layoutInflater,
            baseBinding.scrollView,
            false
        )
        baseBinding.scrollView.addView(binding.root)
        // Stored before the group setup below, because contentBinding and the presenter read this
        // field.
        _contentBinding = binding

        // content
        baseBinding.spinner.gone()
        // INVISIBLE rather than GONE keeps both panels in the layout. The crossfade calls later
        // reveal one of them.
        baseBinding.scrollView.invisible()
        baseBinding.errorScrollView.invisible()
        policiesGroup.add(contentBinding.header)
        policiesGroup.add(contentBinding.recyclerView)
        emptyGroup.add(contentBinding.emptyAnimation)
        emptyGroup.add(contentBinding.emptyMessage)
        loadingGroup.add(contentBinding.recyclerView)
        contactUsGroup.add(contentBinding.footerMessage)
        contactUsGroup.add(contentBinding.callMessage)
        contactUsGroup.add(contentBinding.callMessageAlert)
        contactUsGroup.add(contentBinding.secondaryButton)
        contactUsGroup.add(contentBinding.primaryButton)

        baseBinding.toolbar.setTitle(baseBinding.toolbar.context.getString(R.string.make_claim_fragment_title))
        // Leaving with the toolbar back button cancels any policy fetch still running.
        baseBinding.toolbar.setBackButtonForFragment(this) { viewModel.cancelGettingPoliciesTask() }

        with(baseBinding.refreshLayout) {
            // The indicator starts off. onSwipeRefresh turns it off again right away, and the view
            // model decides whether continueSwipeRefreshed starts a new fetch.
            isRefreshing = false
            setOnRefreshListener {
                onSwipeRefresh()
            }
        }
        // Only the view is tracked here. Error views are tracked separately in onResourceChanged.
        tracker.trackView(ViewName.CLAIMS_POLICIES)
        makeClaimViewModel.onViewCreated()
        // Both registrations use viewLifecycleOwner, which exists only once the view has been
        // created, so they cannot move to onCreate.
        initClaimLodgeObservers()
        subscribeToViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fetch starts before any observer is registered in onViewCreated. It runs again every
        // time the view is recreated, for example when returning from the back stack.
        viewModel.getPolicies()
        return inflater.inflate(R.layout.fragment_claim_base, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First use of countryService, so this also builds the lazy CountryService.
        countryService.start()
        // Navigation origin and policy id are handed over once per fragment instance, not once per
        // view.
        viewModel.onFragmentCreate(navArgs.origin, navArgs.policyId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter only if one exists; it is not created here.
        _presenter?.releaseBinding()
    }

    /**
     * The presenter is nulled so the next access builds one around the new binding. The groups are
     * emptied so they hold no views of the destroyed layout; the next onViewCreated refills them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _presenter?.releaseBinding()
        _presenter = null
        _contentBinding = null
        setOf(
            policiesGroup,
            loadingGroup,
            emptyGroup,
            contactUsGroup
        ).forEach { it.clear() }
    }

    override fun onResume() {
        // These checks run before super.onResume, so the reloads are requested first.
        if (reactReturn) {
            tracker.trackEvent(EventName.CLAIMS_POLICIES_REACT_RETURN)
        }
        // Any of the three return flags reloads the claims, but only callReturn is reset here.
        if (sscReturn || reactReturn || callReturn) {
            claimsViewModel.loadClaims()
            callReturn = false
        }
        // The flag is cleared before refetching, so one resume uses it up. This happens only away
        // from the main make-claim screen. The second argument asks for the expired-migration
        // variant.
        if (!makeClaimViewModel.isMainMakeClaimScreen && refreshOnResume) {
            refreshOnResume = false
            viewModel.getPolicies(true, makeClaimViewModel.isExpiredMigrationPolicyScreen)
        }
        super.onResume()
    }

    private fun onSwipeRefresh() {
        baseBinding.refreshLayout.isRefreshing = false
        makeClaimViewModel.onSwipeRefresh()
    }

    /**
     * Maps the policy fetch state to screen sections. LOADING shows 2 placeholder rows in the
     * recycler view and fades to the content panel. SUCCESS defers to MakeClaimViewModel. EMPTY
     * shows the animation and the call buttons. ERROR depends on the error type.
     */
    private fun onResourceChanged(resource: Resource<out Any>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                setVisibility(emptyGroup, View.GONE)
                setVisibility(policiesGroup, View.GONE)
                setVisibility(contactUsGroup, View.GONE)
                setVisibility(loadingGroup, View.VISIBLE)
                placeholderAdapter.setItems(placeHolderCount)
                presenter.presentPlaceholders()
                crossfade(
                    listOf(baseBinding.scrollView, baseBinding.errorScrollView),
                    baseBinding.scrollView
                )
            }
            Resource.Status.SUCCESS -> {
                // No views change here. loadContent decides which of the observed events in
                // initClaimLodgeObservers fires next.
                makeClaimViewModel.loadContent(
                    resource.data as List<ClaimPolicy>?,
                    viewModel.getPreloadedPolicy(),
                    viewModel.origin
                )
            }
            Resource.Status.EMPTY -> {
                // Requires viewModel.contacts to be set whenever EMPTY is emitted, or the
                // assertion throws.
                presenter.presentCallButtons(
                    viewModel.contacts!!,
                    country,
                    viewModel.contactAction,
                    isEmpty = true
                )
                setVisibility(policiesGroup, View.GONE)
                setVisibility(emptyGroup, View.VISIBLE)
                setContainerBackground(R.attr.BrandWhiteColor)
                crossfade(
                    listOf(baseBinding.scrollView, baseBinding.errorScrollView),
                    baseBinding.scrollView
                )
                with(contentBinding.emptyAnimation) {
                    setAnimation(R.raw.animation_update_policies)
                    // Resetting progress replays the animation from the start on every EMPTY
                    // state.
                    progress = 0f
                    playAnimation()
                }
            }
            Resource.Status.ERROR -> {
                setContainerBackground(R.attr.BrandWhiteColor)
                when (resource.errorType) {
                    ServiceErrorType.SERVICE_CANCELED, ServiceErrorType.NO_CONNECTION -> {
                        // No error panel is shown for these types. The list is only marked for
                        // refetch on the next resume, which onResume honours only off the main
                        // screen.
                        refreshOnResume = true
                    }
                    ServiceErrorType.OUTAGE -> {
                        // Do nothing
                    }
                    else -> {
                        tracker.trackView(ViewName.CLAIMS_POLICIES_ERROR)
                        // The callback given to the error view runs onResourceFailed, which tracks
                        // the error and goes back.
                        baseBinding.errorScrollView.setError(resource.errorType, {
                            onResourceFailed(resource)
                        })
                        crossfade(
                            listOf(baseBinding.scrollView, baseBinding.errorScrollView),
                            baseBinding.errorScrollView
                        )
                        // Scrolls so the bottom of the error panel is in view.
                        baseBinding.errorScrollView.scrollToBottom()
                    }
                }
            }
        }
    }

    /**
     * Hides the error panel and routes through handleBackPressed, so MakeClaimViewModel decides
     * whether continueBackPressed finishes the activity.
     */
    private fun onResourceFailed(resource: Resource<out Any>) {
        trackServiceErrorEvent(tracker, resource.errorType)
        baseBinding.errorScrollView.setVisibility(View.INVISIBLE)
        handleBackPressed()
    }

    private fun subscribeToViewModel() {
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            onResourceChanged(resource)
        }
    }

    private fun initClaimLodgeObservers() {
        observeNonNull(makeClaimViewModel.handleAction) { action ->
            handleAction(AppAction(action))
        }
        makeClaimViewModel.openWebViewClaimLodge.observe(viewLifecycleOwner) { link ->
            handleLink(link)
        }
        observeNonNull(makeClaimViewModel.loadMakeAClaim) { claimPolicy ->
            refreshOnResume = true
            makeClaimViewModel.lodgeClaim(claimPolicy.link, claimPolicy.action)
        }
        observeNonNull(makeClaimViewModel.loadExpiredMigratedPolicyScreen) { claimPolicy ->
            presenter.presentPolicies(emptyList())
            setVisibility(policiesGroup, View.GONE)
            setVisibility(contactUsGroup, View.GONE)
            setVisibility(loadingGroup, View.VISIBLE)
            placeholderAdapter.setItems(placeHolderCount)
            presenter.presentPlaceholders()

            // Show the child policies once the placeholders have been displayed for a moment
            Handler(Looper.getMainLooper()).postDelayed(2_000L) {
                // The view may be destroyed within the 2 second delay. Without this check,
                // contentBinding would throw.
                if (_contentBinding == null) return@postDelayed
                presenter.presentPolicies(claimPolicy.childSummaries.orEmpty())
                setVisibility(policiesGroup, View.VISIBLE)
                contentBinding.header.visibility = View.GONE
                contentBinding.expiredMigratedHeader.visibility = View.VISIBLE
            }
        }
        // Resets to the plain policy screen, hides both headers and refetches. The new resource
        // states then drive the sections.
        observe(makeClaimViewModel.loadClaimPolicyScreen) {
            setVisibility(emptyGroup, View.VISIBLE)
            presenter.presentPolicies(emptyList())
            setVisibility(policiesGroup, View.GONE)
            viewModel.getPolicies()
            contentBinding.header.gone()
            contentBinding.expiredMigratedHeader.gone()
            placeholderAdapter.setItems(placeHolderCount)
            setVisibility(loadingGroup, View.VISIBLE)
        }
        observe(makeClaimViewModel.continueBackPressed) {
            viewModel.cancelGettingPoliciesTask()
            // Finishes the whole host activity instead of popping this fragment.
            activity?.finish()
        }
        observe(makeClaimViewModel.continueSwipeRefreshed) {
            viewModel.getPolicies()
        }
        // Final step of a successful load.
        observe(makeClaimViewModel.loadClaimPolicyData) { data ->
            onPoliciesLoaded(data)
        }
        // Tied to the view lifecycle, so this observer is removed in onDestroyView.
        makeClaimViewModel.trackMakeClaimLocally.observe(viewLifecycleOwner) { claimPolicy ->
            onTrackMakeClaim(claimPolicy!!)
        }
    }

    private fun setSectionHeader() {
        viewModel.header?.let {
            contentBinding.header.bind(it)
        }
    }

    private fun setSectionFooter() {
        viewModel.footer?.let { field ->
            field.description?.let { contentBinding.footerMessage.text = it }
        }
    }

    override fun handleBackPressed() {
        makeClaimViewModel.onBackPressed()
    }

    private fun onPoliciesLoaded(data: List<ClaimPolicy>) {
        presenter.presentPolicies(data)
        // The isEmpty argument is false here, unlike the EMPTY branch, which passes true and fewer
        // arguments.
        presenter.presentCallButtons(
            viewModel.contacts!!,
            country,
            viewModel.contactAction,
            viewModel.lodgeClaimOnlineAction,
            viewModel.footer,
            false
        )
        // When the lodge action exists, its refresh_on_return replaces the flag. Otherwise the
        // flag keeps its current value. For example, a null action after a no-connection error
        // leaves it true.
        refreshOnResume = viewModel.lodgeClaimOnlineAction?.refresh_on_return ?: refreshOnResume

        setSectionHeader()
        setSectionFooter()

        setVisibility(policiesGroup, View.VISIBLE)
        setVisibility(emptyGroup, View.GONE)
        setContainerBackground(R.attr.BrandUiTint06Color)
        // Only the content panel is in the list here, unlike the other crossfades, which also
        // include the error panel.
        crossfade(listOf(baseBinding.scrollView), baseBinding.scrollView)
    }

    private fun onTrackMakeClaim(claim: ClaimPolicy) {
        tracker.trackEvent(EventName.CLAIMS_POLICIES_MAKE_CLAIM, claim)
    }

    private fun makeClaim(claim: ClaimPolicy) {
        makeClaimViewModel.makeClaim(claim)
    }

    private fun handleAction(action: Action) {
        handleAction(AppAction(action))
    }

    /**
     * Does nothing while detached, because there is no context to resolve the theme attribute.
     */
    private fun setContainerBackground(@AttrRes attrColor: Int) {
        context?.let {
            baseBinding.contentLayout.setBackgroundColor(it.getColorFromAttr(attrColor))
        }
    }

    /**
     * Applies one visibility value to every view in the group, in set order.
     */
    private fun setVisibility(group: Set<View>, visibility: Int) {
        group.forEach { it.setVisibility(visibility) }
    }

    /**
     * Every tap is tracked, but a call is placed and callReturn set only when the contact has a
     * non-null number. The inner call resolves to the imported two-argument makeCall.
     */
    private fun makeCall(contact: Contact) {
        tracker.handleAction(contact)
        contact.contact?.let {
            makeCall(requireActivity(), it)
            callReturn = true
        }
    }
}
