/*
 * Holds one notification as a parcelable data model: its text, icon, actions, alert appearance,
 * read and hidden state, and the tracking and experiment fields from the interfaces it implements.
 * Constructor properties travel through the parcel; id, alertStatus and alertHeight are excluded
 * and are rebuilt each time an instance is created, including on unparcelling and copy().
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.notification

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.alert.AlertSize
import au.com.welberia.customerapp.core.datamodels.alert.AlertStyle
import au.com.welberia.customerapp.core.datamodels.alert.toAlertBoxStatus
import au.com.welberia.customerapp.core.datamodels.alert.toAlertHeight
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentData
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentalField
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class Notification(
    override var tracking: Tracking? = null,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null,
    var read: Boolean = false,
    val actions: MutableList<Action> = mutableListOf(),
    val messageActions: List<Action> = mutableListOf(),
    val icon: String? = null,
    var text: String? = null,
    var title: String? = null,
    val underlinedText: String? = null,
    val dismissible: Boolean = false,
    val identifiers: MutableList<String> = mutableListOf(),
    val alertSize: AlertSize? = null,
    val alertLevel: AlertLevel? = null,
    val alertStyle: AlertStyle? = null,
    val priority: Int? = null,
    override var experiment: ExperimentData? = null,
    override var hidden: Boolean? = false,
    val messageType: NotificationType = NotificationType.Service,
    val highlight: Boolean = false
) : TrackableEntity, ExperimentalField, Parcelable {
    /**
     * A fresh random id is made per instance, so a copy() or an unparcelled notification gets a
     * different id; equals ignores it.
     */
    @IgnoredOnParcel
    val id = UUID.randomUUID().toString()

    /**
     * Derived once from alertLevel at construction; because alertLevel is a val, this stays in
     * step without being parcelled.
     */
    @IgnoredOnParcel
    val alertStatus = alertLevel.toAlertBoxStatus()

    /**
     * Likewise derived from alertSize, recomputed whenever the constructor runs.
     */
    @IgnoredOnParcel
    val alertHeight = alertSize.toAlertHeight()

    /**
     * Compares every constructor property but none of the derived fields, so two instances with
     * the same content are equal even though their ids differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false

        if (tracking != other.tracking) return false
        if (tracking_event != other.tracking_event) return false
        if (tracking_view != other.tracking_view) return false
        if (contact_action != other.contact_action) return false
        if (contact_outcome != other.contact_outcome) return false
        if (read != other.read) return false
        if (actions != other.actions) return false
        if (messageActions != other.messageActions) return false
        if (icon != other.icon) return false
        if (text != other.text) return false
        if (title != other.title) return false
        if (underlinedText != other.underlinedText) return false
        if (dismissible != other.dismissible) return false
        if (identifiers != other.identifiers) return false
        if (alertSize != other.alertSize) return false
        if (alertLevel != other.alertLevel) return false
        if (alertStyle != other.alertStyle) return false
        if (priority != other.priority) return false
        if (experiment != other.experiment) return false
        if (hidden != other.hidden) return false
        if (messageType != other.messageType) return false
        if (highlight != other.highlight) return false

        return true
    }

    /**
     * Hashes identifiers only, which equals also compares, so equal notifications share a hash;
     * changing the identifiers list changes the hash of an instance already in a hash set.
     */
    override fun hashCode(): Int {
        return identifiers.hashCode()
    }
}
