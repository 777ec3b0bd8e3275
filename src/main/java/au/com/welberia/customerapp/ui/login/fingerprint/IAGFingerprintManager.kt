/*
 * Reports whether the device can authenticate with strong biometrics, by asking a BiometricManager
 * built once from the given context.
 */
package au.com.welberia.customerapp.ui.login.fingerprint

import android.content.Context
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface.FingerprintAuthSupport
import androidx.biometric.BiometricManager

class IAGFingerprintManager(context: Context) :
    FingerprintAuthSupport {

    private val biometricManager = BiometricManager.from(context)

    // 15 is the BIOMETRIC_STRONG authenticator combination; 0 means it can be used
    override fun isFingerprintAuthSupported(): Boolean {
        // Any other result, such as missing hardware or nothing enrolled, gives false.
        return biometricManager.canAuthenticate(15) == 0
    }
}
