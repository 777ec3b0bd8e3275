package au.com.welberia.customerapp.ui.login.fingerprint

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Responsible for providing encryption and decryption based on Android's KeyStore.
 */
@TargetApi(Build.VERSION_CODES.M)
class KeystoreManager {
    /**
     * Every encrypt and decrypt uses this one alias, and createKey replaces whatever key is
     * already stored under it.
     */
    private val KEY_NAME = "dicustomerapp_key"
    private val TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
        KeyProperties.BLOCK_MODE_CBC + "/" +
        KeyProperties.ENCRYPTION_PADDING_PKCS7

    private val ANDROID_KEY_STORE = "AndroidKeyStore"
    private val CHARSET_NAME = "UTF-8"

    private val TAG = KeystoreManager::class.java.name

    /**
     * A callback to provide the encrypted string's Initialisation Vector.
     */
    interface OnEncryptedIvInitialisedCallback {
        fun onInitialised(encryptionIv: ByteArray)
    }

    /**
     * Creates a new AES key and saves it in the [ANDROID_KEY_STORE].
     */
    fun createKey() {
        try {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEY_STORE
            )

            // The key only allows CBC with PKCS7, so TRANSFORMATION must keep naming that same
            // mode and padding or init will fail.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Encrypts a [String] using the stored AES key in the [ANDROID_KEY_STORE].
     * @param value the [String] to encrypt using the stored AES key.
     * @param onEncryptedIvInitialisedCallback is to receive the encrypted string's Initialisation vector.
     * @return the encrypted as a [String].
     */
    fun encrypt(
        value: String,
        onEncryptedIvInitialisedCallback: OnEncryptedIvInitialisedCallback
    ): String {
        return try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null) // Keystore must be loaded before it can be accessed.
            val key = keyStore.getKey(
                KEY_NAME,
                null
            ) as SecretKey

            val cipher =
                Cipher.getInstance(TRANSFORMATION)
            // No IV is passed, so the keystore makes a new random one for each encrypt; that IV
            // must be kept to decrypt later.
            cipher.init(Cipher.ENCRYPT_MODE, key)

            // The IV is handed over before doFinal, so the callback still runs even when
            // encryption later fails.
            onEncryptedIvInitialisedCallback.onInitialised(cipher.iv)

            // toByteArray uses UTF-8, matching CHARSET_NAME in decrypt. For example "abc" is 3
            // bytes and pads to one 16-byte block, about 24 Base64 chars plus a newline from
            // DEFAULT.
            val encryptedBytes = cipher.doFinal(value.toByteArray())
            return Base64.encodeToString(
                encryptedBytes,
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            Log.e(TAG, "Failed to encrypt the data with the generated key." + e.message)
            throw RuntimeException(e)
        }
    }

    /**
     * Decrypts a [String] using the stored AES key in the [ANDROID_KEY_STORE].
     * @param encryptedValue the encrypted as a [String].
     * @param encryptionIv the Initialisation vector for the encrypted [String].
     */
    fun decrypt(encryptedValue: String, encryptionIv: ByteArray): String {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            val key = keyStore.getKey(
                KEY_NAME,
                null
            ) as SecretKey

            val cipher = Cipher.getInstance(TRANSFORMATION)
            val spec = IvParameterSpec(
                encryptionIv
            )
            // The IV must be the one given to the callback during encrypt; a different IV corrupts
            // the first block, or doFinal fails with a padding error.
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            val decoded = Base64.decode(
                encryptedValue,
                Base64.DEFAULT
            )
            // A missing key, a wrong IV or bad Base64 all surface as RuntimeException wrapping the
            // cause.
            return string(
                cipher.doFinal(decoded),
                CHARSET_NAME
            )
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }
}

private fun string(bytes: ByteArray, charsetName: String): String = String(bytes, charset(charsetName))
