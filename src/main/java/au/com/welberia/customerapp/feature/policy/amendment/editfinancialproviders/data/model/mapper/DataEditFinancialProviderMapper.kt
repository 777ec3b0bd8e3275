package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.mapper

import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.DataLender
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders

/**
 * A null financeProvidersFields gives null financeProviders rather than an empty list; assetId is always
 * copied.
 */
internal fun EditFinancialProviders.toDataModel() = DataLender(
    assetId = this.assetId,
    financeProviders = this.financeProvidersFields?.toDataModel(),
)
