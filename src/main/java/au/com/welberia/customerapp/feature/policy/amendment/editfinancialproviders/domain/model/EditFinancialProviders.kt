/*
 * Holds the data for editing an asset's finance providers as one ValidationModel. It groups a
 * validity flag, a title, several tracking events, headers, finance availability options, the
 * current and available provider lists, an add-lender field, a lender-not-found action and an
 * alert; every field is nullable.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * financeProvidersFields is a MutableList, so any holder can change the providers in place, and
 * copy() keeps that same list instance, while availableFinanceProvidersList is read-only.
 */
data class EditFinancialProviders(
    val valid: Boolean?,
    val title: String?,
    val assetId: String?,
    val tracking: Tracking?,
    val displayTracking: Tracking?,
    val continueTracking: Tracking?,
    val addLenderDisplayTracking: Tracking?,
    val financeHeaderField: AmendmentsHeader?,
    val financeAvailabilityOptions: OptionsInput?,
    val financeProvidersHeaderField: AmendmentsHeader?,
    val financeProvidersFields: MutableList<AmendmentFinanceProvider>?,
    val addLenderField: Field?,
    val noFinanceField: AmendmentsHeader?,
    val availableFinanceProvidersList: List<AmendmentFinanceProvider>?,
    val lenderNotFoundAction: Action?,
    val alert: Alert?,
) : ValidationModel
