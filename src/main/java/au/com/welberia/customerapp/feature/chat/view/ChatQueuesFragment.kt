/*
 * Shows the chat queue screen. onViewCreated calls setupUi to fill the two view groups and the
 * refresh handler. It then calls setupData to observe the view model's screen state, and only
 * after that requests the queues. Each state crossfades between the loading spinner, the scroll
 * view and the error view: Success fills the scroll view with one button per queue, and Empty
 * shows an offline panel with a Messenger button. The tracker is created in onCreate and every
 * state branch uses it, so onCreate must run before any state arrives.
 */
package au.com.welberia.customerapp.feature.chat.view

import au.com.welberia.customerapp.databinding.FragmentChatQueuesBinding
import au.com.welberia.android.components.field.IconButtonView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.chat.AvailableChatQueues
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryValueAgentAvailability
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.menu.FacebookMessengerHelper
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.crossfade
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import nz.co.state.R

class ChatQueuesFragment : AppFragment() {

    private val binding by viewBinding(FragmentChatQueuesBinding::bind)
    /**
     * View sets toggled together on Success and Empty; emptied and filled again for each view in
     * setupUi, so setupUi must run before the observer in setupData.
     */
    private val contentGroup = mutableSetOf<View>()
    private val emptyGroup = mutableSetOf<View>()
    private val chatQueuesViewModel by viewModel<ChatQueueViewModel>()
    /**
     * Set in onCreate. Because onCreate runs before onViewCreated registers the observer, no state
     * branch can reach this field before it is assigned.
     */
    private lateinit var tracker: TrackingHandler

    /**
     * Called each time the Empty state arrives. setOnClickListener replaces the earlier listener,
     * so repeated Empty states still leave a single handler.
     */
    private fun setFacebookButtonListener() {
        binding.fbMessengerButton.setOnClickListener {
            tracker.trackEvent(EventName.CHAT_WITH_US_MESSENGER)
            FacebookMessengerHelper(tracker).openMessenger(requireActivity())
        }
    }

    /**
     * Gives every view in the set the same visibility. An empty set changes nothing.
     */
    private fun setVisibility(views: Set<View>, visibility: Int) {
        for (v in views) v.visibility = visibility
    }

    private fun setupData() {
        // Success and Empty both end on the scroll view. They differ only in which group is shown,
        // which analytics are sent and what fills the content.
        observe(chatQueuesViewModel.screenState) { chatQueueScreenState: ChatQueueScreenState ->
            when (chatQueueScreenState) {
                is ChatQueueScreenState.Success -> {
                    tracker.run {
                        trackView(ViewName.CHAT_WITH_US)
                        // The same action is sent in the Empty branch, with OFFLINE instead of
                        // AVAILABLE as the AGENT_AVAILABILITY value.
                        trackAction(
                            ContactHistoryAction.VIEW_CHAT_AVAILABILITY,
                            mapOf("AGENT_AVAILABILITY" to ContactHistoryValueAgentAvailability.AVAILABLE.value)
                        )
                    }

                    setVisibility(contentGroup, View.VISIBLE)
                    setVisibility(emptyGroup, View.GONE)
                    with(binding) {
                        // The error view is hidden directly as well as being passed to crossfade.
                        // This covers a Success that follows an Error state.
                        errorView.visibility = View.GONE
                        crossfade(listOf(scrollView, loadingSpinner, errorView), scrollView)
                    }
                    showTitle(R.string.fragment_chat_queue_title)
                    binding.header.text = getString(R.string.fragment_chat_queue_available_header)
                    // The data may be null. showQueueButtons then only clears the container, so
                    // the header shows over an empty list.
                    showQueueButtons(chatQueueScreenState.data)
                }
                is ChatQueueScreenState.Loading -> {
                    with(binding) {
                        crossfade(listOf(scrollView, loadingSpinner, errorView), loadingSpinner)
                    }
                }
                is ChatQueueScreenState.Empty -> {

                    tracker.run {
                        trackView(ViewName.CHAT_WITH_US_OFFLINE)
                        trackAction(ContactHistoryAction.VIEW_CHAT_AVAILABILITY, mapOf("AGENT_AVAILABILITY" to ContactHistoryValueAgentAvailability.OFFLINE.value))
                    }

                    setVisibility(emptyGroup, View.VISIBLE)
                    setVisibility(contentGroup, View.GONE)
                    with(binding) {
                        errorView.visibility = View.GONE
                        crossfade(listOf(scrollView, loadingSpinner, errorView), scrollView)
                    }
                    showTitle(R.string.fragment_chat_queue_title)
                    setFacebookButtonListener()
                    // The progress is reset to 0 before playing, so the offline animation starts
                    // from its first frame on every Empty state.
                    with(binding.emptyAnimation) {
                        setAnimation(R.raw.animation_chat_offline)
                        progress = 0f
                        playAnimation()
                    }
                }
                is ChatQueueScreenState.Error -> {
                    // The error view's primary action calls handleBackPressed, so dismissing it
                    // closes the host activity.
                    showFullscreenError(chatQueueScreenState.appException)
                }
            }
        }
    }

