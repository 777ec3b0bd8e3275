/*
 * Holds one analytics hit: its name, whether it is a view or an event, whether user details should
 * be added, and the key-value data sent with it. Tags are made only through the companion's
 * factories, which set the name and event type. Callers may then chain addData before handing the
 * tag to TrackingService.
 */
package au.com.welberia.customerapp.service.tracking

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class TrackingTag private constructor() {
    /**
     * Filled by addData and later by TrackingService.processTrack, which writes into this same
     * map.
     */
    val contextData: HashMap<KeyName, Any> = HashMap()
    lateinit var eventType: TrackingService.EventType
        private set
    lateinit var name: String
        private set
    private var _addUser = true
    val addUser: Boolean
        get() = _addUser

    /**
     * The addData method will attach a value to the current tag. Dates will be
     * converted into Strings instances of format "dd/MM/yyyy" for the inclusion
     * into the Adobe data; other values are stored as they are.
     */
    fun addData(key: KeyName, mValue: Any): TrackingTag {
        val value = if (mValue is Date) {
            // Builds a new formatter on each call, because SimpleDateFormat keeps mutable state
            // and cannot be shared across threads. It formats in the default time zone.
            val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            formattedDate.format(mValue)
        } else {
            mValue
        }

        contextData[key] = value

        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrackingTag

        if (eventType != other.eventType) return false
        if (name != other.name) return false
        if (addUser != other.addUser) return false
        if (contextData != other.contextData) return false

        return true
    }

    /**
     * Uses the same four fields as equals, including the mutable contextData, so the hash changes
     * whenever data is added. A tag stored in a hash set or used as a map key must not be changed
     * afterwards.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + addUser.hashCode()
        result = 31 * result + contextData.hashCode()
        return result
    }

    companion object {
        /**
         * Takes the tag name from the name property of the given value. The String overloads below
         * take the raw text instead.
         */
        fun createEvent(eventName: EventName): TrackingTag {
            return TrackingTag().apply {
                name = eventName.name
                eventType = TrackingService.EventType.EVENT
            }
        }

        fun createView(viewName: ViewName): TrackingTag {
            return TrackingTag().apply {
                name = viewName.name
                eventType = TrackingService.EventType.VIEW
            }
        }

        fun createEvent(eventName: String): TrackingTag {
            return TrackingTag().apply {
                name = eventName
                eventType = TrackingService.EventType.EVENT
            }
        }

        fun createView(viewName: String): TrackingTag {
            return TrackingTag().apply {
                name = viewName
                eventType = TrackingService.EventType.VIEW
            }
        }
    }
}
