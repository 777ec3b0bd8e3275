package au.com.welberia.android.components.forminput

import N2.ErrorMessageSource
import N2.ValueHolder
import T2.CheckBoxAlignment
import T2.CheckBoxClickHandler
import T2.CheckBoxFocusHandler
import T2.CheckBoxKeyHandler
import T2.CheckedChangeHandler
import T2.ClassNameClearingDelegate
import T2.InflateHandler
import R6.applyConstraintOperations
import au.com.welberia.customerapp.util.invisible
import R6.resolveThemeAttrResId
import au.com.welberia.customerapp.util.visible
import L6.setAutomationTag
import P2.CheckableRowBinding
import U2.FormInputControlView
import au.com.welberia.android.components.R
import c3.AutomationTag
import c3.ConstraintAnchorOp
import c3.ConstraintOperation
import c3.ConstraintPair
import com.google.android.material.checkbox.MaterialCheckBox
import androidx.constraintlayout.widget.ConstraintSet
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper as StyledContextWrapper
import z1.ColorStateListResolver
import z1.DrawableResolver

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
    private var constraintSet: ConstraintSet? = null

    /**
     * Flag to enable or disable dynamic alignment.
     */
    var allowDynamicAlignment = false

    /**
     * Alignment of the inner checkbox.
     */
    var alignment = CheckBoxAlignment.LEFT

    private var showError = false

    /**
     * Inflating the stub runs InflateHandler, which comes before applyAttributes reads binding.
     */
    override fun initControl() {
        controlStub.layoutResource = R.layout.lib_form_checkbox
        controlStub.setOnInflateListener(InflateHandler(0, this))
        controlStub.inflate()
    }

    lateinit var binding: CheckableRowBinding

    override fun applyAttributes(attributes: AttributeSet) {
        setAutomationTag(getAutomationTag(), null)
        // These views must be assigned before setCheckBoxEnabled below, whose initialization guard
        // would otherwise skip it.
        checkBox = binding.libCheckbox as MaterialCheckBox
        focusedImageView = binding.iconEnd as ImageView
        disabledImageView = binding.iconStart as ImageView
        // The typed array is recycled in finally so it is released even if reading an attribute
        // throws.
        with(context.theme.obtainStyledAttributes(
            attributes, R.styleable.FormInputCheckBox,
            0, 0
        )) {
            try {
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
                val alignmentAttr = getInt(
                    R.styleable.FormInputCheckBox_CheckBoxAlignment,
                    1
                )
                alignment = CheckBoxAlignment.fromValue(alignmentAttr)
            } finally {
                recycle()
            }
        }

        val alignment =
            this.alignment

        // The snapshot is taken before applyConstraints, so it keeps the container's constraints
        // as they were inflated.
        if (allowDynamicAlignment) {
            constraintSet = ConstraintSet().also { it.clone(formInputControlBinding.contentContainer) }
        }

        // Only LEFT alignment rewires constraints; any other alignment keeps the inflated layout.
        if (alignment == CheckBoxAlignment.LEFT) {
            applyConstraints()
        }
        onFocusChangeListener =
            CheckBoxFocusHandler(this, DEFAULT_FLAGS)
        setOnKeyListener(CheckBoxKeyHandler(0, this))
        // The inner checkbox gets its own handlers, told apart from the container's by the flag
        // argument.
        checkBox.onFocusChangeListener = CheckBoxFocusHandler(this, 1)
        checkBox.setOnClickListener(CheckBoxClickHandler(this, 1))
        isFocusableInTouchMode = true
        disabledImageView.isFocusableInTouchMode = true
        disabledImageView.accessibilityDelegate = ClassNameClearingDelegate()

        // Starts with the normal tint and no error, then builds the initial content description.
        setErrorVisible(false)
        updateContentDescription()
        binding.libCheckbox.setAutomationTag(getAutomationTag(), AutomationTag.CHECKBOX)
    }

    /**
     * Keeps the checkbox tint in step with the error shown by the base control.
     */
    override fun setErrorVisible(visible: Boolean) {
        super.setErrorVisible(visible)
        setCheckBoxShowError(visible)
    }

    /**
     * Moves the checkbox to the start and anchors title, subtitle, description and error caption
     * after it, bounded by the right guideline.
     */
    fun applyConstraints() {
        // Text is spaced 12dp after the control, e.g. 24 px at density 2.0.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
        ).toInt()
        // Negative margin pulls the control 4dp past the left guideline, e.g. -8 px at density
        // 2.0.
        val negativeMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, -4f, resources.displayMetrics
        ).toInt()

        val controlViewStub = R.id.control_view_stub
        val mainTextAnchor =
            c3.ConstraintPair(controlViewStub, ConstraintSet.END)

        val titleEnd =
            c3.ConstraintPair(formInputControlBinding.titleText.id, ConstraintSet.END)
        val titleStart =
            c3.ConstraintPair(formInputControlBinding.titleText.id, ConstraintSet.START)

        val descriptionEnd =
            c3.ConstraintPair(formInputControlBinding.descriptionText.id, ConstraintSet.END)
        val descriptionStart =
            c3.ConstraintPair(formInputControlBinding.descriptionText.id, ConstraintSet.START)

        val subtitleEnd =
            c3.ConstraintPair(formInputControlBinding.subtitleText.id, ConstraintSet.END)
        val subtitleStart =
            c3.ConstraintPair(formInputControlBinding.subtitleText.id, ConstraintSet.START)

        val errorIconEnd =
            c3.ConstraintPair(formInputControlBinding.errorIcon.id, ConstraintSet.END)

        val mainTextAnchorToRight =
            c3.ConstraintAnchorOp(
                controlViewStub,
                ConstraintSet.START, formInputControlBinding.leftGuideline.id, ConstraintSet.END, negativeMargin
            )

        val titleToRightGuideline =
            c3.ConstraintAnchorOp(formInputControlBinding.titleText.id, R.id.right_guideline)
        val titleStartToControlEnd =
            c3.ConstraintAnchorOp(
                formInputControlBinding.titleText.id,
                ConstraintSet.START, controlViewStub, ConstraintSet.END, margin
            )

        val toTextStartAnchor =
            c3.ConstraintAnchorOp(
                formInputControlBinding.subtitleText.id, ConstraintSet.START, controlViewStub,
                    ConstraintSet.END, margin)
        val toRightGuideline =
            c3.ConstraintAnchorOp(
                formInputControlBinding.subtitleText.id,
                ConstraintSet.END, R.id.right_guideline, ConstraintSet.END, margin
            )

        val descriptionStartToControlEnd =
            c3.ConstraintAnchorOp(
                formInputControlBinding.descriptionText.id,
                ConstraintSet.START, controlViewStub, ConstraintSet.END, margin
            )
        val descriptionToRightGuideline =
            c3.ConstraintAnchorOp(formInputControlBinding.descriptionText.id, R.id.right_guideline)

        val errorCaptionToTextStartAnchor =
            c3.ConstraintAnchorOp(
                R.id.error_caption,
                ConstraintSet.LEFT, controlViewStub, ConstraintSet.LEFT, margin
            )
        val errorCaptionToRightGuideline =
            c3.ConstraintAnchorOp(
                R.id.error_caption,
                R.id.right_guideline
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

    override fun getAutomationTag(): String {
        return "form_input_check_box"
    }

    /**
     * Unlike setChecked, this also refreshes the content description so accessibility reads the
     * new state.
     */
    fun setCheckBoxChecked(value: Boolean) {
        checkBox.isChecked = value
        updateContentDescription()
    }

    /**
     * May run before applyAttributes has assigned the views; in that case nothing changes.
     */
    fun setCheckBoxEnabled(value: Boolean) {
        if (!this::checkBox.isInitialized) return

        // Only one of the checkbox and the disabled image is visible at a time; the focus image
        // follows the checkbox.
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
     * Guarded because the base control can show or hide errors before the checkbox exists.
     */
    internal fun setCheckBoxShowError(value: Boolean) {
        if (!this::checkBox.isInitialized) return
        showError = value

        if (value) {
            checkBox.buttonTintList = ColorStateListResolver.resolve(
                R.color.lib_form_input_checkbox_error_color_selector,
                StyledContextWrapper(
                    context,
                    resolveThemeAttrResId(R.attr.FormInputCheckBoxThemeInternal, context)
                )
            )
        } else {
            checkBox.buttonTintList = ColorStateListResolver.resolve(
                R.color.lib_form_input_checkbox_color_selector,
                StyledContextWrapper(
                    context,
                    resolveThemeAttrResId(R.attr.FormInputCheckBoxThemeInternal, context)
                )
            )
        }
    }

    fun setChecked(value: Boolean) {
        checkBox.isChecked = value
    }

    /**
     * Clickability is mirrored on the checkbox and the container so taps on either side behave the
     * same.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        checkBox.isClickable = clickable
        formInputControlBinding.contentContainer.isEnabled = clickable
    }

    fun setOnCheckChangedListener(onCheckChanged: ((Boolean) -> Unit)) {
        checkBox.setOnCheckedChangeListener(CheckedChangeHandler(0, onCheckChanged, this))
        // Taps anywhere in the content container are routed through the same click handler as the
        // checkbox.
        formInputControlBinding.contentContainer.setOnClickListener(CheckBoxClickHandler(this, 0))
    }

    fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    /**
     * The focus drawable is only shown while the checkbox is enabled, and gaining focus clears the
     * error tint.
     */
    fun setFocusIndicator(focused: Boolean) {
        if (!focused) {
            focusedImageView.setImageDrawable(null)
            return
        }
        if (disabledImageView.visibility != View.VISIBLE) {
            focusedImageView.setImageDrawable(
                DrawableResolver.getDrawable(
                    context,
                    R.drawable.lib_form_input_checkbox_focused
                )
            )
        }
        setCheckBoxShowError(false)
    }

    override fun getCurrentValue(): Boolean {
        return isChecked()
    }

    override fun setCurrentValue(value: Boolean?) {
        // A null value is treated as unchecked.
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

    override fun getValidators(): List<ErrorMessageSource> {
        return validatorList
    }

    /**
     * Stops at the first failing validator and shows its message. An earlier passing validator
     * hides any error, and an empty list passes.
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
