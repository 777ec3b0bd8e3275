package au.com.welberia.customerapp.core.network.util

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/**
 * Utility to check if the phone has an active internet connection.
 */
class NetworkUtility(private val context: Context) {

    /**
     * Returns true if the phone has an active internet connection.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        val network = connectivityManager?.activeNetwork
        // Null when there is no manager or no active network; any non-null capabilities count as
        // available, without checking validation or internet capability.
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
        return networkCapabilities != null
    }
}
