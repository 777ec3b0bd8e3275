/*
 * Binds one notification card view for a RecyclerView row in one of two modes: setup shows the
 * skeleton-free content, and setupSkeleton hides content and starts the shimmer. Holders are
 * recycled, so each mode sets the visibility of the views the other changes. In content mode, the
 * first two actions map to the primary and secondary buttons. Clicks on those buttons go through
 * NotificationHelper.invokeAction, while the close button calls onDismiss directly.
 */
package au.com.welberia.customerapp.feature.notifications.view.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.notification.NotificationHelper
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.feature.notifications.common.view.adjustButtonsPadding
import au.com.welberia.customerapp.util.displayAlertImage
import au.com.welberia.customerapp.databinding.NotificationCardBinding
import au.com.welberia.customerapp.util.SkeletonShimmer
import app.util.ViewVisibility

class NotificationListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder and reused on every rebind.
     */
    private val binding = NotificationCardBinding.bind(view)

    @SuppressLint("ClickableViewAccessibility")
    fun setup(
        notification: Notification,
        onAction: (AppAction) -> Unit,
        onDismiss: ((Notification) -> Unit)?
    ) {
        with(binding.notificationContents) {
            ViewVisibility.hide(notificationSkeletonGroup)
            ViewVisibility.show(viewListNotificationSpacer)
            ViewVisibility.show(viewListNotificationTitle)
            viewListNotificationTitle.text = notification.title
            ViewVisibility.show(viewListNotificationBody)
            viewListNotificationBody.text = notification.text
            if (notification.actions.isNotEmpty()) {
                // The first action drives the primary button; clicking it hands that action, the
                // notification and both callbacks to NotificationHelper.invokeAction.
                notification.actions.getOrNull(0).let { primary ->
                    viewListNotificationButton.text = primary?.text
                    ViewVisibility.show(viewListNotificationButton)
                    // The listener is replaced on each bind, so a recycled holder never fires the
                    // previous notification's action.
                    viewListNotificationButton.setOnClickListener {
                        NotificationHelper.invokeAction(
                            notification = notification,
                            currentAction = primary,
                            onSuccessAction = onAction,
                            onDismiss = onDismiss
                        )
                    }
                }
            } else {
                ViewVisibility.hide(viewListNotificationButton)
            }
            // Only the second action gets a button. For example, with three actions the first two
            // are shown and the third has no button.
            if (notification.actions.size > 1) {
                notification.actions.getOrNull(1).let { secondary ->
                    viewListNotificationSecondaryButton.text = secondary?.text
                    ViewVisibility.show(viewListNotificationSecondaryButton)
                    viewListNotificationSecondaryButton.setOnClickListener {
                        NotificationHelper.invokeAction(
                            notification = notification,
                            currentAction = secondary,
                            onSuccessAction = onAction,
                            onDismiss = onDismiss
                        )
                    }
                }
            } else {
                ViewVisibility.hide(viewListNotificationSecondaryButton)
            }

            // Padding is adjusted only when both buttons are visible; with zero or one action it
            // is left as it was.
            if (notification.actions.size > 1) {
                adjustButtonsPadding(
                    viewListNotificationContentLayout,
                    viewListNotificationButton,
                    viewListNotificationSecondaryButton
                )
            }

            // The close button appears only for dismissible notifications. If onDismiss is null, a
            // click does nothing.
            if (notification.dismissible) {
                ViewVisibility.show(viewListNotificationCloseButton)
                viewListNotificationCloseButton.setOnClickListener {
                    onDismiss?.invoke(notification)
                }
            } else {
                ViewVisibility.hide(viewListNotificationCloseButton)
            }
            // The card icon is chosen from the notification's alert level.
            displayAlertImage(notification.alertLevel, viewListNotificationCardIcon)
            with(binding) {
                // This stops the shimmer that setupSkeleton starts on the same layout.
                SkeletonShimmer.stopLoadingShimmer(viewListNotificationShimmerLayout)
            }
        }
    }

    fun setupSkeleton() {
        with(binding) {
            ViewVisibility.show(notificationContents.notificationSkeletonGroup)
            ViewVisibility.hide(notificationContents.viewListNotificationCloseButton)
            ViewVisibility.hide(notificationContents.viewListNotificationTitle)
            ViewVisibility.hide(notificationContents.viewListNotificationBody)
            ViewVisibility.hide(notificationContents.viewListNotificationButton)
            ViewVisibility.hide(notificationContents.viewListNotificationSecondaryButton)
            ViewVisibility.hide(notificationContents.viewListNotificationCardIcon)
            ViewVisibility.hide(notificationContents.viewListNotificationSpacer)
            // The skeleton shimmer is applied here and runs until setup stops it when real content
            // is bound.
            viewListNotificationShimmerLayout.setShimmer(SkeletonShimmer.SKELETON)
        }
    }
}
