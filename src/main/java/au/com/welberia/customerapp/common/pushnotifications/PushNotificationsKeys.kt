/*
 * Collects the payload keys that PushMessageData and the messaging service read. Those classes use
 * the same strings as literals, not these constants, so a key changed here must also be changed
 * there.
 */
package au.com.welberia.customerapp.common.pushnotifications

class PushNotificationsKeys {
    companion object {

        const val PUSH_MSG_KEY = "body"

        const val PUSH_TITLE_KEY = "title"

        const val PUSH_MID_KEY = "_mId"

        const val PUSH_DID_KEY = "_dId"

        const val PUSH_CUSTOM_DATA_PUSH_NOTIFICATION_TYPE = "PUSH_NOTIFICATION_TYPE"

        const val PUSH_CUSTOM_DATA_POLICY_ID = "POLICY_ID"

        const val PUSH_CUSTOM_DATA_MARKETING_ID = "mid"
    }
}
