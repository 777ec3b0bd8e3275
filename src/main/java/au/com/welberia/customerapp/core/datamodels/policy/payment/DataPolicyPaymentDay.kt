/*
 * Wraps a non-null payment day under the key payment_day.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import com.google.gson.annotations.SerializedName

data class DataPolicyPaymentDay(@SerializedName("payment_day") var paymentDay: Int)
