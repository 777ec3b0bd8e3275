/*
 * Converts a DataPaymentDetails into the domain PaymentDetails, passing every field across
 * unchanged.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment.mapper

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.payment.PaymentDetails
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPaymentDetails

/**
 * Arguments are positional, so their order must match the order of the PaymentDetails constructor
 * parameters.
 */
fun DataPaymentDetails.toDomainModel() =
    PaymentDetails(
        bankAccountDetails,
        creditCardDetails,
        maximumDelayDate,
        minimumDelayDate,
        nextInstalmentDate,
        paymentDay,
        isCustomerBillingClient,
        billingClientName
    )
