/*
 * Maps domain amendment models to their data-layer counterparts field by field: a single finance
 * provider, a list of providers and an amendments header. The list overload sends each element
 * through the single-provider converter, so the output keeps the input's order and size.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.mapper

import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.DataFinancialProvider
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider

/**
 * partyId is copied as is, and a null lender stays null instead of being converted.
 */
internal fun AmendmentFinanceProvider.toDataModel(): DataFinancialProvider {
    return DataFinancialProvider(
        partyId = partyId,
        lender = lender?.toDataModel(),
    )
}

/**
 * Every field keeps its name.
 */
internal fun AmendmentsHeader.toDataModel(): DataAmendmentsHeader {
    return DataAmendmentsHeader(
        title = this.title,
        description = this.description,
        details = this.details,
        overline = this.overline,
        textLink = this.textLink
    )
}

internal fun List<AmendmentFinanceProvider>.toDataModel(): List<DataFinancialProvider> = map {
    it.toDataModel()
}
