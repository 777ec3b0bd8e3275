/*
 * Persists the encrypted PIN and its IV through AppSettings as a single pair, so a read returns
 * both values or null.
 */
package au.com.welberia.customerapp.feature.pin.common.commonauth.data

import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

internal class PinRepositoryImpl(
    private val appSettings: AppSettings,
) : PinRepository {

    override fun setEncryptedPinAndIv(encryptedPin: String, iv: String) {
        appSettings.setEncryptedPinAndIv(Pair(encryptedPin, iv))
    }

    /**
     * The login use case treats null as no PIN being set up.
     */
    override fun getEncryptedPinAndIv(): Pair<String, String>? {
        return appSettings.encryptedPinAndIv
    }

    override fun clearEncryptedPinAndIv() {
        appSettings.clearEncryptedPinAndIv()
    }
}
