/*
 * Optional policy details for contact history; every field defaults to null, so any subset can be
 * given.
 */
package au.com.welberia.customerapp.core.datamodels.contacthistory

data class ContactHistoryPolicy(
    val brandName: String? = null,
    val coverageType: String? = null,
    val envId: Int? = null,
    val id: Int? = null,
    val policyNumber: String? = null,
    val productType: String? = null,
    val releaseId: Int? = null
)
