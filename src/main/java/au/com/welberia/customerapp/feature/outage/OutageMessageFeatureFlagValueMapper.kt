package au.com.welberia.customerapp.feature.outage

import features.FeatureFlagValueMapper

import android.content.res.Resources

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.contact.DataContact
import au.com.welberia.customerapp.core.datamodels.contact.DataContactType
import au.com.welberia.customerapp.core.datamodels.contact.DataContacts
import au.com.welberia.customerapp.feature.outage.model.OutageIcon
import au.com.welberia.customerapp.feature.outage.model.OutageMessage

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.ObjectBuilder

import nz.co.state.R

/**
 * Maps the raw LDValue returned from LaunchDarkly into an [OutageMessage]. The LDValue must contain
 * outage message data that is contained within the LDValue Object. Depending on which brand is running,
 * we expect the following json from Launch Darkly with the key of:
 *
 * - *ami*: "show-mobile-outage-message-ami"
 * - *nrma*: "show-mobile-outage-message-nrma"
 * - *state*: "show-mobile-outage-message-state"
 *
 * ```
 * {
 *   "title": "Title of the dialog",
 *   "message": "Main body text.",
 *   "icon": "...",
 *   "actions": [
 *     {"text": "...", "type": "...", "contacts": {
 *       "local_phone_number": {"name": "...", "contact": "...", "type": "..."}
 *     }}
 *   ]
 * }
 * ```
 */
