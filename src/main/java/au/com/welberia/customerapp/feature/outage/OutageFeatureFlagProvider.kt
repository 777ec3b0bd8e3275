/*
 * Wraps the brand's outage flag in a LaunchDarkly-backed provider that stays subscribed to flag
 * updates while it has listeners. Each newly added listener gets the current value at once, so it
 * does not have to wait for the next change.
 */
package au.com.welberia.customerapp.feature.outage

import features.UpdatesListener

import app.flags.FeatureFlagProvider
import app.flags.LaunchDarklyConfig

import android.content.res.Resources

import app.navigation.actions.OutageMessageHandler

class OutageFeatureFlagProvider(
    client: LaunchDarklyConfig,
    brand: OutageAppBrand,
    resources: Resources
) : FeatureFlagProvider(client) {

    private val outageFeatureFlag = OutageFeatureFlag(brand, resources)

    override fun getFeatureFlag(): OutageFeatureFlag = outageFeatureFlag

    override fun addUpdatesListener(listener: UpdatesListener): Boolean {
        val supersListenersAdded = super.addUpdatesListener(listener)
        val listenersAdded = if (supersListenersAdded) {
            subscribeToUpdates()
            // Listeners must implement OutageMessageHandler or the cast throws; the current value
            // is pushed to them right after subscribing.
            val message = getTypeDataValue<Any?>(featureFlag)
            with(listener as OutageMessageHandler) {
                onOutageMessage(message)
            }
            true
        } else {
            false
        }
        return listenersAdded
    }

    override fun removeUpdatesListener(listener: UpdatesListener): Boolean {
        val supersListenerRemoved = super.removeUpdatesListener(listener)
        val listenerRemoved = if (supersListenerRemoved) {
            // Updates stay subscribed until the last listener is removed.
            if (hasNoListeners()) {
                unsubscribeFromUpdates()
            }
            true
        } else {
            false
        }
        return listenerRemoved
    }
}
