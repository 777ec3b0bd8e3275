/*
 * Wraps credit card details under the single key credit_card_details.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import com.google.gson.annotations.SerializedName

data class DataPolicyPaymentCreditCard(@SerializedName("credit_card_details") var creditCardDetails: DataCreditCardDetails)
