package au.com.welberia.android.components.flexisinglechoiceset

import au.com.welberia.android.components.button.AppButton
import com.google.android.material.button.MaterialButton

/**
 * The check listener of one option of a [FlexiSingleChoiceSet] (written from its caller). Checking
 * an option unchecks the others and reports (index, true); unchecking reports (null, false), unless
 * deselection isn't allowed, when the option is checked again. The option's content description
 * says whether it is selected.
 */
class ChoiceClickListener(
    private val allowDeselection: Boolean,
    private val choiceSet: FlexiSingleChoiceSet,
    private val index: Int,
    private val onOptionSelected: ((Int?, Boolean) -> Unit)?,
    private val selectedText: String,
    private val notSelectedText: String,
    private val button: AppButton,
    private val option: String,
) : MaterialButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: MaterialButton, isChecked: Boolean) {
        if (isChecked) {
            for (i in 0 until choiceSet.childCount) {
                val child = choiceSet.getChildAt(i)
                if (child is AppButton && child !== button && child.isChecked) child.isChecked = false
            }
            button.contentDescription = "$option, $selectedText"
            onOptionSelected?.invoke(index, true)
        } else if (!allowDeselection && choiceSet.selectedOptionIndex == null) {
            button.isChecked = true
        } else {
            button.contentDescription = "$option, $notSelectedText"
            if (choiceSet.selectedOptionIndex == null) onOptionSelected?.invoke(null, false)
        }
    }
}
