/*
 * A TextInputLayout base class for form fields that draws its own label, caption and help text
 * above the input, and can add an assistant line, an inline alert, an underlined link, a divider
 * and a character counter below it. It builds these views in init from XML attributes. The
 * optional rows are inserted on first use and found again by id, so repeated setter calls reuse
 * them. Values are read and written through the input or through a delegate. Validation runs
 * either a single FormInputValidator or a list of ErrorMessageSource checks, and each outcome
 * drives a custom error row. Error colours are pushed into private TextInputLayout state through
 * reflection.
 */
package components.forminput

import au.com.welberia.android.components.alertinline.AlertIconSize
import theming.resolveColor
import app.events.setAutomationTag
import app.util.ViewVisibility
import app.form.binding.DividerType
import app.form.binding.ErrorMessageSource
import app.form.binding.InsetsApplier
import app.form.binding.ValidatorHost
import app.form.binding.ValueHolder
import app.ui.forms.FormInputValidator
import au.com.welberia.android.components.R
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import automation.AutomationTag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources
import android.widget.TextViewStyleApplier
import ui.binding.BoldTextPairBinding
import ui.binding.FieldDividerBinding
import ui.binding.InlineAlertPairBinding
import ui.binding.InlineTextPairBinding
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class FormInputLayout(
    context: ContextThemeWrapper,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextInputLayout(context, attrs, defStyleAttr), ValidatorHost, ValueHolder<String>, InsetsApplier {

    /**
     * Read by validate() in insertion order only when no formValidator is set; the first failing
     * entry supplies the error message.
     */
    private val validators: MutableList<ErrorMessageSource> = mutableListOf()

    override fun getValidators(): MutableList<ErrorMessageSource> = validators

    /**
     * Each of the five views below is produced on first read from ValueGetter with indices 0 to 4
     * and cast to its type, so a wrong type throws ClassCastException at that first read.
     */
    private val textInputEditTextLazy = lazy { ValueGetter(this, 0).invoke() as TextInputEditText }
    private val textInputEditText by textInputEditTextLazy
    private val fieldDividerBindingLazy = lazy { ValueGetter(this, 1).invoke() as FieldDividerBinding }
    private val fieldDividerBinding by fieldDividerBindingLazy
    private val fieldLinkBindingLazy = lazy { ValueGetter(this, 2).invoke() as BoldTextPairBinding }
    private val fieldLinkBinding by fieldLinkBindingLazy
    private val assistantTextViewLazy = lazy { ValueGetter(this, 3).invoke() as InlineTextPairBinding }
    private val assistantTextView by assistantTextViewLazy
    private val fieldAlertBindingLazy = lazy { ValueGetter(this, 4).invoke() as InlineAlertPairBinding }
    private val fieldAlertBinding by fieldAlertBindingLazy

    protected lateinit var labelTextView: AppTextView
    protected lateinit var captionTextView: AppTextView
    protected lateinit var helpTextView: ExtraSmallBodyTextView

    /**
     * Resolved once on first read. Later callers dereference it with !!, so the material error
     * view must exist when they run.
     */
    private val errorTextViewLazy = lazy { findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_error) }
    private val errorTextView by errorTextViewLazy

    private val counterTextViewLazy = lazy { findViewById<TextView>(com.google.android.material.R.id.textinput_counter) }
    private val counterTextView by counterTextViewLazy

    // Private TextInputLayout members, reached through reflection
    private val boxStrokeColorFieldLazy = lazy {
        // Looked up once. If the private field is absent, the catch yields null and every write
        // through boxStrokeColorField?. is skipped.
        try {
            val strokeColorField = TextInputLayout::class.java.getDeclaredField("boxStrokeColor")
            strokeColorField.isAccessible = true
            strokeColorField
        } catch (_: NoSuchFieldException) {
            null
        }
    }
    private val boxStrokeColorField: Field? by boxStrokeColorFieldLazy

    /**
     * Same pattern as the stroke field: a missing method becomes null, and drawableStateChanged
     * then skips the invoke.
     */
    private val applyBoxAttributesMethodLazy = lazy {
        try {
            val method = TextInputLayout::class.java.getDeclaredMethod("applyBoxAttributes")
            method.isAccessible = true
            method
        } catch (_: NoSuchMethodException) {
            null
        }
    }
    private val applyBoxAttributesMethod: Method? by applyBoxAttributesMethodLazy

    /**
     * Used as the first argument of every setAutomationTag call here, so a subclass override
     * renames all of this field's tags together.
     */
    open fun getAutomationTag(): String = "form_input_text"
    /** When set, current value reads and writes go to this delegate instead of the input field */
    var componentFunctionDelegate: ValueHolder<String>? = null
    /**
     * When set by setInputValidator, validate() returns its result alone and never consults the
     * validators list.
     */
    private var formValidator: FormInputValidator? = null
    /**
     * These attribute values are held from the XML read until the label container exists, then
     * applied to its views.
     */
    private var labelText: String? = null
    private var labelTextAppearance = 0
    private var captionText: String? = null
    private var captionTextAppearance = 0
    private var helpText: String? = null
    private var errorTextAppearance = 0
    private var helpTextAppearance = 0
    private var readOnly = false
    /**
     * Read only during init: 2 selects the password toggle and 9 with more than 3 lines enables
     * scrolling, so assigning it later changes neither.
     */
    var formType = 0
    var hideError = false
        private set
    var truncateLabel = false
        private set
    /**
     * Raw XML value with a default of -1. setDividerType does not write back to it.
     */
    var dividerType = 0
    var lines = 0

    private val labelContainer: View
    /**
     * Converted from dp once at construction and truncated by toInt; at a density of 2.0, 8dp
     * becomes 16 px and 16dp becomes 32 px.
     */
    private val alertMargin: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
    private val horizontalMargin: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
    private val errorPaddingTop: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
    /**
     * Set only by setCharLimit, which runs during init when attrs are present. It decides whether
     * the error row stays visible so the counter can show.
     */
    private var counterEnabled = false

    /**
     * The order matters: the attribute block runs first and already inserts the assistant, alert
     * and link rows and sets up the counter. Then the label container goes to index 0 and the edit
     * text to index 1, which shifts the earlier insertions.
     */
    init {
        val dividerMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        val errorPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.FormInput).run {
                labelText = getString(R.styleable.FormInput_labelText)
                labelTextAppearance = getResourceId(R.styleable.FormInput_labelTextAppearance, R.style.AppTextAppearance_Headline)

                captionText = getString(R.styleable.FormInput_captionText)
                captionTextAppearance = getResourceId(R.styleable.FormInput_captionTextAppearance, R.style.AppTextAppearance_FieldLabel)

                helpText = getString(R.styleable.FormInput_helpText)
                helpTextAppearance = getResourceId(R.styleable.FormInput_helpTextAppearance, R.style.AppTextAppearance_ExtraSmallBody_Tinted)

                // A second TypedArray for the material attributes, recycled before the outer
                // FormInput array.
                val textInputLayoutAttrs = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.TextInputLayout)
                errorTextAppearance = textInputLayoutAttrs.getResourceId(com.google.android.material.R.styleable.TextInputLayout_errorTextAppearance, 0)
                readOnly = getBoolean(R.styleable.FormInput_readOnly, false)
                formType = getInt(R.styleable.FormInput_formType, 0)

                // Defaults to true, so unless XML says otherwise the error row is collapsed at the
                // end of init.
                hideError = getBoolean(R.styleable.FormInput_hideError, true)
                truncateLabel = getBoolean(R.styleable.FormInput_truncateLabel, false)

                dividerType = getInt(R.styleable.FormInput_dividerType, -1)
                lines = getInt(R.styleable.FormInput_lines, 0)
                setDividerType(DividerType.fromValue(dividerType))

                setAssistantText(getString(R.styleable.FormInput_assistantText))
                setAssistantVisible(getBoolean(R.styleable.FormInput_shouldShowAssistant, false))

                setAlertText(getString(R.styleable.FormInput_alertText))
                // Creates the alert row even when the attribute is false, then sets its
                // visibility.
                getAlertOrCreate().alertView.isVisible = getBoolean(R.styleable.FormInput_shouldShowAlert, false)

                setTextLink(getString(R.styleable.FormInput_linkText))
                setTextLinkVisible(getBoolean(R.styleable.FormInput_shouldShowLinkText, false))

                // Read before the inner array is recycled. setCharLimit then ignores any value of
                // 1 or less.
                val charLimit = getInt(R.styleable.FormInput_charCounterLimit, 0)
                textInputLayoutAttrs.recycle()

                setCharLimit(charLimit)
                recycle()
            }
        }

        labelContainer = LayoutInflater.from(context).inflate(R.layout.lib_form_input_field_label_text, this, false)
        addView(labelContainer, 0)

        // Full width with 16dp side margins, so the input lines up with the label and the optional
        // rows.
        textInputEditText.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        textInputEditText.setAutomationTag(getAutomationTag(), AutomationTag.INPUT_TEXT_VIEW)
        addView(textInputEditText, 1)

        labelTextView = labelContainer.requireViewById(R.id.form_input_label_text)
        setLabel(labelText)
        labelTextView.setTextAppearance(labelTextAppearance)

        if (truncateLabel) {
            labelTextView.setSingleLine()
            labelTextView.ellipsize = TextUtils.TruncateAt.END
        }

        captionTextView = labelContainer.requireViewById(R.id.form_input_caption_text)
        setCaption(captionText)
        captionTextView.setTextAppearance(captionTextAppearance)
        helpTextView = labelContainer.requireViewById(R.id.form_input_help_text)
        helpTextView.setTextAppearance(helpTextAppearance)
        setHelperText(helpText)

        // The floating hint is off because labelTextView shows the label. setHint forwards any
        // hint to the edit text as a placeholder instead.
        isHintEnabled = false

        if (!isInEditMode) {
            // Colours the label for the current focus state before any focus change occurs.
            labelTextView.setTextColor(getLabelColor(textInputEditText.hasFocus()))
            textInputEditText.setOnFocusChangeListener { _, _ ->
                labelTextView.setTextColor(getLabelColor(textInputEditText.hasFocus()))
            }
            labelTextView.setAutomationTag(getAutomationTag(), AutomationTag.LABEL_VIEW)

            captionTextView.setTextColor(getLabelColor(textInputEditText.hasFocus()))
            // A view keeps one focus listener, so this one takes over from the listener set just
            // above and colours both label and caption.
            textInputEditText.setOnFocusChangeListener { _, _ ->
                labelTextView.setTextColor(getLabelColor(textInputEditText.hasFocus()))
                captionTextView.setTextColor(getLabelColor(textInputEditText.hasFocus()))
            }
            captionTextView.setAutomationTag(getAutomationTag(), AutomationTag.CAPTION_VIEW)

            // The error view is styled once here: XML appearance, 16dp side padding, a leading
            // error icon and, with the counter on, 16dp top padding on its frame.
            errorTextView!!.also {
                TextViewStyleApplier(it).apply(errorTextAppearance)
                it.setPadding(errorPadding, 0, errorPadding, 0)
                it.gravity = Gravity.CENTER_VERTICAL
                it.includeFontPadding = false

                val errorPaddingTop = if (counterEnabled) horizontalMargin else 0
                (it.parent as? FrameLayout)?.setPadding(0, errorPaddingTop, 0, 0)
                it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_system_error_small, 0, 0, 0)
                it.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.component_spacing_1x)

                it.setAutomationTag(getAutomationTag(), AutomationTag.ERROR)
            }

            // Read-only fields get a transparent box and stroke, a read-only background on the
            // input, and are disabled.
            if (readOnly) {
                setBoxBackgroundColor(Color.TRANSPARENT)
                boxStrokeColorField?.setInt(this, Color.TRANSPARENT)
                (context.resources.getDrawable(R.drawable.lib_form_input_edit_text_read_only_drawable) as GradientDrawable).apply {
                    setColor(context.resolveColor(R.attr.FormInputBkgReadOnlyColorInternal))
                    textInputEditText.setBackgroundDrawable(this)
                }
                readOnly = true
                isEnabled = false
                requestLayout()
            }

        } else {
            // In layout preview only the box background is changed, with no reflection or
            // listeners.
            setReadOnlyForEditModeDisplay(readOnly)
        }

        // Collapses the error row, or with a counter hides only the error text, until an error is
        // set.
        if (hideError) {
            updateErrorLayout()
        }

        if (lines > 0) {
            textInputEditText.setLines(lines)
        }

        // Password fields get the show/hide toggle. All other form types get the clear-text icon,
        // whose click handler is installed further down.
        if (formType == 2) {
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            endIconDrawable = AppCompatResources.getDrawable(context, R.drawable.lib_form_input_edit_text_show_hide_selector)
        } else {
            // The clear-text end icon, which shows while the field has focus (and text) and goes on leaving. Its mode
            // puts its own focus listener on the field, so the label's listener is set after it and hands focus on to it.
            endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            val clearTextOnFocus = textInputEditText.onFocusChangeListener
            // Replaces the listener installed by the end-icon mode. Forwarding to clearTextOnFocus
            // keeps the clear icon's show/hide behaviour on focus changes.
            textInputEditText.setOnFocusChangeListener { view, hasFocus ->
                labelTextView.setTextColor(getLabelColor(textInputEditText.hasFocus()))
                captionTextView.setTextColor(getLabelColor(textInputEditText.hasFocus()))
                clearTextOnFocus?.onFocusChange(view, hasFocus)
            }
        }

        setEndIconTintList(AppCompatResources.getColorStateList(context, R.color.lib_form_input_end_icon_color_selector))
        // Clears the end-of-box error icon; the error message already carries its own leading icon
        // from the styling above.
        errorIconDrawable = null
        // Index -1 appends the divider after every other child, with a 4dp top margin.
        this@FormInputLayout.addChildWithMargins(fieldDividerBinding.root, -1, 0, dividerMargin)

        if (formType != 2) {
            // Clears the text and hides the clear button, the clicked view.
            setEndIconOnClickListener {
                textInputEditText.text = null
                ViewVisibility.hide(it)
            }
        }

        if (formType == 9 && lines > 3) {
            textInputEditText.also { editText ->
                editText.overScrollMode = View.OVER_SCROLL_ALWAYS
                editText.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                editText.movementMethod = ScrollingMovementMethod.getInstance()
                // Holds the parent off while the field scrolls, until the finger lifts.
                editText.setOnTouchListener(TouchInterceptListener(0))
            }
        }

        // Runs after the XML errorTextAppearance was applied to the error view earlier in init.
        setErrorTextAppearance(R.style.FormInputTextInputLayoutErrorTextAppearance)
    }

    companion object {
        const val DEFAULT_ATTR_DEFAULT: Int = 0

        /**
         * Infix so a caller can write `field setInputValidator { ... }`. The stored validator then
         * decides validate() on its own.
         */
        infix fun FormInputLayout.setInputValidator(inputValidator: (String?) -> Int) {
            formValidator = FormInputValidator(this, inputValidator, true, null, null, false)
        }

        @JvmStatic
        @JvmName("addChildWithMargins")
        fun FormInputLayout.addChildWithMargins(view: View?, index: Int, left: Int = 0, top: Int, params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) {
            if (view != null) {
                params.setMargins(left, top, 0, 0)
                view.apply { layoutParams = params }.also { addView(it, index, params) }
            }
        }
    }

    /**
     * A delegate, when present, owns the value entirely; otherwise the edit text's content is
     * returned.
     */
    override fun getCurrentValue(): String? = componentFunctionDelegate.let { if (it != null) it.currentValue else getInput() }

    /**
     * Writes go to the same target that getCurrentValue reads, so a delegate never sees the edit
     * text updated.
     */
    override fun setCurrentValue(value: String?) {
            val delegate = componentFunctionDelegate
            if (delegate != null) {
                delegate.currentValue = value
            } else {
                setInput(value)
            }
        }

    /**
     * With no edit text, editText?.text is null and toString() yields the four-character string
     * "null".
     */
    fun getInput(): String {
        return editText?.text.toString()
    }

    fun setInput(input: CharSequence?) {
        editText?.setText(input)
    }

    /**
     * Returns true with the error cleared when there are no validators. Otherwise it stops at the
     * first failure, e.g. with three validators where the second fails, the third never runs and
     * the second's message becomes the error.
     */
    final override fun validate(): Boolean {
        formValidator?.let {
            return it.validate()
        }

        if (validators.isNotEmpty()) {
            for (validator in validators) {
                if (!validator.validate()) {
                    error = validator.errorMessage
                    return false
                }
            }
        }
        clearError()
        return true
    }

    /**
     * Both dividers are hidden first, so ordinal 0 shows only the indented one, 1 only the full
     * one, and any other ordinal leaves none visible.
     */
    fun setDividerType(dividerType: DividerType) {
        ViewVisibility.gone(fieldDividerBinding.dividerFull)
        ViewVisibility.gone(fieldDividerBinding.dividerIndented)
        when (dividerType.ordinal) {
            0 -> ViewVisibility.show(fieldDividerBinding.dividerIndented)
            1 -> ViewVisibility.show(fieldDividerBinding.dividerFull)
        }
    }

    @Deprecated("Use the DividerType overload")
    fun setDividerType(dividerType: FormDividerType) {
        ViewVisibility.gone(fieldDividerBinding.dividerFull)
        ViewVisibility.gone(fieldDividerBinding.dividerIndented)
        when (dividerType.ordinal) {
            0 -> ViewVisibility.show(fieldDividerBinding.dividerIndented)
            1 -> ViewVisibility.show(fieldDividerBinding.dividerFull)
        }
    }

    /**
     * Null or blank input hides the label but leaves its previous text in place.
     */
    fun setLabel(label: String?) {
        if (!label.isNullOrBlank()) {
            labelTextView.isVisible = true
            labelTextView.text = label
        } else {
            labelTextView.isVisible = false
        }
    }

    fun setCaption(caption: String?) {
        if (!caption.isNullOrBlank()) {
            captionTextView.isVisible = true
            captionTextView.text = caption
        } else {
            captionTextView.isVisible = false
        }
    }

    fun setHelperText(text: String?) {
        if (!text.isNullOrBlank()) {
            helpTextView.isVisible = true
            helpTextView.text = text
        } else {
            helpTextView.isVisible = false
        }
    }

    /**
     * Shows the assistant row even for null text, since the visibility is forced to true after the
     * text is set.
     */
    fun setAssistantText(text: String?) {
        assistantOrCreate.textView.text = text
        assistantOrCreate.textView.isVisible = true
    }

    fun setAssistantText(resId: Int) {
        setAssistantText(context.getString(resId))
    }

    fun setAssistantVisible(isVisible: Boolean) {
        assistantOrCreate.textView.isVisible = isVisible
    }

    /**
     * Creates on demand: if no view with the assistant id is in the tree yet, the binding's root
     * is inserted at index 2 with a 16dp left and 8dp top margin.
     */
    private val assistantOrCreate: InlineTextPairBinding
        get() {
            if (getAssistantOrNull() == null) {
                addChildWithMargins(assistantTextView.root, 2, horizontalMargin, alertMargin)
            }
            return assistantTextView
        }

    private fun getAssistantOrNull(): TextView? = findViewById(R.id.assistant_text)

    /**
     * Sets the title, icon size and tag only; visibility stays as the caller or XML left it.
     */
    fun setAlertText(text: String?) {
        getAlertOrCreate().alertView.also { alertWithLabel ->
            alertWithLabel.setIconSize(AlertIconSize.EXTRA_SMALL)
            alertWithLabel.setTitle(text)
            alertWithLabel.setAutomationTag(getAutomationTag(), AutomationTag.ALERT_VIEW)
        }
    }

    fun setAlertText(resId: Int) {
        setAlertText(context.getString(resId))
    }

    /**
     * Inserts the alert root at index 3 the first time, when no view with the alert id is present;
     * later calls return the same binding.
     */
    private fun getAlertOrCreate(): InlineAlertPairBinding {
        if (getAlertOrNull() == null) {
            (fieldAlertBinding.root).also {
                addChildWithMargins(it, 3, left = horizontalMargin, top = alertMargin)
            }
        }
        return fieldAlertBinding
    }

    private fun getAlertOrNull(): AlertInlineView? = findViewById(R.id.alert_view)

    fun setTextLink(text: String?) {
        getTextLinkOrCreate().also { binding ->
            binding.textView.text = text
            binding.textView.setAutomationTag(getAutomationTag(), AutomationTag.LINK_ACTION)
        }
    }

    fun setTextLink(resId: Int) {
        setTextLink(context.getString(resId))
    }

    /**
     * Attaches to the binding directly without inserting the link row, so the link appears only
     * after setTextLink or setTextLinkVisible.
     */
    fun setTextLinkListener(onAction: () -> Unit) {
        fieldLinkBinding.textView.setOnClickListener { onAction() }
    }

    /**
     * The first call inserts the link at index 4 with wrap-content size and underlines it. The
     * underline is added only on that first call.
     */
    private fun getTextLinkOrCreate(): BoldTextPairBinding {
        if (getTextLinkOrNull() == null) {
            val linkTextView = fieldLinkBinding.root
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addChildWithMargins(linkTextView, 4, left = horizontalMargin, top = alertMargin, params)
            fieldLinkBinding.textView.paintFlags = fieldLinkBinding.textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        return fieldLinkBinding
    }

    fun getTextLinkOrNull(): ExtraSmallBodyBoldTextView? = findViewById(R.id.link_action_text)

    private fun getDividerOrNull(): View? = findViewById(R.id.divider_container)

    /**
     * Adds another watcher on each call; earlier watchers stay attached.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        editText?.addTextChangedListener(textWatcher)
    }

    fun setSelection(selection: Int) {
        editText?.setSelection(selection)
    }

    /**
     * Goes through the setError override with null, which also collapses the error layout.
     */
    fun clearError() {
        error = null
        updateErrorLayout()
    }

    /**
     * 0 clears the error through the override. Any other id applies the error style and then
     * resolves the string, which runs the override again with the text.
     */
    fun setError(resId: Int) {
        if (resId == 0) {
            error = null
        } else {
            applyErrorStyle()
            error = context.getString(resId)
        }
    }

    /**
     * The check is empty versus blank: text of a single space gets the error style from the first
     * test but zero top padding from the second. drawableStateChanged is called directly so the
     * stroke colour is refreshed at once.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        if (!errorText.isNullOrEmpty()) {
            applyErrorStyle()
        } else {
            updateErrorLayout()
        }
        drawableStateChanged()
        if (!errorText.isNullOrBlank()) {
            (errorTextView!!.parent.parent as? LinearLayout)?.setPadding(0, errorPaddingTop, 0, 0)
        } else {
            (errorTextView!!.parent.parent as? LinearLayout)?.setPadding(0, 0, 0, 0)
        }
    }

    override fun setHint(hint: CharSequence?) {
        super.setHint(hint)
        editText?.hint = hint
    }

    /**
     * Replaces the edit text's filters with a new array holding just these, and drops any set
     * earlier.
     */
    fun setInputFilters(vararg filters: InputFilter) {
        editText?.also { editText ->
            editText.filters = arrayOf(*filters)
        }
    }

    /**
     * Clearing the focus listener also removes the label and caption colouring installed in init.
     */
    fun setCustomEndIcon(@DrawableRes res: Int) {
        clearOnEndIconChangedListeners()
        isEndIconCheckable = false
        endIconMode = TextInputLayout.END_ICON_CUSTOM
        endIconDrawable = AppCompatResources.getDrawable(context, res)
        textInputEditText.setOnFocusChangeListener(null)
    }

    /**
     * A limit of 0 or 1 turns only the flag off and leaves any counter that was already shown.
     * Above that it switches on the material counter with this limit.
     */
    fun setCharLimit(limit: Int) {
        if (limit <= 1) {
            counterEnabled = false
            return
        }

        counterEnabled = true
        // makes sure the edit text is created
        textInputEditText

        isCounterEnabled = true
        counterMaxLength = limit
        setCounterTextAppearance(R.style.CounterText)
        setCounterOverflowTextAppearance(R.style.CounterTextError)

        counterTextView.run {
            // Both the overflow text colour and the box error stroke come from the same selector,
            // resolved under the theme found at FormInputTextThemeInternal.
            counterOverflowTextColor = AppCompatResources.getColorStateList(
                ContextThemeWrapper(this@FormInputLayout.context, ViewVisibility.resolveResourceId(R.attr.FormInputTextThemeInternal, this@FormInputLayout.context)),
                R.color.lib_form_input_character_counter_overflow_selector
            )
            setBoxStrokeErrorColor(
                AppCompatResources.getColorStateList(
                    ContextThemeWrapper(this@FormInputLayout.context, ViewVisibility.resolveResourceId(R.attr.FormInputTextThemeInternal, this@FormInputLayout.context)),
                    R.color.lib_form_input_character_counter_overflow_selector
                )
            )
            layoutParams = layoutParams.also {
                (it as? ViewGroup.MarginLayoutParams)?.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            }
            gravity = Gravity.RIGHT

            // Limits with three or more digits get 16dp of right padding, e.g. 100 has length 3
            // and is padded, while 50 is not.
            if (limit.toString().length > 2) {
                val rightPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                setPadding(paddingLeft, paddingTop, rightPadding, paddingBottom)
            }
        }
    }

    /**
     * Also toggles editing on the input and clicks on the link, so a non-clickable field cannot be
     * typed into.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        editText?.isEnabled = clickable
        fieldLinkBinding.textView.isClickable = clickable
    }

    /**
     * While an error is showing, it writes the error colour into the private stroke field and
     * calls applyBoxAttributes so the box is redrawn with it. Without an error the superclass
     * colours apply.
     */
    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (!error.isNullOrBlank()) {
            boxStrokeColorField?.setInt(this, context.resolveColor(R.attr.FormInputStrokeBrandErrorColorInternal))
            applyBoxAttributesMethod?.invoke(this)
        }
    }

    /**
     * Null is treated like false, so anything but an explicit true gives the inactive colour.
     */
    private fun getLabelColor(hasFocus: Boolean?) = context.resolveColor(if (hasFocus == true) R.attr.FormInputLabelActiveColorInternal else R.attr.FormInputLabelBrandInactiveColorInternal)

    private fun setReadOnlyForEditModeDisplay(isReadOnly: Boolean) {
        if (isReadOnly) {
            setBoxBackgroundColorResource(android.R.color.background_light)
        }
    }

    /**
     * With a counter, only the error text is hidden so the counter row stays, and it gets 8dp top
     * padding. Without one, the whole row holding the error is hidden.
     */
    fun updateErrorLayout() {
        if (counterEnabled) {
            ViewVisibility.hide(errorTextView!!)
            ((errorTextView?.parent)?.parent as? LinearLayout)?.setPadding(0, errorPaddingTop, 0, 0)
            (errorTextView?.parent as? FrameLayout)?.setPadding(0, 0, 0, 0)
        } else {
            (errorTextView!!.parent.parent as? LinearLayout?)?.also {
                ViewVisibility.hide(it)
            }
        }
    }

    /**
     * Undoes updateErrorLayout by showing the error row again; with a counter, the error frame
     * gets 16dp top padding.
     */
    fun applyErrorStyle() {
        ((errorTextView?.parent?.parent) as? LinearLayout?)?.also {
            ViewVisibility.show(it)
        }
        if (counterEnabled) {
            (errorTextView?.parent as? FrameLayout)?.setPadding(0, horizontalMargin, 0, 0)
        }
    }

    /**
     * Creates and underlines the link on first use if needed, then only toggles its visibility.
     */
    fun setTextLinkVisible(isVisible: Boolean) {
        getTextLinkOrCreate().textView.isVisible = isVisible
    }

    /**
     * Insets are deliberately ignored, and isConstrained reports them as used.
     */
    final override fun applyInsets(start: Int?, top: Int?, end: Int?, bottom: Int?) {
        // no-op - do not apply insets
    }

    /**
     * Always true, matching the no-op applyInsets above.
     */
    final override fun isConstrained(): Boolean {
        return true
    }
}
