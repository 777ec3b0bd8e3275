/*
 * Adds the fields that policy summaries need to the base policy fields.
 */
package au.com.welberia.customerapp.core.datamodels.policy

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPaymentDetails

/**
 * system_policy_number is the only non-null field added here. The alert, link, payment details and
 * registration number may be null.
 */
interface DataPolicySummaryBase : DataBasePolicy {
    val alert: Alert?
    val system_policy_number: String
    val link: Link?
    val payment_details: DataPaymentDetails?
    val registration_number: String?
}
