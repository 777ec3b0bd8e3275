package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.mapper

import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.DataLender
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders

/**
 * A null financeProvidersFields gives a null lender rather than an empty one; assetId is always
 * copied.
 */
internal fun EditFinancialProviders.toDataModel() = DataLender(
    assetId = this.assetId,
    lender = this.financeProvidersFields?.toDataModel(),
)
