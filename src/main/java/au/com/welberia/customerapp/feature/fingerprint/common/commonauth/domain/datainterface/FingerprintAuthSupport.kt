package au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface

/**
 * Reports whether this device can do fingerprint authentication.
 */
interface FingerprintAuthSupport {
    /**
     * Is fingerprint auth supported on the device
     */
    fun isFingerprintAuthSupported(): Boolean
}
