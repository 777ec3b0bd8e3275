/*
 * Wraps a push payload's string map and copies its known keys into nullable fields when the object
 * is built. An instance can also be rebuilt from a launch Intent's extras, and turned back into
 * maps for an Intent or for campaign tracking. Title and body are not carried through the Intent,
 * so an instance from buildFromIntent has them null.
 */
package au.com.welberia.customerapp.common.pushnotifications

import android.content.Intent

data class PushMessageData(val messageData: Map<String, String?>) {
    /**
     * These are body properties, so data-class equals, hashCode and copy use only messageData;
     * reassigning one does not change messageData.
     */
    var mId: String? = messageData["_mId"]
    var dId: String? = messageData["_dId"]
    var messageBody: String? = messageData["body"]
    var messageTitle: String? = messageData["title"]
    var policyId: String? = messageData["POLICY_ID"]
    var notificationType: String? = messageData["PUSH_NOTIFICATION_TYPE"]
    var marketingId: String? = messageData["mid"]

    companion object {
        fun buildFromIntent(intent: Intent): PushMessageData {
            return PushMessageData(
                hashMapOf(
                    "_mId" to intent.getStringExtra("_mId"),
                    "_dId" to intent.getStringExtra("_dId"),
                    "POLICY_ID" to intent.getStringExtra("POLICY_ID"),
                    "PUSH_NOTIFICATION_TYPE" to intent.getStringExtra("PUSH_NOTIFICATION_TYPE"),
                    "mid" to intent.getStringExtra("mid")))
        }
    }

    fun buildIntentInfo() = hashMapOf(
        "_mId" to mId,
        "_dId" to dId,
        "POLICY_ID" to policyId,
        "PUSH_NOTIFICATION_TYPE" to notificationType,
        "mid" to marketingId)

    fun buildTrackingInfo() = hashMapOf("_mId" to mId, "_dId" to dId)

    /**
     * Both ids must be non-null and non-empty; for example _mId "abc" with _dId "" gives false.
     */
    fun hasCampaignTrackingInfo() = mId?.isNotEmpty() == true && dId?.isNotEmpty() == true
}
