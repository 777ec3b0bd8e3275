/*
 * Shows a spinner while a deep link is verified, then either forwards to the link's action or
 * shows an error message. onCreate reads the deep-link type and policy id from the navigation
 * arguments. onViewCreated observes the view model's resource and starts verification only when a
 * type was supplied. On success, handleDeepLink tags a valid link's action with IS_DEEP_LINK=true
 * and navigates with the back stack popped to the dashboard; for an invalid link it shows the
 * link's own message. Errors other than a cancelled call show an error view whose button tracks
 * the error and goes back.
 */
package au.com.welberia.customerapp.feature.deeplink.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navOptions
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.ActionConfiguration
import au.com.welberia.customerapp.core.datamodels.action.ActionParameter
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.databinding.FragmentDeeplinkBinding
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLink
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.error.trackServiceErrorEvent
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.customerapp.util.hide
import app.util.ViewVisibility.resolveResourceId

/**
 * Fragment to handle deep-linked object types
 */

class DeepLinkFragment : AppFragment() {

    private val binding by viewBinding(FragmentDeeplinkBinding::bind)
    private val viewModel by viewModel<DeepLinkViewModel>()
    private var deepLinkType: DeepLinkType? = null
    private var policyId: String? = null
    /**
     * Created in onCreate; because it is lateinit, any use before then throws.
     */
    private lateinit var tracker: TrackingHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = TrackingHandler()
        // requireArguments throws if the fragment was opened without arguments.
        val bundle = requireArguments()
        val args: DeepLinkFragmentArgs = DeepLinkFragmentArgs.fromBundle(bundle)
        deepLinkType = args.deepLinkType
        policyId = args.policyId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            hideCloseButton()
            hideBackButton()
        }

        // Stays hidden until a resource status crossfades one of the two views in.
        binding.messageView.hide()

        val viewBinding = binding
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            val spinnerView = viewBinding.spinnerView
            val messageView = viewBinding.messageView
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    crossfade(listOf(spinnerView, messageView), messageView)
                    handleDeepLink(resource.data)
                }

                Resource.Status.ERROR -> {
                    crossfade(listOf(spinnerView, messageView), messageView)
                    when (resource.errorType) {
                        // A cancelled call returns from the observer only, so the message view is
                        // already crossfaded in but no error is set on it.
                        ServiceErrorType.SERVICE_CANCELED -> return@observe
                        else -> {}
                    }
                    setupErrorView(resource.errorType)
                }

                Resource.Status.LOADING -> {
                    crossfade(listOf(spinnerView, messageView), spinnerView)
                }

                else -> {}
            }
        }

        // Without a deep-link type nothing is verified, and an unknown-error view is shown
        // straight away.
        if (deepLinkType != null) {
            viewModel.verifyDeepLink()
        } else {
            setupErrorView(ServiceErrorType.UNKNOWN_ERROR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_deeplink, container, false)
    }

    private fun handleDeepLink(deepLink: DeepLink?) {
        // A null DeepLink counts as invalid and takes the else branch with a null message.
        if (deepLink?.isValid == true) {
            tracker.handleView(deepLink, policyId)

            // If the action or its configuration is null, a valid link is tracked but nothing is
            // navigated to.
            deepLink.action?.let {
                it.configuration?.let { oldConfig ->
                    val params = oldConfig.parameters?.toMutableList()
                    params?.add(ActionParameter(ActionParameterName.IS_DEEP_LINK, "true"))
                    val newConfig = ActionConfiguration(
                        oldConfig.screenName,
                        null,
                        params
                    )
                    // Replaces the configuration on the action held by the DeepLink itself before
                    // the navigation is built.
                    it.configuration = newConfig
                    handleAction(
                        AppAction.Builder(it)
                            .navOptions(navOptions {
                                // Pops the destinations above the dashboard, so backing out of the
                                // target returns to the dashboard; only the pop exit animates,
                                // sliding down.
                                popUpTo(R.id.dashboard_destination)
                                anim {
                                    enter = R.anim.lib_no_animation
                                    exit = R.anim.lib_no_animation
                                    popEnter = R.anim.lib_no_animation
                                    popExit = R.anim.lib_slide_out_bottom
                                }
                            }).build())
                }
            }
        } else {
            tracker.handleView(deepLink?.appLinkMessage)
            showInvalidDeepLinkMessage(deepLink?.appLinkMessage)
        }
    }

    /**
     * The error's handler tracks the service error and then goes back; the view is crossfaded in
     * and scrolled to its bottom.
     */
    private fun setupErrorView(type: ServiceErrorType?) = with(binding.messageView) {
        setError(type, {
            trackServiceErrorEvent(tracker, type)
            handleBackPressed()
        })
        crossfade(listOf(binding.spinnerView, binding.messageView), binding.messageView)
        scrollToBottom()
    }

    private fun showInvalidDeepLinkMessage(deepLinkMessage: Message?) {
        with(binding.messageView) {
            // Only the message's first action is used; without one, its text and its handler are
            // passed as null.
            val action = deepLinkMessage?.actions?.firstOrNull()

            setError(
                UIError(
                    deepLinkMessage?.title.orEmpty(),
                    deepLinkMessage?.text.orEmpty(),
                    getString(R.string.generic_service_error_ok),
                    action?.text,
                    resolveResourceId(R.attr.AnimationError, requireContext()),
                    200
                ),
                {
                    // The first handler only goes back.
                    handleBackPressed()
                },
                action?.let {
                    { handleAction(AppAction(it)) }
                }
            )
        }
    }

}
