package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.DataFinancialProvider
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.EditFinancialProvidersResponse
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders

/**
 * Each nested section is mapped with a safe call, so a section absent from the response is null in
 * the domain model. The source field `financeProviders` lands in `financeProvidersFields` as a
 * mutable list, while `addLenderField`, `lenderNotFoundAction` and `alert` pass through unmapped.
 */
fun EditFinancialProvidersResponse.toDomainModel(): EditFinancialProviders {
    return EditFinancialProviders(
        valid = this.valid,
        title = this.title,
        assetId = this.assetId,
        tracking = this.tracking,
        displayTracking = this.displayTracking,
        continueTracking = this.continueTracking,
        addLenderDisplayTracking = this.addLenderDisplayTracking,
        financeHeaderField = this.financeHeaderField?.toDomainModel(),
        financeAvailabilityOptions = this.financeAvailabilityOptions?.toDomainModel(),
        financeProvidersHeaderField = this.financeProvidersHeaderField?.toDomainModel(),
        financeProvidersFields = this.financeProviders?.toDomainModelMutableList(),
        addLenderField = this.addLenderField,
        availableFinanceProvidersList = this.availableFinanceProvidersList?.toDomainModel(),
        lenderNotFoundAction = this.lenderNotFoundAction,
        noFinanceField = this.noFinanceField?.toDomainModel(),
        alert = this.alert
    )
}

/**
 * `partyId` is copied as is, and a null `lender` stays null rather than causing an error.
 */
fun DataFinancialProvider.toDomainModel(): AmendmentFinanceProvider {
    return AmendmentFinanceProvider(
        partyId = this.partyId,
        lender = this.lender?.toDomainModel()
    )
}

/**
 * Gives a read-only list in the source order; an empty input gives an empty list.
 */
fun List<DataFinancialProvider>.toDomainModel() =
    this.map { it.toDomainModel() }

/**
 * Builds a new mutable list on each call, in the source order, so the domain model can add or
 * remove providers without touching the response. An empty input gives an empty mutable list.
 */
fun List<DataFinancialProvider>.toDomainModelMutableList(): MutableList<AmendmentFinanceProvider> {
    val domainModelList = mutableListOf<AmendmentFinanceProvider>()
    this.forEach {
        domainModelList.add(it.toDomainModel())
    }
    return domainModelList
}
