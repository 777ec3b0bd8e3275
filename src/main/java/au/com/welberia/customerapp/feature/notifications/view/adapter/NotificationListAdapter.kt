/*
 * Feeds a RecyclerView with Notification cards through a ListAdapter. Each row is bound either as
 * a loading skeleton or with the notification's content and callbacks, depending on the shared
 * isLoading flag. DiffUtil matches rows by their identifiers and redraws a row when the whole
 * Notification differs.
 */
package au.com.welberia.customerapp.feature.notifications.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import nz.co.state.R

class NotificationListAdapter(
    val onAction: (AppAction) -> Unit,
    private val onDismiss: ((Notification) -> Unit)?
) : ListAdapter<Notification, NotificationListViewHolder>(NOTIFICATION_DIFF_CALLBACK) {

    /**
     * Starts true, so rows show skeletons until the caller sets it false; as a plain property it
     * does not rebind rows already on screen.
     */
    var isLoading = true

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        val notification = getItem(position)
        if (isLoading) {
            holder.setupSkeleton()
        } else {
            holder.setup(notification, onAction, onDismiss)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(
            R.layout.card_notification,
            parent,
            false
        ).let(::NotificationListViewHolder)


    companion object {
        private val NOTIFICATION_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Notification>() {
            // Rows with equal identifiers count as the same item, so a changed notification is
            // updated in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification) =
                oldItem.identifiers == newItem.identifiers

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
                oldItem == newItem
        }
    }
}
