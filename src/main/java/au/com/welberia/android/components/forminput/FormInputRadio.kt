/*
 * Builds a radio-button row on FormInputControlView by inflating a radio layout into the control
 * stub and driving the shared control binding's container, leading icon, guideline and captions.
 * The radio binding is assigned only in initControl's inflate listener, so any method that reads
 * it needs initControl to have run first. A checked change flows from the radio's listener to the
 * caller's callback, the content description and the optional expandable view. Error visibility
 * also drives the radio's tint.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import au.com.welberia.android.components.R
import automation.AutomationTag
import au.com.welberia.android.components.databinding.LibFormInputRadioBinding
import app.util.ViewVisibility
import app.events.setAutomationTag
import theming.resolveColor
import components.forminput.FormInputControlView

class FormInputRadio(context: Context, attrs: AttributeSet?) : FormInputControlView(context, attrs) {

    /**
     * Stays null until setExpandableRootView is called; while null, check changes leave visibility
     * untouched.
     */
    private var expandableRootView: View? = null
    /**
     * Reading this before initControl has inflated the stub throws, since it is lateinit.
     */
    lateinit var binding: LibFormInputRadioBinding

    /**
     * Derived from the radio's current checked state, so the description tracks each check change.
     */
    override fun getAccessibilityState(): String = if (binding.radioInputView.isChecked) {
            context.getString(R.string.selected)
        } else {
            context.getString(R.string.not_selected)
        }

    override fun getAccessibilityType(): String = context.getString(R.string.radio_button)

    override fun getAutomationTag(): String = "form_input_radio"

    val expandableViewStub: ViewStub
        get() = formInputControlBinding.expandableFormViewStub

    /**
     * Triggers a fresh measure pass on every read rather than using the laid-out width.
     */
    val leadingIconWidth: Int
        get() {
            val iconView = formInputControlBinding.leadingIcon
            // The size argument is ignored under UNSPECIFIED, so the icon reports its natural
            // width without parent limits.
            val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            iconView.measure(spec, spec)
            return iconView.measuredWidth
        }

    /**
     * Showing the error switches the radio to the error color; hiding it restores the interaction
     * color.
     */
    override fun setErrorVisible(visible: Boolean) {
        super.setErrorVisible(visible)
        updateTint(visible)
    }

    override fun initControl() {
        // Must be set before inflate, or the stub has no layout to inflate.
        controlStub.layoutResource = R.layout.lib_form_input_radio
        // The radio binding becomes available once the stub has inflated its layout
        controlStub.setOnInflateListener { _, inflated ->
            binding = LibFormInputRadioBinding.bind(inflated)
        }
        // The inflate listener runs during this call, so binding is ready on the next line.
        controlStub.inflate()
        val radioInputView = binding.radioInputView
        radioInputView.setAutomationTag(automationTag, AutomationTag.RADIO_BUTTON)
    }

    override fun applyAttributes(attrs: AttributeSet?) {
        setAutomationTag(automationTag, null)
        val labelContainerGuideline = formInputControlBinding.rightGuideline
        // Converts 8dp to pixels; at density 2.0 that is 16, and at 1.5 it is 12, with toInt
        // truncating any fraction.
        val pixelValueForGuideline = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f, resources.displayMetrics
        ).toInt()
        labelContainerGuideline.setGuidelineEnd(pixelValueForGuideline)
        updateContentDescription()
    }

    /**
     * Each call replaces both the radio's listener and the container's click listener, so only the
     * latest callback is kept.
     */
    fun setCheckedChangedListener(onCheckChanged: (Boolean) -> Unit) {
        val radioInputView = binding.radioInputView
            radioInputView.setOnCheckedChangeListener { _, isChecked ->
                onCheckChanged(isChecked)
                updateContentDescription()
                // Checking the radio shows its expandable view and unchecking hides it.
                expandableRootView?.let { if (isChecked) ViewVisibility.show(it) else ViewVisibility.hide(it) }
            }
        val clickContainer = formInputControlBinding.contentContainer
        clickContainer.setOnClickListener {
            // Setting isChecked fires the change listener; when the radio is already checked,
            // onCheckChanged is called directly instead.
            if (binding.radioInputView.isChecked) onCheckChanged(true) else binding.radioInputView.isChecked = true
        }
    }

    /**
     * Row and radio are kept in step so neither part stays clickable when the other is not.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        val radioInputView = binding.radioInputView
        radioInputView.isClickable = clickable
        val labelContainer = formInputControlBinding.contentContainer
        labelContainer.isClickable = clickable
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val radioInputView = binding.radioInputView
        radioInputView.isEnabled = enabled
        val inputContainer = formInputControlBinding.contentContainer
        inputContainer.isEnabled = enabled
        val helpText = formInputControlBinding.descriptionTextView
        helpText.isEnabled = enabled
        val errorText = formInputControlBinding.errorCaption
        errorText.isEnabled = enabled
        val clickContainer = formInputControlBinding.contentContainer
        clickContainer.isEnabled = enabled
    }

    /**
     * The view starts collapsed; checking the radio shows it and unchecking hides it again.
     */
    fun setExpandableRootView(view: View) {
        expandableRootView = view
        // It is collapsed even if the radio is already checked, and stays hidden until the next
        // check change.
        with(ViewVisibility) { view.collapseView() }
    }

    fun setLeadingIcon(drawableRes: Int) {
        val leadingImage = formInputControlBinding.leadingIcon
        // Resolves the drawable against the icon's own context so its theme applies.
        val context = formInputControlBinding.leadingIcon.context
        leadingImage.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        formInputControlBinding.leadingIcon.setAutomationTag(automationTag, AutomationTag.LEADING_ICON)
    }

    /**
     * Width is in pixels and needs existing layout params; requestLayout makes the new width take
     * effect.
     */
    fun setLeadingIconWidth(width: Int) {
        formInputControlBinding.leadingIcon.apply {
            layoutParams.width = width
            requestLayout()
        }
    }

    /**
     * The change listener fires only when this actually changes the state.
     */
    fun setChecked(isChecked: Boolean) {
        binding.radioInputView.isChecked = isChecked
    }

    /**
     * Each branch sets a single-color list, so the same tint applies in every button state.
     */
    fun updateTint(isError: Boolean) {
        if (isError) {
            val radioInputView = binding.radioInputView
            radioInputView.buttonTintList =
                ColorStateList.valueOf(context.resolveColor(R.attr.BrandErrorColor))
        } else {
            val radioInputView = binding.radioInputView
            radioInputView.buttonTintList =
                ColorStateList.valueOf(context.resolveColor(R.attr.BrandAltInterActionColor))
        }
    }
}
