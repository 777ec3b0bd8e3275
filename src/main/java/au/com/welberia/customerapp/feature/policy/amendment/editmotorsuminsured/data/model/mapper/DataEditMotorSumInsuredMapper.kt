package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.model.DataEditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured

// the agreed value input is only sent when the selected sum option matches the agreed sum condition,
// and its value is sent without comma separators
private fun getAgreedValueInput(data: EditMotorSumInsured): OptionsInput? = data.agreedValueInput?.apply {
    // singleOrNull yields null unless exactly one option is selected; with no options or null sumInput the
    // selected option is null and the input is dropped unless the condition is also null.
    val selectedOption = data.sumInput?.options?.singleOrNull { it.selected == true }

    if (selectedOption?.value != data.agreedSumCondition) return null

    // Mutates the domain agreedValueInput in place, e.g. "12,500" becomes "12500".
    value = value
        ?.replace(",", "")
}

fun EditMotorSumInsured.toDataModel(): DataEditMotorSumInsured {
    // Only valid, sumInput and agreedValueInput are sent; other fields stay null.
    return DataEditMotorSumInsured(
        valid = valid,
        sumInput = sumInput?.toDataModel(),
        agreedValueInput = getAgreedValueInput(this)?.toDataModel()
    )
}
