/*
 * Bundles what the subscribed hail alerts view shows: details, mobile number, active address and
 * whether there are several addresses.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails

data class SubscribedManageHailAlertsUiData(
    val manageHailAlertsDetails: ManageHailAlertsDetails,
    val mobileNumber: String,
    val activeAddress: String,
    val hasMultipleAddresses: Boolean,
)
