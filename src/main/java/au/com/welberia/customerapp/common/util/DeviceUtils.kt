package au.com.welberia.customerapp.common.util

/**
 * Utility class for device related functions
 */
interface DeviceUtils {

    /**
     * Returns true if device is compromised.
     */
    fun isRooted(): Boolean
}
