/*
 * Fans each lifecycle hook out to a fixed list of components in list order. Being a component
 * itself, callers can treat the whole group as one.
 */
package au.com.welberia.customerapp.common.thirdparty.component

import au.com.welberia.customerapp.IAGApplication

/**
 * Forwards each lifecycle callback to every registered third party component.
 *
 */
class ThirdPartyComponentManager(private val thirdPartyComponents: List<ThirdPartyComponent>) : ThirdPartyComponent {

    override fun onAppCreate(iagApplication: IAGApplication) {
        // Runs components one after another with no catching, so an exception in one stops the
        // later ones. An empty list does nothing.
        thirdPartyComponents.forEach { it.onAppCreate(iagApplication) }
    }

    override fun onAppTerminate() {
        thirdPartyComponents.forEach { it.onAppTerminate() }
    }

    override fun onPostLogin() {
        thirdPartyComponents.forEach { it.onPostLogin() }
    }

    override fun onPreLogin() {
        thirdPartyComponents.forEach { it.onPreLogin() }
    }

}
