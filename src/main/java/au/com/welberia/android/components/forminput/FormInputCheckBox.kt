/*
 * Form field whose control is a MaterialCheckBox, with one image drawn as a focus ring and another
 * shown in the box's place when it is disabled. initControl inflates the check box layout into the
 * base view's stub and binds it. applyAttributes then takes the views from that binding, reads the
 * styled attributes, can re-anchor the surrounding text so the box sits at the start of the row,
 * and wires focus, key and click handling. The checked state lives only on the inner check box:
 * the ValueHolder methods read and write it, and validate shows the first failing validator's
 * message. The error state also swaps the box's tint colours. Only setCheckBoxEnabled and
 * setCheckBoxShowError guard against the views being unset, so the other methods need
 * applyAttributes to have run first.
 */
package au.com.welberia.android.components.forminput

import app.form.binding.ErrorMessageSource
import app.form.binding.ValueHolder
import app.ui.forms.ClassNameClearingDelegate
import app.util.ViewVisibility.applyConstraints as applyConstraintOperations
import au.com.welberia.customerapp.util.invisible
import theme.resolveAttributeResId
import au.com.welberia.customerapp.util.visible
import app.events.setAutomationTag
import au.com.welberia.android.components.databinding.LibFormCheckboxBinding
import components.forminput.FormInputControlView
import au.com.welberia.android.components.R
import automation.AutomationTag
import app.layout.ConstraintAnchorOp
import app.layout.ConstraintOperation
import app.layout.ConstraintPair
import com.google.android.material.checkbox.MaterialCheckBox
import androidx.constraintlayout.widget.ConstraintSet
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources

/**
 * Checkbox form input control.
 */
