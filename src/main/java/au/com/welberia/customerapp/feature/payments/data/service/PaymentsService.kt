/*
 * Declares the Retrofit HTTP calls for policy payments: one-off and recurring payments by card,
 * Google Pay, bank account and PayPal, plus BSB lookup, supported-method listing, payment status,
 * out-of-cover answers and confirmation emails. Each call is a suspend function that puts the
 * policy id in the path and always sends an effective date. Most calls also send the customer and
 * an optional change number as query parameters, and Retrofit leaves out any query argument passed
 * as null. Six methods POST to the same payments path and differ only in their body and response
 * types.
 */
package au.com.welberia.customerapp.feature.payments.data.service

import au.com.welberia.customerapp.feature.payments.data.model.BankAccountPaymentRequestBody
import au.com.welberia.customerapp.feature.payments.data.model.BeginPayPalPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.BeginPayPalPaymentResponse
import au.com.welberia.customerapp.feature.payments.data.model.BsbLookupResponse
import au.com.welberia.customerapp.feature.payments.data.model.DataPaymentMethodType
import au.com.welberia.customerapp.feature.payments.data.model.FinalisePayPalPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.GooglePayPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.MakeCreditCardPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.MakeOneOffPaymentResponse
import au.com.welberia.customerapp.feature.payments.data.model.OutOfCoverAnswerRequestBody
import au.com.welberia.customerapp.feature.payments.data.model.PaymentStatusResponse
import au.com.welberia.customerapp.feature.payments.data.model.SendPaymentConfirmationEmailRequest
import au.com.welberia.customerapp.feature.payments.data.model.SendPaymentConfirmationEmailResponse
import au.com.welberia.customerapp.feature.payments.data.model.SupportedPaymentMethodsResponse
import au.com.welberia.customerapp.feature.payments.data.model.UpdateRecurringCreditCardPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.UpdateRecurringPaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. For a suspend function that returns a
 * body type, a non-2xx response is thrown as an HttpException rather than returned.
 */
interface PaymentsService {

    /**
     * One-off card payment. changeNumber and effectiveDate default to null, so callers that omit
     * them send neither query parameter. Its response type is shared with the one-off Google Pay
     * call and the one-off PayPal finalise call.
     */
    @POST("policy/v3/policies/{id}/payments")
    suspend fun makeCreditCardPayment(
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Query("paymentMethod") paymentMethod: DataPaymentMethodType,
        @Query("changeNumber") changeNumber: String? = null,
        @Query("effectiveDate") effectiveDate: String? = null,
        @Body body: MakeCreditCardPaymentRequest
    ): MakeOneOffPaymentResponse

    /**
     * Posts to the same URL as the one-off card call, but with a recurring-update body and no
     * change number, and parses the reply as an UpdateRecurringPaymentResponse.
     */
    @POST("policy/v3/policies/{id}/payments")
    suspend fun updateRecurringCreditCardPayment(
        @Path("id")
        policyId: String,
        @Query("customer")
        customerId: String,
        @Query("paymentMethod")
        paymentMethod: DataPaymentMethodType,
        @Query("effectiveDate")
        effectiveDate: String?,
        @Body
        body: UpdateRecurringCreditCardPaymentRequest
    ): UpdateRecurringPaymentResponse

    /**
     * The BSB is placed in a path segment, so Retrofit percent-encodes it. This is the only call
     * that sends neither a customer nor a change number.
     */
    @GET("policy/v3/policies/{id}/payments/{bsb}/bsb-search")
    suspend fun bsbLookup(
        @Path("id")
        policyId: String,
        @Path("bsb")
        bsb: String,
        @Query("effectiveDate")
        effectiveDate: String?
    ): BsbLookupResponse

    /**
     * paymentMethod defaults to GOOGLE_PAY, and Kotlin fills in that default at the call site.
     * changeNumber and effectiveDate have no default, so they must be passed, even as null.
     */
    @POST("policy/v3/policies/{id}/payments")
    suspend fun makeGooglePayPayment(
        @Path("id")
        policyId: String,
        @Query("customer")
        customerId: String,
        @Query("changeNumber")
        changeNumber: String?,
        @Query("paymentMethod")
        paymentMethod: DataPaymentMethodType = DataPaymentMethodType.GOOGLE_PAY,
        @Query("effectiveDate")
        effectiveDate: String?,
        @Body
        body: GooglePayPaymentRequest,
    ): MakeOneOffPaymentResponse

