/*
 * Wraps bank account details under the single key bank_account_details.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import com.google.gson.annotations.SerializedName

data class DataPolicyPaymentBankAccount(@SerializedName("bank_account_details") var bankAccountDetails: DataBankAccountDetails)
