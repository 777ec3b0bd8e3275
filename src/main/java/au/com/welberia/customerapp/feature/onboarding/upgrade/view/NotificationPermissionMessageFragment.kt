/*
 * Shows a notification permission prompt and passes the user's choices to
 * NotificationPermissionMessageViewModel. The view is a FrameLayout wrapping a MessageView, whose
 * primary button asks to turn notifications on and whose link skips. When the view model emits
 * onPermissionRequested, the fragment builds a POST_NOTIFICATIONS request, hands it to the host
 * activity, and reports the grant or denial back to the view model. onViewCreated tells the view
 * model before the message is displayed.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import au.com.welberia.customerapp.common.component.view.MessageView
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NotificationPermissionMessageFragment : AppFragment() {
    /**
     * Built on first use and held by the fragment instance, so the same MessageView can outlive a
     * destroyed view and be reused.
     */
    private val messageView: MessageView by lazy { MessageView(requireContext()) }
    private val loadingSpinner: ProgressBarDialog by lazy { ProgressBarDialog(requireActivity()) }

    private val viewModel: NotificationPermissionMessageViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The observer is tied to the view lifecycle, so it stops with the view, and each emission
        // builds a fresh permission request.
        viewModel.onPermissionRequested.observe(viewLifecycleOwner) {
            val permissionRequest = AppPermissionRequest.Builder()
                .permissions(POST_NOTIFICATIONS)
                .denyOnBlocked(true)
                .onDenied {
                    // Blocked permissions are reported as denied because denyOnBlocked is true, so
                    // this callback covers both a refusal and a blocked permission.
                    viewModel.onNotificationPermissionNotAllowed()
                }
                .onGranted {
                    viewModel.onNotificationPermissionAllowed()
                }.build()
            // If build returns null, nothing is requested. The host activity must implement
            // GrantPermissionView, or the cast throws.
            permissionRequest?.let {
                (activity as GrantPermissionView).getPermission(it)
            }
        }

        // Because messageView can survive view recreation, it is detached from any earlier parent
        // first, since adding a view that still has a parent throws.
        val layout = FrameLayout(requireContext())
        (messageView.parent as? ViewGroup)?.removeView(messageView)
        layout.addView(messageView)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is notified before the message is set up.
        viewModel.onViewCreated()
        displayMessage()
    }

    private fun displayMessage() {
        val title = getString(R.string.notification_permission_message_title)
        val description = getString(R.string.notification_permission_message_description)
        val skipText = getString(R.string.notification_permission_message_skip)
        val allowText = getString(R.string.notification_permission_message_allow)

        // Allow is the primary action and skip is shown as a link. Each one only forwards to the
        // view model, which decides what happens next.
        messageView.setMessage(
            MessageView.UIMessage(title, description, allowText, linkButtonLabel = skipText, animationResId = R.raw.animation_bell),
            onPrimary = { viewModel.onTurnOnNotificationRequest() },
            onLink = { viewModel.onSkip() },
        )
        messageView.visible()
    }

    private fun hideLoading() {
        loadingSpinner.hide()
    }

    private fun showLoading() {
        loadingSpinner.show()
        messageView.invisible()
    }
}
