package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import au.com.welberia.android.components.R
import automation.AutomationTag
import app.layout.ConstraintAnchorOp
import app.util.ViewVisibility
import android.widget.AutoCompleteTextView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout
import components.forminput.FormInputControlView
import ui.binding.TextInputBinding
import app.ui.forms.ItemArrayAdapter
import app.form.binding.ErrorMessageSource
import app.form.binding.ValueHolder
import app.events.setAutomationTag

class FormInputDropDown constructor(
        context: Context,
        attrs: AttributeSet?
) : FormInputControlView(context, attrs), ValueHolder<String> {

    lateinit var binding: TextInputBinding

    lateinit var adapter: ItemArrayAdapter

    private val validators = arrayListOf<ErrorMessageSource>()

    override fun getValidators(): MutableList<ErrorMessageSource> = validators

    /**
     * Set the value for the view.
     *
     * @param value what should be set for the view
     */
    override fun setCurrentValue(value: String?) {
        value ?: return

        adapter.run {
            // An unknown value leaves selectedPosition as it was, so the line below may re-apply
            // the previous selection.
            val dropDownItem = items.firstOrNull { value == it.value } ?: return@run
            // The item was just found in items, so this branch always yields its index.
            selectedPosition = if (items.contains(dropDownItem)) {
                items.indexOf(dropDownItem)
            } else {
                -1
            }
        }

        // If nothing is selected, or the position is out of range, the text is left unchanged.
        setSelectedItem(adapter.items.getOrNull(adapter.selectedPosition) ?: return)
    }

    /**
     * Apply [R.styleable.FormInputDropDown] attributes for this [FormInputDropDown].
     *
     * @param attrs
     */
    override fun applyAttributes(attrs: AttributeSet?) {
        setAutomationTag(automationTag, null)

        context.theme.obtainStyledAttributes(attrs, R.styleable.FormInputDropDown, 0, 0).apply {
            try {
                setHint(getString(R.styleable.FormInputDropDown_hint))
            } finally {
                recycle()
            }
        }

        // Anchors the error caption's top (3) to the bottom (4) of the control stub, with a 2x
        // spacing margin.
        val links = listOf(
                ConstraintAnchorOp(
                        R.id.error_caption,
                        3,
                        R.id.full_width_control_view_stub,
                        4,
                        resources.getDimensionPixelSize(R.dimen.component_spacing_2x)
                )
        )
        val view = formInputControlBinding.root
        ViewVisibility.applyConstraints(view, links)

        // Re-applied so the box stroke colours match the caption's visibility after the constraint
        // change.
        setErrorVisible(formInputControlBinding.errorCaption.isVisible)
    }

    /**
     * Whether the drop-down's box draws its outline (the layout's outlined box); false gives the
     * filled box, which has none.
     */
    var enableBorder: Boolean
        get() = binding.libFormInputDropDownTextInputLayout.boxBackgroundMode == TextInputLayout.BOX_BACKGROUND_OUTLINE
        set(value) {
            binding.libFormInputDropDownTextInputLayout.boxBackgroundMode =
                if (value) TextInputLayout.BOX_BACKGROUND_OUTLINE else TextInputLayout.BOX_BACKGROUND_FILLED
        }

    fun setHint(@StringRes resId: Int) {
        setHint(context.getString(resId))
    }

    fun setHint(hint: String?) {
        binding.libFormInputDropDownAutoComplete.hint = hint
    }

    override fun initControl() {
        fullWidthControlStub.layoutResource = R.layout.lib_form_input_drop_down
        // The binding must be created in the inflate callback because the stub's layout only
        // exists after inflate; the tags below need it.
        fullWidthControlStub.setOnInflateListener { _, inflated ->
            binding = TextInputBinding(
                inflated as TextInputLayout,
                inflated.findViewById(R.id.lib_form_input_drop_down_auto_complete),
                inflated.findViewById(R.id.lib_form_input_drop_down_text_input_layout),
            )
        }
        fullWidthControlStub.inflate()

        binding.libFormInputDropDownAutoComplete.setAutomationTag(automationTag, AutomationTag.INPUT_TEXT_VIEW)
        binding.libFormInputDropDownTextInputLayout.setAutomationTag(automationTag, AutomationTag.TEXT_INPUT_LAYOUT)
    }

    override fun getAutomationTag() = "form_input_drop_down"

    /**
     * Get the current selected [DropDownItem].
     *
     * @see adapter
     */
    fun getSelectedItem(): DropDownItem? {
        return adapter.items.getOrNull(adapter.selectedPosition)
    }

    fun getSelectedItemValue(): String? {
        return adapter.items.getOrNull(adapter.selectedPosition)?.value
    }

    /**
     * Get the current selected value, otherwise null.
     *
     * @see adapter
     */
    override fun getCurrentValue(): String? {
        return getSelectedItemValue()
    }

    /**
     * Set the error visibility.
     *
     * @param visible
     */
    override fun setErrorVisible(visible: Boolean) {
        super.setErrorVisible(visible)

        val boxStrokeColors = if (visible) {
            // Either selector may resolve to null, in which case the box keeps its previous stroke
            // colours.
            AppCompatResources.getColorStateList(context, R.color.lib_form_input_drop_down_box_error_stroke_selector)
        } else {
            AppCompatResources.getColorStateList(context, R.color.lib_form_input_drop_down_box_stroke_selector)
        }

        boxStrokeColors?.let {
            binding.libFormInputDropDownTextInputLayout.setBoxStrokeColorStateList(it)
        }
    }

    /**
     * Set a listener that will be called whenever an [DropDownItem] in this view was clicked.
     *
     * @param listener
     */
    fun setItemClickListener(listener: ((item: DropDownItem?, position: Int) -> Unit)?) {
        // The position refers to the adapter's items; it can be past the end if the list is
        // filtered, giving null.
        binding.libFormInputDropDownAutoComplete.setOnItemClickListener { _, _, position, _ ->
            // The choice is kept before the listener runs, so the listener reads the new value;
            // focus is cleared after it.
            adapter.selectedPosition = position
            listener?.invoke(adapter.items.getOrNull(position), position)
            binding.libFormInputDropDownTextInputLayout.clearFocus()
        }
    }

    /**
     * Set the selected item.
     *
     * @param dropDownItem
     */
    fun setSelectedItem(dropDownItem: DropDownItem) {
        // Setting the text comes before the position update; an item not in the list shows its
        // text with selectedPosition -1.
        binding.libFormInputDropDownAutoComplete.setText(dropDownItem.label)

        adapter.apply {
            selectedPosition = if (items.contains(dropDownItem)) {
                items.indexOf(dropDownItem)
            } else {
                -1
            }
        }
    }

    /**
     * Set the content of the [adapter] by adding all the [items] and select the [DropDownItem] where [selected]
     * equals and set it as default [selectedItem].
     *
     * @param items
     */
    fun addItems(items: List<DropDownItem>) {
        // Values must be unique because setCurrentValue picks the first match by value.
        items.distinctBy { it.value }.size.takeIf {
            it < items.size
        }?.let {
            error("Items in the list require to have unique values.")
        }

        // At most one item may be preselected; more than one throws IllegalStateException.
        items.filter {
            it.selected == true
        }.size.takeIf {
            it > 1
        }?.let {
            error("Items in the list should have only one item selected.")
        }

        // The adapter must be created before setSelectedItem, which reads adapter.items. Calling
        // any value method before addItems throws because adapter is lateinit.
        adapter = ItemArrayAdapter(context, R.layout.lib_drop_down_list_item, items)

        items.firstOrNull {
            it.selected == true
        }?.let {
            setSelectedItem(it)
        }

        binding.libFormInputDropDownAutoComplete.setAdapter(adapter)
    }

    /**
     * Runs the validators and shows the error of the first one that fails.
     *
     * @return true if the value in this View is valid, false otherwise. If false returned the view should set it
     *         error state.
     */
    override fun validate(): Boolean {
        // The first failing validator's message is shown and the rest are not run.
        getValidators().forEach {
            if (it.validate()) {
                setErrorVisible(false)
            } else {
                setErrorText(it.errorMessage)
                setErrorVisible(true)
                return false
            }
        }

        return true
    }
}

// The drop-down's field and its layout under the names this class reads them by; TextInputBinding
// holds them as its input view and input layout.
private val TextInputBinding.libFormInputDropDownAutoComplete: AutoCompleteTextView get() = inputView as AutoCompleteTextView
private val TextInputBinding.libFormInputDropDownTextInputLayout: TextInputLayout get() = inputLayout as TextInputLayout
