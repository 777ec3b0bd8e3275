/*
 * Reports whether the active network exists and is connected. A missing active network gives
 * false, not null.
 */
package au.com.welberia.customerapp.service.connectivitymanager

import android.net.ConnectivityManager
import android.net.NetworkInfo

class ConnectivityUtils constructor(private val cm: ConnectivityManager) {

    fun isNetworkConnectionAvailable(): Boolean {
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

}
