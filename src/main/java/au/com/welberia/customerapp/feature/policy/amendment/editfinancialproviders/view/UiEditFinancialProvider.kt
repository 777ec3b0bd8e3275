/*
 * Flattens the domain EditFinancialProviders into a holder the view reads directly. The companion
 * `from` copies most fields unchanged and unwraps two nested ones, so the view gets the option
 * list and the add-lender action rather than their wrappers. Every field is nullable and nulls
 * pass straight through.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders

class UiEditFinancialProvider(
    val title: String?,
    val financeHeaderField: AmendmentsHeader?,
    val financeAvailabilityOptions: List<OptionsInputItem>?,
    val financeProvidersHeaderField: AmendmentsHeader?,
    val financeProvidersFields: List<AmendmentFinanceProvider>?,
    val noFinanceField: AmendmentsHeader?,
    val addLenderField: Action?,
    val availableFinanceProvidersList: List<AmendmentFinanceProvider>?,
    val lenderNotFoundAction: Action?,
    val alert: Alert?
) {
    companion object {
        /**
         * The `?.` calls turn a missing wrapper into null rather than throwing: if the domain has
         * no availability options, financeAvailabilityOptions is null, not an empty list. Named
         * arguments make the argument order irrelevant.
         */
        fun from(data: EditFinancialProviders): UiEditFinancialProvider = UiEditFinancialProvider(
            title = data.title,
            financeHeaderField = data.financeHeaderField,
            financeAvailabilityOptions = data.financeAvailabilityOptions?.options,
            financeProvidersHeaderField = data.financeProvidersHeaderField,
            noFinanceField = data.noFinanceField,
            financeProvidersFields = data.financeProvidersFields,
            addLenderField = data.addLenderField?.action,
            availableFinanceProvidersList = data.availableFinanceProvidersList,
            lenderNotFoundAction = data.lenderNotFoundAction,
            alert = data.alert
        )
    }
}