    /**
     * Takes the same body type as the one-off Google Pay call, but has no change number and no
     * method default, so the caller must pass the payment method.
     */
    @POST("policy/v3/policies/{id}/payments")
    suspend fun updateRecurringGooglePayPayment(
        @Path("id")
        policyId: String,
        @Query("customer")
        customerId: String,
        @Query("paymentMethod")
        paymentMethod: DataPaymentMethodType,
        @Query("effectiveDate")
        effectiveDate: String?,
        @Body
        body: GooglePayPaymentRequest
    ): UpdateRecurringPaymentResponse

    /**
     * Sends the customer under the customerId key rather than customer, uses the singular payment
     * path, and passes paymentIntent as a plain string.
     */
    @GET("policy/v3/policies/{id}/payment/methods")
    suspend fun getSupportedPayments(
        @Path("id") policyId: String,
        @Query("customerId") customerId: String,
        @Query("paymentIntent") paymentIntent: String,
        @Query("changeNumber") amendmentChangeNumber: String?,
        @Query("effectiveDate") effectiveDate: String?,
    ): SupportedPaymentMethodsResponse

    /**
     * Also uses the customerId key and the singular payment path. effectiveDate defaults to null
     * and is then left off the URL.
     */
    @POST("policy/v3/policies/{id}/payment/send-email")
    suspend fun sendPaymentConfirmationEmail(
        @Path("id") policyId: String,
        @Query("customerId") customerId: String,
        @Query("effectiveDate") effectiveDate: String? = null,
        @Body body: SendPaymentConfirmationEmailRequest
    ): SendPaymentConfirmationEmailResponse

    /**
     * paymentMethod defaults to BANK_ACCOUNT. Like the other recurring updates, this call sends no
     * change number.
     */
    @POST("policy/v3/policies/{id}/payments")
    suspend fun updateRecurringBankAccountPayment(
        @Path("id")
        policyId: String,
        @Query("customer")
        customerId: String,
        @Query("paymentMethod")
        paymentMethod: DataPaymentMethodType = DataPaymentMethodType.BANK_ACCOUNT,
        @Query("effectiveDate")
        effectiveDate: String?,
        @Body
        body: BankAccountPaymentRequestBody
    ): UpdateRecurringPaymentResponse

    /**
     * Both finalise calls share the same path, parameters and body. Which one is called decides
     * whether the reply is parsed as a one-off or a recurring result.
     */
    @POST("policy/v3/policies/{id}/payment/finalise")
    suspend fun finaliseOneOffPayPalTransaction(
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Query("paymentMethod") paymentMethod: DataPaymentMethodType,
        @Query("changeNumber") changeNumber: String?,
        @Query("effectiveDate") effectiveDate: String?,
        @Body body: FinalisePayPalPaymentRequest
    ): MakeOneOffPaymentResponse

    /**
     * Sends the same request as the one-off finalise above, but parses the reply as a
     * recurring-payment result.
     */
    @POST("policy/v3/policies/{id}/payment/finalise")
    suspend fun finaliseRecurringPayPalTransaction(
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Query("paymentMethod") paymentMethod: DataPaymentMethodType,
        @Query("changeNumber") changeNumber: String?,
        @Query("effectiveDate") effectiveDate: String?,
        @Body body: FinalisePayPalPaymentRequest
    ): UpdateRecurringPaymentResponse

    /**
     * Posts a PayPal start body to the shared payments path and gets back a
     * BeginPayPalPaymentResponse. The finalise calls use payment/finalise instead.
     */
    @POST("policy/v3/policies/{id}/payments")
    suspend fun beginPayPalTransaction(
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Query("paymentMethod") paymentMethod: DataPaymentMethodType,
        @Query("changeNumber") changeNumber: String?,
        @Query("effectiveDate") effectiveDate: String?,
        @Body body: BeginPayPalPaymentRequest
    ): BeginPayPalPaymentResponse

    @GET("policy/v3/policies/{policyId}/payments/policy-status")
    suspend fun getPaymentStatus(
        @Path("policyId") policyId: String,
        @Query("customer") customerId: String,
        @Query("postCode") postCode: String?,
        @Query("changeNumber") amendmentChangeNumber: String?,
        @Query("effectiveDate") effectiveDate: String?,
    ): PaymentStatusResponse

    /**
     * Returns the same status type as getPaymentStatus, so posting an answer gives the caller a
     * status in the same shape.
     */
    @POST("policy/v3/policies/{policyId}/payments/ooc")
    suspend fun submitOutOfCoverAnswer(
        @Path("policyId") policyId: String,
        @Query("customer") customerId: String,
        @Query("changeNumber") amendmentChangeNumber: String?,
        @Query("effectiveDate") effectiveDate: String?,
        @Body body: OutOfCoverAnswerRequestBody
    ): PaymentStatusResponse

}
