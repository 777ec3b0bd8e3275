/*
 * App lifecycle and login hooks, each an empty default, so implementers override only what they
 * need.
 */
package au.com.welberia.customerapp.common.thirdparty.component

import au.com.welberia.customerapp.IAGApplication

interface ThirdPartyComponent {

    fun onAppCreate(iagApplication: IAGApplication) {}

    fun onAppTerminate() {}

    fun onPreLogin() {}

    fun onPostLogin() {}
}
