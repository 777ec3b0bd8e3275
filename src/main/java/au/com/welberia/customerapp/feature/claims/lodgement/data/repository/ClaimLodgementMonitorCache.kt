package au.com.welberia.customerapp.feature.claims.lodgement.data.repository

import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem

/**
 * Caching of messages for monitoring.
 */
class ClaimLodgementMonitorCache {

    /**
     * list of messages
     */
    private val monitorMessages by lazy { mutableListOf<ClaimLodgementErrorLogItem>() }

    /**
     * clear cached item list.
     */
    fun clear() = monitorMessages.clear()

    /**
     * list of cached items
     */
    fun getMessages(): List<ClaimLodgementErrorLogItem> = monitorMessages

    /**
     * put message into the [monitorMessages]
     */
    fun putMessages(messages: List<ClaimLodgementErrorLogItem>) {
        // Appends without removing earlier items, so repeated calls accumulate duplicates until
        // clear is called.
        monitorMessages.addAll(messages)
    }
}