class OutageMessageFeatureFlagValueMapper(
    private val resources: Resources
) : FeatureFlagValueMapper<OutageMessage, LDValue> {

    /**
     * Actions are not written, so reading the result back gives an Active message with no actions.
     */
    override fun toDataValue(value: OutageMessage): LDValue {
        return when (value) {
            is OutageMessage.Active -> {
                ObjectBuilder().run {
                    put(TITLE_PROPERTY, LDValue.of(value.title))
                    put(MESSAGE_PROPERTY, LDValue.of(value.message))
                    put(ICON_PROPERTY, LDValue.of(value.icon.name))
                    build()
                }
            }

            else -> {
                // Any non-Active message becomes the localised default title and message with no
                // icon key; reading this back yields Active, not Inactive or Default.
                ObjectBuilder().run {
                    put(TITLE_PROPERTY, resources.getString(R.string.outage_dialog_title_default))
                    put(MESSAGE_PROPERTY, resources.getString(R.string.outage_dialog_message_default))
                    build()
                }
            }
        }
    }

    /**
     * Missing keys read as JSON null, and stringValue() gives null for any non-string. So both
     * title and message must be strings to get an Active result. Example:
     * {"title":"T","message":"M"} gives Active with no actions, {"title":"T"} gives Inactive, and
     * a bare string or null flag gives null.
     */
    override fun toDomainValue(value: LDValue?): OutageMessage? {
        return when (value?.type) {
            LDValueType.OBJECT -> {
                val title = value.get(TITLE_PROPERTY).stringValue()
                val message = value.get(MESSAGE_PROPERTY).stringValue()
                // Non-object entries in actions are dropped by mapNotNull, and a missing actions
                // key contributes no actions.
                if (title != null && message != null) {
                    OutageMessage.Active(
                        icon = value.get(ICON_PROPERTY).stringValue().let { OutageIcon.safeValueOf(it) },
                        title = title,
                        message = message,
                        actions = value.get(ACTIONS_PROPERTY).values().mapNotNull { fromLDValueToAction(it) }
                    )
                } else {
                    OutageMessage.Inactive
                }
            }

            // Every non-object type is listed, so the when is exhaustive without an else; these
            // return null rather than Inactive.
            LDValueType.NULL, LDValueType.NUMBER, LDValueType.STRING, LDValueType.ARRAY, LDValueType.BOOLEAN, null -> {
                null
            }
        }
    }

    /**
     * Text and type may each be null; a type string that matches no ActionType also yields a null
     * type rather than failing.
     */
    private fun fromLDValueToAction(value: LDValue?): Action? {
        return when (value?.type) {
            LDValueType.OBJECT -> Action(
                text = value.get(TEXT_ATTRIBUTE).stringValue(),
                _type = value.get(TYPE_ATTRIBUTE).stringValue().let { toActionType(it) },
                _contacts = fromLDValueToContacts(value.get(CONTACTS_ATTRIBUTE))
            )

            LDValueType.NULL, LDValueType.NUMBER, LDValueType.STRING, LDValueType.ARRAY, LDValueType.BOOLEAN, null -> {
                null
            }
        }
    }

    /**
     * Only the local and overseas phone keys are read, and a missing one becomes null;
     * facebookMessenger is always null.
     */
    private fun fromLDValueToContacts(value: LDValue?): DataContacts? {
        return when (value?.type) {
            LDValueType.OBJECT -> DataContacts(
                overseasPhoneNumber = fromLDValueToPhone(value.get(OVERSEAS_PHONE_NUMBER_ATTRIBUTE)),
                localPhoneNumber = fromLDValueToPhone(value.get(LOCAL_PHONE_NUMBER_ATTRIBUTE)),
                facebookMessenger = null
            )

            LDValueType.NULL, LDValueType.NUMBER, LDValueType.STRING, LDValueType.ARRAY, LDValueType.BOOLEAN, null -> {
                null
            }
        }
    }

    private fun fromLDValueToPhone(value: LDValue?): DataContact? {
        return when (value?.type) {
            // The tracking, icon, details and branch finder fields are never read from the flag
            // and stay null. The type key is the same "type" key used for actions, but here it is
            // resolved against DataContactType.
            LDValueType.OBJECT -> DataContact(
                tracking_event = value.get(TRACKING_EVENT_ATTRIBUTE).stringValue(),
                tracking_view = value.get(TRACKING_VIEW_ATTRIBUTE).stringValue(),
                contact_action = value.get(EVENT_ACTION_ATTRIBUTE).stringValue(),
                contact_outcome = value.get(EVENT_OUTCOME_ATTRIBUTE).stringValue(),
                tracking = null,
                icon = null,
                name = value.get(NAME_ATTRIBUTE).stringValue(),
                contact = value.get(CONTACT_ATTRIBUTE).stringValue(),
                availability = value.get(AVAILABILITY_ATTRIBUTE).stringValue(),
                type = value.get(TYPE_ATTRIBUTE)
                    .stringValue()
                    .let { toContactType(it) },
                details = null,
                branch_finder_details = null
            )

            LDValueType.NULL, LDValueType.NUMBER, LDValueType.STRING, LDValueType.ARRAY, LDValueType.BOOLEAN, null -> {
                null
            }
        }
    }

    /**
     * Returns null for a null or unmatched string; any casing of an entry's name matches.
     */
    private fun toActionType(type: String?): ActionType? {
        return ActionType.entries.find { it.name.equals(type, ignoreCase = true) }
    }

    /**
     * Unlike toActionType, this never returns null: unmatched or null input falls back to
     * DataContactType.unknown.
     */
    private fun toContactType(type: String?): DataContactType {
        return DataContactType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) }
            ?: DataContactType.unknown
    }

    /**
     * Keys of the flag JSON: the first group sits at the top level, and the rest sit inside
     * action, contacts and phone objects.
     */
    companion object {
        private const val TITLE_PROPERTY = "title"
        private const val MESSAGE_PROPERTY = "message"
        private const val ICON_PROPERTY = "icon"
        private const val ACTIONS_PROPERTY = "actions"

        private const val TEXT_ATTRIBUTE = "text"
        private const val TYPE_ATTRIBUTE = "type"
        private const val CONTACTS_ATTRIBUTE = "contacts"
        private const val OVERSEAS_PHONE_NUMBER_ATTRIBUTE = "overseas_phone_number"
        private const val LOCAL_PHONE_NUMBER_ATTRIBUTE = "local_phone_number"
        private const val TRACKING_EVENT_ATTRIBUTE = "tracking_event"
        private const val TRACKING_VIEW_ATTRIBUTE = "tracking_view"
        private const val EVENT_ACTION_ATTRIBUTE = "contact_action"
        private const val EVENT_OUTCOME_ATTRIBUTE = "contact_outcome"
        private const val NAME_ATTRIBUTE = "name"
        private const val CONTACT_ATTRIBUTE = "contact"
        private const val AVAILABILITY_ATTRIBUTE = "availability"
    }
}
