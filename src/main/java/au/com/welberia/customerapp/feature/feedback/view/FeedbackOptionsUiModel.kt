/*
 * Wraps the feedback category options taken from an OptionsInput and maps them into RadioGroupItem
 * values for a radio group.
 */
package au.com.welberia.customerapp.feature.feedback.view

import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem

data class FeedbackOptionsUiModel(
    val feedbackCategoryOptions : List<OptionsInputItem>?
) {

    companion object {
        fun from(data: OptionsInput) = FeedbackOptionsUiModel(
            feedbackCategoryOptions = data.options
        )

        /**
         * A null value becomes an empty string and a null enabled becomes true. Label, description
         * and selected pass through unchanged. Because this extension is declared inside the
         * companion, callers need the companion in scope to use it.
         */
        fun List<OptionsInputItem>.toRadioGroupItems(): List<RadioGroupItem> =
            toMutableList().map { optionsDomainModel ->
                RadioGroupItem(
                    value = optionsDomainModel.value.orEmpty(),
                    title = optionsDomainModel.label,
                    description = optionsDomainModel.description,
                    enabled = optionsDomainModel.enabled ?: true,
                    checked = optionsDomainModel.selected
                )
            }
    }
}
