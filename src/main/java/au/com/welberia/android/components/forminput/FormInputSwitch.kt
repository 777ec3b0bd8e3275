/*
 * A form row whose control is a switch that the base view inflates into controlStub. binding is
 * set only when that stub inflates in initControl, so applyAttributes and every other member that
 * touches binding need initControl to have run first. The content description follows the on/off
 * state through getAccessibilityState; it is refreshed after setChecked and after each listener
 * callback. A tap anywhere on the row's content container toggles the switch the same way a tap on
 * the switch does.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.CompoundButton
import au.com.welberia.android.components.R
import au.com.welberia.android.components.databinding.LibFormInputSwitchBinding
import automation.AutomationTag
import components.forminput.FormInputControlView
import app.events.setAutomationTag

public class FormInputSwitch(context: Context, attrs: AttributeSet?) :
    FormInputControlView(context, attrs) {

    /**
     * Reading this before the stub inflates throws UninitializedPropertyAccessException.
     */
    public lateinit var binding: LibFormInputSwitchBinding

    override fun getAutomationTag(): String = "form_input_switch"

    override fun getAccessibilityState(): String = if (binding.switchInputView.isChecked) {
            context.getString(R.string.on)
        } else {
            context.getString(R.string.off)
        }

    override fun getAccessibilityType(): String = context.getString(R.string.switch_label)

    override fun initControl() {
        controlStub.setLayoutResource(R.layout.lib_form_input_switch)
        // The listener is registered before inflate(), so binding is already set when inflate
        // returns.
        controlStub.setOnInflateListener { _, inflatedView ->
            binding = LibFormInputSwitchBinding.bind(inflatedView)
        }
        controlStub.inflate()
    }

    override fun applyAttributes(attrs: AttributeSet?) {
        setAutomationTag(automationTag, null)
        // Sets the guideline end to 4dp in pixels, truncated by toInt; at a density of 2.625 this
        // is 10.5, which becomes 10.
        formInputControlBinding.rightGuideline.setGuidelineEnd(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        )
        val switchView = binding.switchInputView
        switchView.setAutomationTag(automationTag, AutomationTag.SWITCH)
        updateContentDescription()
    }

    /**
     * Only the switch listener is removed. The row click handler stays, so taps still toggle the
     * switch but no callback runs.
     */
    public fun clearCheckedChangedListener() {
        binding.switchInputView.setOnCheckedChangeListener(null)
    }

    public fun setCheckedChangedListener(onCheckedChangeListener: (CompoundButton, Boolean) -> Unit) {
        val switchChangeListener = CompoundButton.OnCheckedChangeListener(onCheckedChangeListener)
        // Each call replaces the previous switch listener. The content description is refreshed
        // after the caller's callback.
        binding.switchInputView
            .setOnCheckedChangeListener { buttonView, isChecked ->
                switchChangeListener.onCheckedChanged(buttonView, isChecked)
                updateContentDescription()
            }

        // The toggle goes through the switch itself, so the listener above fires for row taps as
        // well.
        formInputControlBinding.contentContainer.setOnClickListener {
            clearFocus()
            // A tap on the row flips the switch once, as a tap on the switch does.
            binding.switchInputView.isChecked = !binding.switchInputView.isChecked
        }
    }

    public fun setChecked(isChecked: Boolean) {
        // CompoundButton calls its listener only when the state actually changes, so setting the
        // same value does not trigger it.
        binding.switchInputView.isChecked = isChecked
        updateContentDescription()
    }

    public companion object {
        public const val DEFAULT_STATE: Int = 0
    }
}
