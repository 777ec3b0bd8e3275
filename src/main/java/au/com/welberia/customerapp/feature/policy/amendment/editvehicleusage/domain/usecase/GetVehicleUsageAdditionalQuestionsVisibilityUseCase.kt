/*
 * Works out which follow-up questions of the vehicle usage form to show from the usage types
 * already selected. The selected usage type values are matched against each question's condition
 * list to set hours, car sharing and GST visibility. The tax credit percentage input shows only
 * when GST is visible and its yes option is selected. A form missing usage type options, hours
 * input or GST options, or a visible GST question with no yes option, gives a reported
 * GenericException failure. Otherwise the flags come back wrapped together with the unchanged
 * form.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsageVisibilityWrapper
import au.com.welberia.customerapp.common.logging.ErrorLogger

import java.util.ArrayList

class GetVehicleUsageAdditionalQuestionsVisibilityUseCase(
    private val logger: ErrorLogger
) {
    operator fun invoke(editVehicleUsage: EditVehicleUsage):
        TaskResult<EditVehicleUsageVisibilityWrapper, AppException.GenericException> {
        val gstOptions = editVehicleUsage.gstUsageOptions?.options
        val usageTypeOptions = editVehicleUsage.usageTypeOptions?.options
        val hoursUsageInput = editVehicleUsage.hoursUsageInput

        // All three parts are required even when the questions they feed end up hidden, so a form
        // without GST options fails even if GST would never show.
        if (usageTypeOptions == null || hoursUsageInput == null || gstOptions == null) {
            logger.report(TAG, Error("Invalid EditVehicleUsage data"), false)
            return TaskResult.Failure(AppException.GenericException("Invalid EditVehicleUsage data"))
        } else {
            val displayHoursUsageCondition: Boolean
            val displayCarSharingCondition: Boolean
            val displayGstCondition: Boolean
            var gstOptionsYesValue = false
            val selectedUsageTypeValues = getSelectedUsageTypeValues(editVehicleUsage.usageTypeOptions)

            if (selectedUsageTypeValues.isNotEmpty()) {
                // Get Display conditions for each item (note these can be null)
                displayHoursUsageCondition = selectedUsageTypeValues
                    .isValueInList(editVehicleUsage.hoursUsageConditions)

                displayCarSharingCondition = selectedUsageTypeValues
                    .isValueInList(editVehicleUsage.carSharingConditions)

                displayGstCondition = selectedUsageTypeValues
                    .isValueInList(editVehicleUsage.gstUsageConditions)

                // The yes option is checked only when GST will show; while GST is hidden, the tax
                // credit input stays hidden too.
                if (displayGstCondition) {
                    // The GST options must contain the yes value.
                    if (gstOptions.doesGstOptionsYesValueExistInData()) {
                        // Whether the yes option of the GST question is selected.
                        gstOptionsYesValue = gstOptions.isGstOptionsYesValueSelected()
                    } else {
                        logger.report(
                            TAG,
                            Error("value for GST_OPTIONS_YES_VALUE does not exist in data"),
                            false
                        )
                        return TaskResult.Failure(
                            AppException.GenericException(
                                "value for GST_OPTIONS_YES_VALUE does not exist in data"
                            )
                        )
                    }
                }
            } else {
                displayHoursUsageCondition = false
                displayCarSharingCondition = false
                displayGstCondition = false
            }

            // isPercentageTaxCreditInputVisible stays false unless the GST branch above found the
            // yes option selected.
            return TaskResult.Success(
                EditVehicleUsageVisibilityWrapper(
                    isHoursUsageVisible = displayHoursUsageCondition,
                    isCarSharingUsageVisible = displayCarSharingCondition,
                    isGstVisible = displayGstCondition,
                    isPercentageTaxCreditInputVisible = gstOptionsYesValue,
                    editVehicleUsage = editVehicleUsage
                )
            )
        }
    }

    /**
     * Collects the values of selected options in option order and skips any option whose value is
     * null; null options give an empty list.
     */
    private fun getSelectedUsageTypeValues(usageTypesOptions: OptionsInput?): ArrayList<String> {
        val valueList = arrayListOf<String>()
        usageTypesOptions?.options?.forEach {
            with(it) {
                if (isSelected) {
                    value?.let { value ->
                        valueList.add(value)
                    }
                }
            }
        }
        return valueList
    }

    /**
     * True when any of the receiver's values appears in conditions, so selected [A, B] with
     * conditions [B] gives true, while null or empty conditions give false. The return@forEach
     * only moves on to the next value, so the loop still visits every value, and the result is the
     * same.
     */
    private fun List<String>.isValueInList(conditions: List<String>?): Boolean {
        var isVisible = false
        conditions?.let { conditions ->
            forEach {
                if (conditions.contains(it)) {
                    isVisible = true
                    return@forEach
                }
            }
        }
        return isVisible
    }

    /**
     * The match is exact and case-sensitive because ignoreCase is false; an item with a null value
     * never matches.
     */
    private fun List<OptionsInputItem>.doesGstOptionsYesValueExistInData(): Boolean =
        this.any { it.value.equals(GST_OPTIONS_YES_VALUE, false) }

    /**
     * True only when an item carrying the yes value is also selected.
     */
    private fun List<OptionsInputItem>.isGstOptionsYesValueSelected(): Boolean =
        this.any { it.value.equals(GST_OPTIONS_YES_VALUE, false) && it.isSelected }

    companion object {
        const val GST_OPTIONS_YES_VALUE = "YES"
    }
}