    /**
     * Finishes the whole host activity instead of popping this fragment. When the fragment is
     * detached, activity is null and nothing happens.
     */
    override fun handleBackPressed() {
        activity?.finish()
    }

    private fun setupUi() {
        with(contentGroup) {
            // retainInstance keeps these sets alive while the view is rebuilt. Clearing them first
            // drops references to views from the previous layout before adding the new ones.
            clear()
            add(binding.header)
            add(binding.buttonContainer)
        }

        with(emptyGroup) {
            clear()
            add(binding.emptyAnimation)
            add(binding.fbMessengerButton)
            add(binding.emptyMsg)
            add(binding.msg1)
        }
        showTitle(R.string.fragment_chat_queue_title)
        with(binding.refreshLayout) {
            // The swipe indicator is switched off at once, both here and in the listener. Progress
            // then shows only through the crossfade to the spinner in the Loading branch.
            setRefreshing(false)
            setOnRefreshListener {
                isRefreshing = false
                // On each pull, cancelAvailableChatQueuesTask is called before getChatQueue starts
                // a new request.
                chatQueuesViewModel.cancelAvailableChatQueuesTask()
                chatQueuesViewModel.getChatQueue()
            }
        }
    }

    private fun showFullscreenError(appException: AppException) {
        binding.errorView.also { view ->
            with(binding) {
                // The views are listed in a different order than in setupData, but errorView is
                // still the target.
                crossfade(listOf(scrollView, errorView, loadingSpinner), errorView)
            }
            tracker.trackView(ViewName.CHAT_WITH_US_ERROR)
            view.setError(
                appException = appException,
                onPrimary = {
                    chatQueuesViewModel.trackErrorViewOkEvent(appException)
                    handleBackPressed()
                }
            )
            // Runs after setError so the scroll position reflects the error content that was just
            // set.
            view.scrollToBottom()
        }
    }

    private fun showTitle(titleResId: Int) {
        with(binding.navigationBar) {
            // The back button is set again every time a title is shown, so each state branch
            // leaves the navigation bar fully configured.
            setBackButtonForFragment(this@ChatQueuesFragment, null)
            title = resources.getString(titleResId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = TrackingHandler()
        // The fragment instance is kept across configuration changes, so tracker and both view
        // groups survive. The view is still rebuilt and onViewCreated runs again, which requests
        // the queues again.
        retainInstance = true
    }

    /**
     * Inflates without attaching to the container. The viewBinding delegate binds against this
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_chat_queues, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupData()
        // Requested only after the observer is registered in setupData.
        chatQueuesViewModel.getChatQueue()
    }

    override fun onResume() {
        super.onResume()
        // The inherited retryable flag is reset before requesting, so one resume with a pending
        // retry issues exactly one request.
        if (retryable?.shouldRetry() == true) {
            retryable?.resetRetry()
            chatQueuesViewModel.getChatQueue()
        }
    }

    private fun showQueueButtons(chatQueues: AvailableChatQueues?) {
        binding.buttonContainer.run {
            // Old buttons are removed first. For example, a Success with 3 queues followed by one
            // with 2 leaves 2 buttons, not 5.
            removeAllViews()
            chatQueues?.queues?.forEach { queue ->
                val rootView: View =
                    LayoutInflater.from(this@ChatQueuesFragment.context).inflate(
                        R.layout.view_chat_queue_item,
                        null,
                        false
                    )
                // One button per queue; the inflated root is added as null when it is not an IconButtonView
                addView(rootView.takeIf { it is IconButtonView }?.run {
                    this as IconButtonView
                    // Each optional queue field is applied only when it is non-null. A queue
                    // without an action gets a button that does nothing when tapped.
                    queue.labelName?.run { setLabelName(this) }
                    queue.icon?.run { setIcon(getIcon(this)) }
                    queue.action?.run { setOnClickListener { handleAction(AppAction(this)) } }
                    applyConstraints()
                    this
                })
            }
        }
    }
}
