/*
 * Checks the card registration's encryption end to end. After the card details are encrypted under
 * an AES key, none of the plain fields may appear in their JSON. The RSA task must store one named
 * entry per certificate, and decrypting that entry with the matching private key must give back
 * the AES key. A second test checks that each failure path reports one registration error and
 * stores no cards.
 */
package app.payment.card

import app.entities.Certificate
import app.payments.CertificateCache
import app.requests.CardRegistrationRequest
import app.requests.EncryptedKeysCallback
import com.bambora.nativepayment.RegistrationError
import com.bambora.nativepayment.RegistrationResultListener
import crypto.CryptoHelper
import java.security.KeyFactory
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card registration's encryption: the card fields under a fresh AES key, that key under each Bambora certificate. */
@RunWith(RobolectricTestRunner::class)
class CardEncryptionTest {
    // a 512-bit RSA test certificate and its private key (made for this test only)
    private val cert = CertificateFactory.getInstance("X.509")
        .generateCertificate(Base64.getDecoder().decode("MIIBdTCCAR+gAwIBAgIUN4GZmDNsWjrY0i9oBJxApn6oMxMwDQYJKoZIhvcNAQELBQAwDzENMAsGA1UEAwwEdGVzdDAeFw0yNjEyMTUxMDE5NDFaFw0zNjEyMTIxMDE5NDFaMA8xDTALBgNVBAMMBHRlc3QwXDANBgkqhkiG9w0BAQEFAANLADBIAkEAxVzm9VXTxbNKD2EnAoCSBpbzaw4GxPQ2xhtSWsFWRW9jk8TYzh2fixISOvArPjVUYcBJ4HQgAAuwfK91x3eJQwIDAQABo1MwUTAdBgNVHQ4EFgQUCvZHu1Ff/S17vbT1PPtzFP6Gob0wHwYDVR0jBBgwFoAUCvZHu1Ff/S17vbT1PPtzFP6Gob0wDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAANBAJ2A7e8jAnqKmVufmmqE8Koxxwy3/3i7ayBonVEbxUhTGHzrZmOYfD/o1tPZxanuV0d/U13oGRMS6zKHbQoPe+Y=").inputStream()) as X509Certificate
    /**
     * The private half of the test certificate's key pair, used only to decrypt what the task
     * wrapped for that certificate.
     */
    private val privateKey = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode("MIIBVQIBADANBgkqhkiG9w0RFACTFTGAUI6tarV7JsMNSvAViLri5DSGwvMKK7EvYvAIYkumpp3NySJ6cukWYaTLDI9hv0EYii7kdjKVQeOjMdLBSuUX4FUtKDgkqX13q1qMEfVFZABWWoOKa3C4suE8E64d+9q8jtI6m/kZmzJivOaPerdH630xZ/idFKt5IRVRQq47SUprsh/XENTfW+BTKDhdZTQe2dDUlKYbSWSB2c3HxLXh4+VAjUmj6F1cLLhudCP4Z8gSz839nbYnCnMD03yzQAZ6xwZz4Pqniedyj87/CqIgkcy1D3pgtrIeJKpMGCFH0W26dLSz4z/q9hMe5gsupm644Fs0EBi7CVr28577TVHrZhGE6x3JAjjrh++URZGXCpQzNITQVe5EbgKmZEB7tsAFSKvGnwRm9HNdNiBD+qy6sO7N1L5QJizunEhVyLkYZrvZ")))
    /**
     * One AES key per test instance; the card-field encryption and the RSA task both use it, so
     * the unwrapped key can be compared with it.
     */
    private val key = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()
    private val context = PaymentContext(CryptoHelper(), CertificateCache.INSTANCE)
    private val errors = mutableListOf<RegistrationError?>()
    private val listener = object : RegistrationResultListener {
        override fun onRegistrationSuccess(creditCard: CardData) {}
        override fun onRegistrationError(error: RegistrationError?) { errors += error }
    }
    /**
     * The task's callback leads to a registration request that holds this test's listener, which
     * is how the task's failures reach errors.
     */
    private val task = RsaEncryptionTask(context, EncryptedKeysCallback(context, CardRegistrationRequest(null, null, context, listener)), key)

    private fun certificate(name: String, chain: Array<X509Certificate>?) =
        Certificate().apply { this.name = name; certificates = chain }

    @Test
    fun cardFieldsAreEncryptedAndTheKeyIsEncryptedForEachCertificate() {
        val details = CardDetails(context, "Jo Citizen", "4111111111111111", "123", "12", "30")
        details.encryptFields(key)
        val json = details.toJson()
        // One JSON entry is expected for each of the five card values passed in.
        assertEquals(5, json.length())
        val values = json.keys().asSequence().map { json.getString(it) }.toList()
        listOf("Jo Citizen", "4111111111111111", "123", "12", "30").forEach { assertFalse(it in values) }

        task.onLoaded(listOf(certificate("bambora", arrayOf(cert)), certificate("backup", arrayOf(cert))))
        val keys = context.cards.map { it as EncryptedCard }
        // Stored names come back upper-cased, in the order the certificates were given.
        assertEquals(listOf("BAMBORA", "BACKUP"), keys.map { it.name })
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, privateKey) }
        // Each encryptedValue is Base64 text; decoding it and decrypting it with the private key
        // must give back exactly the AES key's bytes.
        keys.forEach { assertArrayEquals(key.encoded, rsa.doFinal(Base64.getDecoder().decode(it.encryptedValue))) }
    }

    @Test
    fun noCertificatesOrAnEmptyChainEndInTheRegistrationError() {
        // Three failure paths: an empty list, a certificate with an empty chain, and a load
        // failure; each must report one error.
        task.onLoaded(emptyList<Certificate>())
        task.onLoaded(listOf(certificate("bambora", emptyArray())))
        task.onFailed()
        // JUnit makes a fresh instance for each test, so errors holds only these three.
        assertEquals(3, errors.size)
        // No card list is set at all, not even an empty one.
        assertNull(context.cards)
    }
}