class FormInputCheckBox(context: Context, attrs: AttributeSet?) :
    FormInputControlView(context, attrs), ValueHolder<Boolean?> {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private lateinit var checkBox: MaterialCheckBox
    private lateinit var focusedImageView: ImageView
    private lateinit var disabledImageView: ImageView
    /**
     * Snapshot of the content container's constraints, taken in applyAttributes before
     * applyConstraints changes them. It is taken only when dynamic alignment is allowed and stays
     * null otherwise.
     */
    internal var constraintSet: ConstraintSet? = null

    /**
     * Flag to enable or disable dynamic alignment.
     */
    var allowDynamicAlignment = false

    /**
     * Alignment of the inner checkbox.
     */
    var alignment = CheckBoxAlignment.LEFT

    /**
     * Holds the last value passed to setCheckBoxShowError.
     */
    private var showError = false

    /** Only ever cleared here, by a tap on the inner check box; nothing in the app sets it. */
    var isSelectionLocked = false

    /**
     * Inflating the stub binds the check box, which comes before applyAttributes reads binding.
     */
    override fun initControl() {
        // The inflate listener is set before inflate() so that binding is assigned during the
        // inflate call itself.
        controlStub.layoutResource = R.layout.lib_form_checkbox
        controlStub.setOnInflateListener { _, inflated -> binding = LibFormCheckboxBinding.bind(inflated) }
        controlStub.inflate()
    }

    lateinit var binding: LibFormCheckboxBinding

    override fun applyAttributes(attributes: AttributeSet?) {
        setAutomationTag(getAutomationTag(), null)
        // These views must be assigned before the attribute reads below, because
        // setCheckBoxEnabled returns early while checkBox is unset.
        checkBox = binding.libCheckbox as MaterialCheckBox
        focusedImageView = binding.libFauxFocusedImageView as ImageView
        disabledImageView = binding.libFauxDisabledImageView as ImageView
        with(context.theme.obtainStyledAttributes(
            attributes, R.styleable.FormInputCheckBox,
            0, 0
        )) {
            try {
                // The check box is enabled when the attribute is absent.
                setCheckBoxEnabled(
                    getBoolean(
                        R.styleable.FormInputCheckBox_CheckBoxEnabled,
                        true
                    )
                )
                allowDynamicAlignment = getBoolean(
                    R.styleable.FormInputCheckBox_CheckBoxAllowDynamicAlignment,
                    false
                )
                // A missing attribute falls back to the raw value 1, which
                // CheckBoxAlignment.fromValue maps to an alignment.
                val alignmentAttr = getInt(
                    R.styleable.FormInputCheckBox_CheckBoxAlignment,
                    1
                )
                alignment = CheckBoxAlignment.fromValue(alignmentAttr)
            } finally {
                // The finally block returns the TypedArray even if one of the reads throws.
                recycle()
            }
        }

        val alignment =
            this.alignment

        if (allowDynamicAlignment) {
            // Cloned before applyConstraints runs, so it holds the container's layout as inflated
            // from XML.
            constraintSet = ConstraintSet().also { it.clone(formInputControlBinding.contentContainer) }
        }

        // Only LEFT alignment rewrites the constraints; the other alignments keep the XML layout.
        if (alignment == CheckBoxAlignment.LEFT) {
            applyConstraints()
        }
        // Focus on the whole row draws the same ring as focus on the inner box.
        onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus -> setFocusIndicator(hasFocus) }
        // Enter pressed on the row clicks the check box, unless the disabled image stands in for it.
        setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER &&
                disabledImageView.visibility != View.VISIBLE
            ) {
                // Only ACTION_DOWN is handled, so one press toggles the box once. Returning true
                // consumes the event.
                checkBox.performClick()
                true
            } else {
                false
            }
        }
        // The inner checkbox gets its own handlers: its clicks toggle it by themselves and clear the
        // selection lock.
        checkBox.onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> setFocusIndicator(hasFocus) }
        // The click listener on the inner box only clears the lock; the toggle itself comes from
        // the check box.
        checkBox.setOnClickListener { if (isSelectionLocked) isSelectionLocked = false }
        isFocusableInTouchMode = true
        // Keeps the row focusable in touch mode while the disabled image stands in for the hidden
        // box.
        disabledImageView.isFocusableInTouchMode = true
        disabledImageView.accessibilityDelegate = ClassNameClearingDelegate()

        // Starts with the error hidden, which also sets the normal tint.
        setErrorVisible(false)
        updateContentDescription()
        binding.libCheckbox.setAutomationTag(getAutomationTag(), AutomationTag.CHECKBOX)
    }

    /**
     * Keeps the check box tint in step with the base view's error display.
     */
    override fun setErrorVisible(visible: Boolean) {
        super.setErrorVisible(visible)
        setCheckBoxShowError(visible)
    }

    /**
     * Collects ConstraintPair and ConstraintAnchorOp values and applies them as one batch to the
     * content container. The stub's start is anchored to the left guideline with a -4dp margin.
     * The title, details and description start 12dp past the stub's end and end at the right
     * guideline. At density 2.0 the margins are 24 px and -8 px.
     */
    fun applyConstraints() {
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
        ).toInt()
        val negativeMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, -4f, resources.displayMetrics
        ).toInt()

        val controlViewStub = R.id.control_view_stub
        val mainTextAnchor =
            ConstraintPair(controlViewStub, ConstraintSet.END)

        val titleEnd =
            ConstraintPair(formInputControlBinding.titleTextView.id, ConstraintSet.END)
        val titleStart =
            ConstraintPair(formInputControlBinding.titleTextView.id, ConstraintSet.START)

        val descriptionEnd =
            ConstraintPair(formInputControlBinding.descriptionTextView.id, ConstraintSet.END)
        val descriptionStart =
            ConstraintPair(formInputControlBinding.descriptionTextView.id, ConstraintSet.START)

        val subtitleEnd =
            ConstraintPair(formInputControlBinding.detailsTextView.id, ConstraintSet.END)
        val subtitleStart =
            ConstraintPair(formInputControlBinding.detailsTextView.id, ConstraintSet.START)

        val errorIconEnd =
            ConstraintPair(formInputControlBinding.errorCaption.id, ConstraintSet.END)

        val mainTextAnchorToRight =
            ConstraintAnchorOp(
                controlViewStub,
                ConstraintSet.START, formInputControlBinding.leftGuideline.id, ConstraintSet.END, negativeMargin
            )

        val titleToRightGuideline =
            ConstraintAnchorOp(formInputControlBinding.titleTextView.id, ConstraintSet.END, R.id.right_guideline, ConstraintSet.START, 0)
        val titleStartToControlEnd =
            ConstraintAnchorOp(
                formInputControlBinding.titleTextView.id,
                ConstraintSet.START, controlViewStub, ConstraintSet.END, margin
            )

        val toTextStartAnchor =
            ConstraintAnchorOp(
                formInputControlBinding.detailsTextView.id, ConstraintSet.START, controlViewStub,
                    ConstraintSet.END, margin)
        // The details view's end is tied to the guideline's END with the 12dp margin, unlike the
        // title and description, which use its START with no margin.
        val toRightGuideline =
            ConstraintAnchorOp(
                formInputControlBinding.detailsTextView.id,
                ConstraintSet.END, R.id.right_guideline, ConstraintSet.END, margin
            )

        val descriptionStartToControlEnd =
            ConstraintAnchorOp(
                formInputControlBinding.descriptionTextView.id,
                ConstraintSet.START, controlViewStub, ConstraintSet.END, margin
            )
        val descriptionToRightGuideline =
            ConstraintAnchorOp(formInputControlBinding.descriptionTextView.id, ConstraintSet.END, R.id.right_guideline, ConstraintSet.START, 0)

        // Aligns left edge to left edge, so the error caption starts 12dp in from the stub's left
        // side instead of after its end.
        val errorCaptionToTextStartAnchor =
            ConstraintAnchorOp(
                R.id.error_caption,
                ConstraintSet.LEFT, controlViewStub, ConstraintSet.LEFT, margin
            )
        val errorCaptionToRightGuideline =
            ConstraintAnchorOp(
                R.id.error_caption,
                ConstraintSet.END, R.id.right_guideline, ConstraintSet.START, 0
            )

        val constraints =
            listOf<ConstraintOperation>(
                mainTextAnchor,
                titleEnd,
                titleStart,
                descriptionEnd,
                descriptionStart,
                subtitleEnd,
                subtitleStart,
                errorIconEnd,
                mainTextAnchorToRight,
                titleToRightGuideline,
                titleStartToControlEnd,
                toTextStartAnchor,
                toRightGuideline,
                descriptionStartToControlEnd,
                descriptionToRightGuideline,
                errorCaptionToTextStartAnchor,
                errorCaptionToRightGuideline
            )

        applyConstraintOperations(formInputControlBinding.contentContainer, constraints)
    }

    /**
     * Puts the check box back at the start of the row, where [CheckBoxAlignment.LEFT] places it.
     */
    fun resetAlignment() = applyConstraints()

    override fun getAutomationTag(): String {
        return "form_input_check_box"
    }

    /**
     * Unlike setChecked, this also refreshes the content description.
     */
    fun setCheckBoxChecked(value: Boolean) {
        checkBox.isChecked = value
        updateContentDescription()
    }

    /**
     * Returns silently before applyAttributes has bound the views. invisible() hides a view but
     * keeps its space, so the disabled image and the box occupy the same spot without shifting the
     * layout.
     */
    fun setCheckBoxEnabled(value: Boolean) {
        if (!this::checkBox.isInitialized) return

        if (value) {
            checkBox.visible()
            disabledImageView.invisible()
            focusedImageView.visible()
        } else {
            disabledImageView.visible()
            checkBox.invisible()
            focusedImageView.invisible()
        }
    }

    /**
     * The colour selector is resolved through a ContextThemeWrapper over the theme that
     * FormInputCheckBoxThemeInternal points to, so the selector's theme attributes come from that
     * theme.
     */
    internal fun setCheckBoxShowError(value: Boolean) {
        if (!this::checkBox.isInitialized) return
        showError = value

        if (value) {
            checkBox.buttonTintList = AppCompatResources.getColorStateList(
                ContextThemeWrapper(
                    context,
                    resolveAttributeResId(R.attr.FormInputCheckBoxThemeInternal, context)
                ),
                R.color.lib_form_input_checkbox_error_color_selector
            )
        } else {
            checkBox.buttonTintList = AppCompatResources.getColorStateList(
                ContextThemeWrapper(
                    context,
                    resolveAttributeResId(R.attr.FormInputCheckBoxThemeInternal, context)
                ),
                R.color.lib_form_input_checkbox_color_selector
            )
        }
    }

    /**
     * Does not update the content description itself; a listener set by setOnCheckChangedListener
     * does.
     */
    fun setChecked(value: Boolean) {
        checkBox.isChecked = value
    }

    /**
     * Also enables or disables the content container, which holds the row's click handler.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        checkBox.isClickable = clickable
        formInputControlBinding.contentContainer.isEnabled = clickable
    }

    /**
     * Replaces any earlier change listener on the inner box. The change listener fires for every
     * change, including those made through setChecked. A tap on the container flips the value
     * through setChecked, so it also reaches onCheckChanged.
     */
    fun setOnCheckChangedListener(onCheckChanged: ((Boolean) -> Unit)) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckChanged(isChecked)
            updateContentDescription()
        }
        formInputControlBinding.contentContainer.setOnClickListener { setChecked(!isChecked()) }
    }

    fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    /**
     * Losing focus clears the ring. Gaining focus draws it unless the disabled image is showing,
     * and always resets the tint to normal. It leaves the base view's error text as it is.
     */
    fun setFocusIndicator(focused: Boolean) {
        if (!focused) {
            focusedImageView.setImageDrawable(null)
            return
        }
        if (disabledImageView.visibility != View.VISIBLE) {
            focusedImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.lib_form_input_checkbox_focused
                )
            )
        }
        setCheckBoxShowError(false)
    }

    /**
     * Never null, even though the holder's type allows it.
     */
    override fun getCurrentValue(): Boolean {
        return isChecked()
    }

    /**
     * A null value unchecks the box.
     */
    override fun setCurrentValue(value: Boolean?) {
        setCheckBoxChecked(value ?: false)
    }

    override fun getAccessibilityType(): String {
        return context.getString(R.string.checkbox)
    }

    override fun getAccessibilityState(): String {
        return if (isChecked()) {
            context.getString(R.string.checked)
        } else {
            context.getString(R.string.not_checked)
        }
    }

    private val validatorList = ArrayList<ErrorMessageSource>()

    /**
     * With an empty list, validate returns true and leaves the error state unchanged.
     */
    override fun getValidators(): List<ErrorMessageSource> {
        return validatorList
    }

    /**
     * Runs the validators in list order and stops at the first failure. For example, with [A
     * passes, B fails, C], A hides the error, B's message is shown, false is returned and C never
     * runs.
     */
    override fun validate(): Boolean {
        for (errorMessageSource in getValidators()) {
            if (errorMessageSource.validate()) {
                setErrorVisible(false)
            } else {
                setErrorText(errorMessageSource.errorMessage)
                setErrorVisible(true)
                return false
            }
        }

        return true
    }
}
