/*
 * Defines a parcelable message record holding tracking fields, display content, read and dismissal
 * state, location type and experiment data, plus a fluent builder for assembling one. Each builder
 * setter stores one value and returns the builder so calls can be chained; build() then passes the
 * collected values to the constructor and sets messageType afterwards. messageType is a body
 * property rather than a constructor parameter, so it takes no part in equals, hashCode, toString
 * or copy.
 */
package au.com.welberia.customerapp.core.datamodels.message

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentData
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentalField
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * read, dismissed and hidden are nullable yet default to false, so a message built with defaults
 * reports false rather than null for them.
 */
@Parcelize
data class Message(
    override var tracking: Tracking? = null,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null,
    var read: Boolean? = false,
    var dismissed: Boolean? = false,
    var actions: List<Action> = ArrayList(),
    var icon: String? = null,
    var text: String? = null,
    var title: String? = null,
    var underlined_text: String? = null,
    var dismissible: Boolean = false,
    var identifiers: List<String> = ArrayList(),
    var alert_level: AlertLevel? = null,
    var priority: Int? = null,
    var type: MessageLocationType = MessageLocationType.PRE_LOGIN,
    override var experiment: ExperimentData? = null,
    override var hidden: Boolean? = false
) : TrackableEntity, Parcelable, ExperimentalField {

    // Not written to the parcel; a restored message falls back to Service
    @IgnoredOnParcel
    var messageType: MessageType = MessageType.Service

    /**
     * Because the builder is a data class whose fields are constructor parameters, type can only
     * be chosen through a constructor argument, since no setter exists for it. experiment and
     * hidden are not held here at all, so every built message keeps null and false for them.
     */
    data class Builder(
        private var tracking: Tracking? = null,
        private var tracking_event: String? = null,
        private var tracking_view: String? = null,
        private var contact_action: String? = null,
        private var contact_outcome: String? = null,
        private var read: Boolean? = false,
        private var dismissed: Boolean? = false,
        private var actions: List<Action> = mutableListOf(),
        private var icon: String? = null,
        private var text: String? = null,
        private var title: String? = null,
        private var underlined_text: String? = null,
        private var dismissible: Boolean = false,
        private var identifiers: List<String> = mutableListOf(),
        private var alert_level: AlertLevel? = null,
        private var priority: Int? = null,
        private var type: MessageLocationType = MessageLocationType.PRE_LOGIN,
        private var messageType: MessageType = MessageType.Service
    ) {

        /**
         * tracking here and priority below accept null; the other setters take non-null values, so
         * they can set a field but never clear it back to null.
         */
        fun tracking(tracking: Tracking?) = apply { this.tracking = tracking }
        fun trackingEvent(trackingEvent: String) = apply { this.tracking_event = trackingEvent }
        fun trackingView(trackingView: String) = apply { this.tracking_view = trackingView }
        fun contactAction(contactAction: String) = apply { this.contact_action = contactAction }
        fun contactOutcome(contactOutcome: String) = apply { this.contact_outcome = contactOutcome }
        fun read(read: Boolean) = apply { this.read = read }
        fun dismissed(dismissed: Boolean) = apply { this.dismissed = dismissed }
        /**
         * The list is kept as the same reference, so later changes to a mutable list passed in
         * also show up in any message built from it.
         */
        fun actions(actions: List<Action>) = apply { this.actions = actions }
        fun icon(icon: String) = apply { this.icon = icon }
        fun text(text: String) = apply { this.text = text }
        fun title(title: String) = apply { this.title = title }
        fun underlinedText(underlinedText: String) = apply { this.underlined_text = underlinedText }
        fun dismissible(dismissible: Boolean) = apply { this.dismissible = dismissible }
        fun identifiers(identifiers: List<String>) = apply { this.identifiers = identifiers }
        fun alertLevel(alert_level: AlertLevel) = apply { this.alert_level = alert_level }
        fun priority(priority: Int?) = apply { this.priority = priority }
        fun messageType(messageType: MessageType) = apply { this.messageType = messageType }

        /**
         * Calling build() twice yields two distinct messages that share the same actions and
         * identifiers lists.
         */
        fun build(): Message {
            val message = Message(
                tracking = tracking,
                tracking_event = tracking_event,
                tracking_view = tracking_view,
                contact_action = contact_action,
                contact_outcome = contact_outcome,
                read = read,
                dismissed = dismissed,
                actions = actions,
                icon = icon,
                text = text,
                title = title,
                underlined_text = underlined_text,
                dismissible = dismissible,
                identifiers = identifiers,
                alert_level = alert_level,
                priority = priority,
                type = type
            )
            // This step runs after construction because messageType is not a constructor
            // parameter; calling copy() on the result returns a message whose messageType is back
            // to Service.
            message.messageType = messageType
            return message
        }
    }
}
