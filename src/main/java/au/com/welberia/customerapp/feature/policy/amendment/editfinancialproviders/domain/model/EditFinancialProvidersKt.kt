@file:JvmName("EditFinancialProvidersKt")

package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem

fun EditFinancialProviders.getDefaultSelectedProvidersOptions(): OptionsInputItem? {
    // Value of the first selected option, or null when none is selected
    val selectedValue = financeAvailabilityOptions?.options?.firstOrNull { option ->
        option.selected == true
    }?.value
    // With no selected option, selectedValue is null and this returns the first option whose value
    // is null, if there is one.
    return financeAvailabilityOptions?.options?.firstOrNull { option ->
        option.value == selectedValue
    }
}
