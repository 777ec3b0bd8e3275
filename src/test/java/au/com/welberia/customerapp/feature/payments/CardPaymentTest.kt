/*
 * Checks the card validators directly and then runs MakeOneOffCreditCardPaymentUseCase through
 * PaymentsRepositoryImpl against a fresh StubServer. The validators return TaskResult values, and
 * error() unwraps a failure down to its ValidationException data. The payment test reads the
 * policy's payments from the server's store after paying, then asks the same repository for the
 * receipt. The server is started inside paymentsService() and stopped after each test.
 */
package au.com.welberia.customerapp.feature.payments

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.data.repository.PaymentsRepositoryImpl
import au.com.welberia.customerapp.feature.payments.data.service.PaymentsService
import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType.AmericanExpress
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType.Unsupported
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType.Visa
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardExpiryDateValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardNumberValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.MakeOneOffCreditCardPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardExpiryDateUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardNumberUseCase
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** One-off payment by card: the card is checked first, then paid through the payments service of the stand-in server. */
class CardPaymentTest {
    private val server = StubServer()

    @After
    fun stop() = server.stop()

    /**
     * Starts the server, takes a password-grant token from /okta/token and builds a
     * PaymentsService. Every request from that service carries the token as a Bearer header and
     * trusts only the server's certificates.
     */
    private fun paymentsService(): PaymentsService {
        val base = "https://" + server.start()
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(PaymentsService::class.java)
    }

    /**
     * The casts throw, and so fail the test, if the result is a Success or a failure holding any
     * other AppException.
     */
    private fun error(result: TaskResult<Unit, AppException>) =
        ((result as TaskResult.Failure).error as AppException.ValidationException).data

    @Test
    fun cardNumberAndExpiryAreCheckedBeforePaying() = runBlocking {
        // A number with spaces is INVALID, not TOO_SHORT. A fifteen-digit Visa number is TOO_SHORT
        // while a fifteen-digit American Express number passes, so the required length depends on
        // the brand given.
        val number = ValidateCreditCardNumberUseCase()
        assertTrue(number("4111111111111111", Visa) is TaskResult.Success)
        assertTrue(number("378282246310005", AmericanExpress) is TaskResult.Success)
        assertEquals(CreditCardNumberValidationError.BLANK, error(number(" ", Visa)))
        assertEquals(CreditCardNumberValidationError.INVALID, error(number("4111 1111 1111 1111", Visa)))
        assertEquals(CreditCardNumberValidationError.TOO_SHORT, error(number("411111111111111", Visa)))
        assertEquals(CreditCardNumberValidationError.UNSUPPORTED_BRAND, error(number("6011111111111117", Unsupported)))
        // Differs from the accepted Visa number only in its last digit and is still refused as
        // INVALID.
        assertEquals(CreditCardNumberValidationError.INVALID, error(number("4111111111111112", Visa)))

        val expiry = ValidateCreditCardExpiryDateUseCase()
        // Two-digit year from the clock, so the accepted expiry stays in the future. If the year
        // ends in 99, this gives 0, and %02d writes 00, keeping the string four characters long.
        val nextYear = (LocalDate.now().year + 1) % 100
        assertTrue(expiry("06%02d".format(nextYear)) is TaskResult.Success)
        assertEquals(CreditCardExpiryDateValidationError.BLANK, error(expiry("")))
        assertEquals(CreditCardExpiryDateValidationError.TOO_SHORT, error(expiry("061")))
        // Five characters give INVALID, while three give TOO_SHORT.
        assertEquals(CreditCardExpiryDateValidationError.INVALID, error(expiry("06%02d1".format(nextYear))))
        // Month 13 is refused even with a future year.
        assertEquals(CreditCardExpiryDateValidationError.INVALID, error(expiry("13%02d".format(nextYear))))
        assertEquals(CreditCardExpiryDateValidationError.INVALID, error(expiry("0120")))
        assertEquals(CreditCardExpiryDateValidationError.INVALID, error(expiry("ab%02d".format(nextYear))))
    }

    @Test
    fun oneOffCardPaymentPaysTheNextInstalmentAndAnUnknownPolicyFails() = runTest {
        // Discards every log and report, so failures show up only in the returned TaskResult.
        val logger = object : ErrorLogger {
            override fun log(tag: String, message: String, throwable: Throwable?) = Unit
            override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
        }
        // The repository's two maps start empty.
        val repository = PaymentsRepositoryImpl(paymentsService(), StandardTestDispatcher(testScheduler), HashMap(), HashMap(), logger)
        val pay = MakeOneOffCreditCardPaymentUseCase(repository)
        val card = EncryptedCreditCardInfo("Alex Citizen", "enc-number", "enc-month", "enc-year", "enc-cvc")

        // The empty third argument and the currency, amount and card are passed straight to the
        // use case.
        val paid = pay("C1001", "MOT100200", "", "2026-12-01", "AUD", BigDecimal("84.50"), card)
        assertTrue(paid is TaskResult.Success)
        // Read back from the server's store: after paying, every payment of MOT100200 is marked
        // paid, and the last one records CREDIT_CARD as its method.
        val instalments = server.store.policy("MOT100200")!!.getAsJsonArray("payments").map { it.asJsonObject }
        assertTrue(instalments.all { it["paid"].asBoolean })
        assertEquals("CREDIT_CARD", instalments.last()["method"].asString)
        // The receipt comes from the same repository after the payment and holds exactly one
        // dynamic item, named Receipt.
        val receipt = repository.getOneOffPaymentReceipt("MOT100200")
        assertTrue(receipt is TaskResult.Success)
        assertEquals("Receipt", (receipt as TaskResult.Success).item.paymentReceiptDynamicData.single().display_name)

        // A policy the server does not hold makes the payment fail.
        val unknown = pay("C1001", "NOPE999", "", "2026-12-01", "AUD", BigDecimal("84.50"), card)
        assertTrue(unknown is TaskResult.Failure)
    }
}
