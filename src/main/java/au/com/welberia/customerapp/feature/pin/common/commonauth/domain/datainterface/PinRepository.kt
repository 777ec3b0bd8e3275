/*
 * Stores, reads and clears the encrypted PIN together with its IV.
 */
package au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface

interface PinRepository {
    fun setEncryptedPinAndIv(encryptedPin: String, iv: String)
    fun getEncryptedPinAndIv(): Pair<String, String>?
    fun clearEncryptedPinAndIv()
}
