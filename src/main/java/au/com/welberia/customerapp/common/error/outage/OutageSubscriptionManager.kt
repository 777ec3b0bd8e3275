/*
 * Contract for switching outage update subscriptions on and off.
 */
package au.com.welberia.customerapp.common.error.outage

interface OutageSubscriptionManager {
    fun subscribeToOutageUpdates()
    fun unsubscribeFromOutageUpdates()
}
