/*
 * Turns loaded EditGST data into UI state that decides whether the percentage tax credit input is
 * shown. invoke first checks that usage options exist and include a "YES" entry. If either check
 * fails, it logs the problem and returns a GenericException failure. Only then does it check
 * whether that entry is selected, and it wraps the flag together with the original data in
 * UIEditGST.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.view.UIEditGST
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetEditGSTVisibilityUseCase(private val logger: ErrorLogger) {

    companion object {
        /**
         * Compared case-sensitively, so "Yes" or "yes" never matches.
         */
        const val GST_OPTIONS_YES_VALUE = "YES"
    }

    private fun doesGstOptionsYesValueExistInData(options: List<OptionsInputItem>): Boolean {
        return options.any { option ->
            option.value.equals(GST_OPTIONS_YES_VALUE, ignoreCase = false)
        }
    }

    private fun isGstOptionsYesValueSelected(options: List<OptionsInputItem>): Boolean {
        return options.any { option ->
            option.value.equals(GST_OPTIONS_YES_VALUE, ignoreCase = false) && option.isSelected
        }
    }

    operator fun invoke(editGST: EditGST): TaskResult<UIEditGST, AppException.GenericException> {
        val options = editGST.gstUsageOptions?.options
        // This is true when gstUsageOptions is null or its options list is null. An empty list
        // passes here but fails the next check, because any() on an empty list is false.
        if (options == null) {
            logger.report(TAG, Error("Invalid EditGST data"), false)
            return TaskResult.Failure(AppException.GenericException("Invalid EditGST data"))
        } else {
            if (doesGstOptionsYesValueExistInData(options).not()) {
                logger.report(TAG, Error("value for GST_OPTIONS_YES_VALUE does not exist in data"), false)
                return TaskResult.Failure(AppException.GenericException("value for GST_OPTIONS_YES_VALUE does not exist in data"))
            }
        }

        // Example: options NO (selected) and YES (unselected) give false, so the input stays
        // hidden.
        val isGstOptionsYesValueSelected = isGstOptionsYesValueSelected(options)

        return TaskResult.Success(
            UIEditGST(
                isPercentageTaxCreditInputVisible = isGstOptionsYesValueSelected,
                editGST = editGST
            )
        )
    }
}
