/*
 * Builds one-off PolicyService objects for the four payment updates. Each factory captures its
 * arguments in an anonymous subclass whose getCall builds the matching PUT from PolicyClient,
 * adding the current customer ID from getCustomerId. All four pass runInBackground as false
 * explicitly. The JvmName annotation fixes the Java class name of these top-level functions to
 * PolicyServiceKt.
 */
@file:JvmName("PolicyServiceKt")

package au.com.welberia.customerapp.feature.policy.common.data.service

import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyNextInstalmentDate
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBankAccount
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBillingResponse
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentDay
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentDayUpdate
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Call
import au.com.welberia.customerapp.util.format
import java.util.Date

fun putPolicyPaymentBankAccountService(
    onSuccess: (DataPolicyPaymentBillingResponse) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    policyId: String,
    billing: DataPolicyPaymentBankAccount
): PolicyService<DataPolicyPaymentBillingResponse> {
    return object : PolicyService<DataPolicyPaymentBillingResponse>(onSuccess, onFailed, false) {
        /**
         * accessToken is asserted non-null with !!, so a null token throws NullPointerException
         * here and no request is built.
         */
        override fun getCall(accessToken: String?): Call<DataPolicyPaymentBillingResponse> {
            return policyClient.putPolicyPaymentBankAccount(
                accessToken!!,
                policyId,
                getCustomerId(),
                billing
            )
        }
    }
}

fun putPolicyPaymentCreditCardService(
    onSuccess: (DataPolicyPaymentBillingResponse) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    policyId: String,
    billing: DataPolicyPaymentCreditCard
): PolicyService<DataPolicyPaymentBillingResponse> {
    // Same shape as the bank account factory, but the billing model goes to the credit-card path.
    return object : PolicyService<DataPolicyPaymentBillingResponse>(onSuccess, onFailed, false) {
        override fun getCall(accessToken: String?): Call<DataPolicyPaymentBillingResponse> {
            return policyClient.putPolicyPaymentCreditCard(
                accessToken!!,
                policyId,
                getCustomerId(),
                billing
            )
        }
    }
}

fun putPolicyPaymentDateService(
    onSuccess: (DataPolicyPaymentDayUpdate) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    policyId: String,
    paymentDate: Date
): PolicyService<DataPolicyPaymentDayUpdate> {
    return object : PolicyService<DataPolicyPaymentDayUpdate>(onSuccess, onFailed, false) {
        override fun getCall(accessToken: String?): Call<DataPolicyPaymentDayUpdate> {
            // The Date is turned into text by the format extension with the pattern yyyy-MM-dd
            // before being wrapped in DataPolicyNextInstalmentDate, so the time of day is not
            // sent.
            return policyClient.putPolicyPaymentDate(
                accessToken!!,
                policyId,
                getCustomerId(),
                DataPolicyNextInstalmentDate(paymentDate.format("yyyy-MM-dd"))
            )
        }
    }
}

fun putPolicyPaymentDayService(
    onSuccess: (DataPolicyPaymentDayUpdate) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    policyId: String,
    paymentDay: Int
): PolicyService<DataPolicyPaymentDayUpdate> {
    return object : PolicyService<DataPolicyPaymentDayUpdate>(onSuccess, onFailed, false) {
        override fun getCall(accessToken: String?): Call<DataPolicyPaymentDayUpdate> {
            // paymentDay is wrapped as given in DataPolicyPaymentDay; nothing here checks its
            // range.
            return policyClient.putPolicyPaymentDay(
                accessToken!!,
                policyId,
                getCustomerId(),
                DataPolicyPaymentDay(paymentDay)
            )
        }
    }
}
