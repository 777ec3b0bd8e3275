/*
 * Converts the data-layer renewal model into the domain RenewalDetails by copying each property
 * across by name, with no transformation or defaulting.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.renewal.review.data.model.DataRenewalDetails
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails

fun DataRenewalDetails.toDomainModel(): RenewalDetails {
    // Nulls pass straight through, and a property added to DataRenewalDetails is dropped unless it
    // is also added here and to RenewalDetails.
    return RenewalDetails(
        title = this.title,
        displayTracking = this.displayTracking,
        alerts = this.alerts,
        summaryField = this.summaryField,
        amountField = this.amountField,
        discountsField = this.discountsField,
        coverField = this.coverField,
        assetField = this.assetField,
        periodField = this.periodField,
        moreDetailsField = this.moreDetailsField,
        continueField = this.continueField
    )
}
