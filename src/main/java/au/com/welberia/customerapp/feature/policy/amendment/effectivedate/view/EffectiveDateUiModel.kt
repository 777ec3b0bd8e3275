/*
 * Builds the effective-date screen's UI state from the EffectiveDate domain model. from() copies
 * the title, alert and header fields, splits the future-date option group into its label and its
 * item list, and parses the input's minimum and maximum date strings with the YYYY_MM_DD pattern.
 * The option items can then be turned into radio group items for display.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.toDate
import java.util.Date
import au.com.welberia.android.components.forminput.RadioGroupItem

/**
 * The default selection is resolved by value, so when several options share the selected option's
 * value, the first of them is returned, not necessarily the one flagged as selected.
 */
data class EffectiveDateUiModel(
    val title: String?,
    val alert: Alert?,
    val changeField: AmendmentsHeader?,
    val premiumField: AmendmentsHeader?,
    val futureDateOptionsHeader: String?,
    val futureDateOptions: List<OptionsInputItem>?,
    val futureDateInput: OptionsInput?,
    val minimumDate: Date?,
    val maximumDate: Date?
) {
    // With no selected option the lookup still runs, matching the first option without a value.
    val defaultSelectedFutureDateOption: OptionsInputItem?
        get() = futureDateOptions
            ?.find { item -> item.selected == true }
            ?.value
            .let { selectedValue ->
                futureDateOptions?.find { item -> item.value == selectedValue }
            }

    companion object {
        /**
         * The minimum and maximum dates stay null when futureDateInput or its date string is null,
         * and both the options header and the options list stay null when the domain option group
         * is null.
         */
        fun from(data: EffectiveDate) = EffectiveDateUiModel(
            title = data.title,
            alert = data.alert,
            changeField = data.changeField,
            premiumField = data.premiumField,
            futureDateOptionsHeader = data.futureDateOptions?.label,
            futureDateOptions = data.futureDateOptions?.options,
            futureDateInput = data.futureDateInput,
            minimumDate = data.futureDateInput?.minimumDate?.toDate(DateFormats.YYYY_MM_DD),
            maximumDate = data.futureDateInput?.maximumDate?.toDate(DateFormats.YYYY_MM_DD)
        )

        /**
         * A null value becomes an empty string, a null enabled flag counts as enabled, and null is
         * passed as the fourth argument. For example, an item with value null and enabled null
         * yields value "" and enabled true.
         */
        fun List<OptionsInputItem>.toRadioGroupItems(): List<RadioGroupItem> =
            filterNotNull().map { item ->
                RadioGroupItem(
                    item.value.orEmpty(),
                    item.label,
                    item.description,
                    null,
                    item.enabled ?: true,
                    item.selected
                )
            }
    }
}
