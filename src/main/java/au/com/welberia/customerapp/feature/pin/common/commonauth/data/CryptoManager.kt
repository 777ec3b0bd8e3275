/*
 * Encrypts and decrypts strings with one AES-GCM key kept in the Android keystore under a fixed
 * alias. Creating an instance loads the keystore and generates the key if it is absent, so encrypt
 * and decrypt can fetch it. encrypt returns the ciphertext and IV as Base64, and decrypt must
 * receive that same pair in the same order.
 */
package au.com.welberia.customerapp.feature.pin.common.commonauth.data

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class CryptoManager {

    /**
     * The keystore must be loaded before any entry lookup, and the Android keystore takes no
     * stream or password.
     */
    private val keyStore = KeyStore.getInstance(KEYSTORE_TYPE).apply { load(null) }
    init {
        // A key is generated only the first time the alias is missing; later instances reuse the
        // stored key.
        if (keyStore.getEntry(KEY_ALIAS, null) == null) {
            val keyGenerator = KeyGenerator.getInstance("AES", KEYSTORE_TYPE)
            val parameterSpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setKeySize(KEY_SIZE)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(true)
                .build()
            keyGenerator.init(parameterSpec)
            keyGenerator.generateKey()
        }
    }

    /**
     * Returns Pair(ciphertext, IV), and both must be persisted because GCM decryption needs the
     * exact IV.
     */
    fun encrypt(plainText: String): Pair<String, String> {
        val secretKey: SecretKey = (keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry).secretKey
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        // No IV is passed in, since the key requires randomized encryption; the cipher picks a
        // fresh IV, which is read back next.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP) // Encode IV as Base64
        val encrypted = Base64.encodeToString(cipher.doFinal(plainText.toByteArray()), Base64.DEFAULT) // Encode ciphertext as Base64
        return Pair(encrypted, iv)
    }

    fun decrypt(encryptedString: String, ivString: String): String {
        val secretKey: SecretKey = (keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry).secretKey
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        val iv = Base64.decode(ivString, Base64.NO_WRAP) // Decode Base64 to get back the IV
        val spec = GCMParameterSpec(128, iv) // Use the 128-bit authentication tag length
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        val decodedBytes = Base64.decode(encryptedString, Base64.DEFAULT) // Decode Base64 to get the ciphertext
        // doFinal also checks the GCM tag and throws if the ciphertext, IV or key do not match;
        // encrypt's toByteArray uses UTF-8, matching this decoding.
        return cipher.doFinal(decodedBytes).toString(Charsets.UTF_8)
    }

    companion object {
        private const val KEYSTORE_TYPE = "AndroidKeyStore"
        private const val KEY_ALIAS = "PurpleAppKeyAlias"
        private const val KEY_SIZE = 256
        private const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
