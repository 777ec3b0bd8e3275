package au.com.welberia.android.components.forminput

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import au.com.welberia.android.components.R
import automation.AutomationTag
import au.com.welberia.android.components.databinding.LibFormInputCheckboxGroupBinding
import app.ui.forms.MultiValueSavedState
import app.form.binding.DividerType
import app.form.binding.ErrorMessageSource
import app.form.binding.InsetsApplier
import app.form.binding.ValidatorHost
import app.form.binding.ValueHolder
import app.events.setAutomationTag
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

/**
 * This composite view displays a list of [FormInputCheckBox]s.
 */
class FormInputCheckBoxGroup constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), InsetsApplier, ValueHolder<String>, ValidatorHost {

    private val binding: LibFormInputCheckboxGroupBinding

    private var itemDividerType: DividerType = DividerType.INDENTED

    private var dividerType: DividerType = DividerType.FULL

    private var alignment : CheckBoxAlignment = CheckBoxAlignment.RIGHT

    private var itemSelectedListener: ((item: FormInputItem, isChecked: Boolean) -> Unit)? = null

    private val validators = arrayListOf<ErrorMessageSource>()

    /**
     * Get selected items in this group.
     *
     * @return A list of [FormInputItem] set by [addItems], where the corresponding checkboxes are checked.
     */
    fun getSelectedItems(): List<FormInputItem> {
        // Items without a FormInputItem under the item tag key are skipped, so only views added by
        // addItems are counted.
        return binding.formInputCheckboxGroup.children.filterIsInstance<FormInputCheckBox>()
            .filter { it.isChecked() }
            .mapNotNull { it.getTag(R.id.form_input_checkbox_item_tag_key) as? FormInputItem }
            .toList()
    }

    override fun getValidators(): MutableList<ErrorMessageSource> = validators

    /**
     * Set the [CheckBoxAlignment] for all item check boxes in this group.
     *
     * @param alignment
     */
    fun setAlignment(alignment: CheckBoxAlignment) {
        this.alignment = alignment

        binding.formInputCheckboxGroup.children.filterIsInstance<FormInputCheckBox>().forEach {
            when(alignment) {
                CheckBoxAlignment.RIGHT -> it.constraintSet?.applyTo(it.formInputControlBinding.contentContainer)
                else -> it.resetAlignment()
            }
        }
    }

    /**
     * Get the values from the current selected items separated by a comma.
     *
     * @see getSelectedItems
     * @see ValueHolder.getCurrentValue
     */
    override fun getCurrentValue(): String? {
        // An empty selection gives an empty string, never null. A value that itself contains a
        // comma is split apart again by setCurrentValue.
        return getSelectedItems().joinToString(",") { it.value }
    }

    /**
     * Set the selected items in this group mapped to the input param [value], where [value] encoded using a delimiter
     * ",".
     */
    override fun setCurrentValue(value: String?) {
        // A null value leaves the current selection unchanged. An empty string clears every item,
        // unless an item has the empty string as its value.
        value ?: return
        setSelected(value.split(",").toSet())
    }

    /**
     * Set the error text from resources.
     *
     * @param resId
     * @see setErrorText
     */
    fun setErrorText(@StringRes resId: Int) {
        setErrorText(context.getString(resId))
    }

    /**
     * Set the error text.
     *
     * @param text
     * @see setErrorText
     */
    fun setErrorText(text: String?) {
        binding.errorCaption.text =  text
        binding.errorCaption.setAutomationTag(automationTag, AutomationTag.ERROR)
    }

    /**
     * Apply the configured alignment to the check box item.
     *
     * @param checkBox
     * @see alignment
     */
    private fun setAlignment(checkBox: FormInputCheckBox) {
        when (alignment) {
            CheckBoxAlignment.RIGHT -> checkBox.constraintSet?.applyTo(checkBox.formInputControlBinding.contentContainer)
            else -> checkBox.resetAlignment()
        }
    }

    init {
        binding = LibFormInputCheckboxGroupBinding.inflate(LayoutInflater.from(context))
        addView(binding.rootView)

        // Styled attributes must be recycled even if reading one throws, hence the finally block.
        context.theme.obtainStyledAttributes(attrs, R.styleable.FormInputCheckBoxGroup, 0, 0).apply {
            try {
                // Item dividers default to INDENTED, while the group divider below defaults to
                // FULL.
                itemDividerType = DividerType.fromValue(getInt(R.styleable.FormInputCheckBoxGroup_DividerTypeItems, DEFAULT))
                dividerType = DividerType.fromValue(getInt(R.styleable.FormInputCheckBoxGroup_DividerType, FULL))

                alignment = CheckBoxAlignment.fromValue(getInt(R.styleable.FormInputCheckBoxGroup_CheckBoxGroupAlignment, DEFAULT))

                // This runs before any items exist, so setErrorShown only affects the caption and
                // the group divider here.
                setDividerType(dividerType)
                setErrorText(getString(R.styleable.FormInputCheckBoxGroup_Error))
                setErrorShown(getBoolean(R.styleable.FormInputCheckBoxGroup_ShouldShowError, false))
            }
            finally {
                recycle()
            }
        }

        binding.formInputCheckboxGroup.setAutomationTag(automationTag, AutomationTag.CHECKBOX_GROUP)
    }

    /**
     * Set a listener that will be called whenever an item in this group was checked or unchecked.
     *
     * @see itemSelectedListener
     */
    fun setItemSelectedListener(onCheckBoxSelected: (item: FormInputItem, isChecked: Boolean) -> Unit) {
        itemSelectedListener = onCheckBoxSelected
    }

    /**
     * Set the selected items in this group mapped to the input param [values].
     *
     * @param values
     */
    private fun setSelected(values: Set<String>) {
        binding.formInputCheckboxGroup.children.filterIsInstance<FormInputCheckBox>().forEach { itemCheckbox ->
            val item = itemCheckbox.getTag(R.id.form_input_checkbox_item_tag_key) as? FormInputItem
            // Checkboxes missing the item tag are left untouched, not unchecked.
            item?.value?.let {
                itemCheckbox.setCheckBoxChecked(values.contains(it))
            }
        }
    }

    /**
     * Add [FormInputItem]s to this group.
     *
     * @param items
     */
    fun addItems(items: List<FormInputItem>) {
        // Duplicate values would make the comma-joined value and setSelected ambiguous, so
        // duplicates fail fast with IllegalStateException before any view is added.
        items.distinctBy { it.value }.size.takeIf {
            it < items.size
        }?.let {
            error("Items in the list require to have unique values.")
        }

        items.forEach { item ->
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.lib_form_input_checkbox_group_item, null, false)
                ?: throw NullPointerException("rootView")

            (itemView as FormInputCheckBox).apply {
                // The keyed tag is what getSelectedItems and setSelected read; the plain tag below
                // holds the same item.
                setTag(R.id.form_input_checkbox_item_tag_key, item)
                tag = item

                // The group's alignment is applied to each new item, so a later setAlignment call
                // only reaches items already added.
                this@FormInputCheckBoxGroup.setAlignment(this)

                setTitleText(item.title)
                setTitleVisible(item.title.hasText())

                setDescriptionText(item.description)
                setDescriptionVisible(item.description.hasText())

                setDetailsText(item.details)
                setDetailsVisible(item.details.hasText())

                isEnabled = item.enabled

                // The checked state is set before the listener is attached, so initial states do
                // not notify itemSelectedListener.
                setCheckBoxChecked(item.checked)

                // The listener field is read at change time, so a listener set after addItems
                // still receives events.
                setOnCheckChangedListener { isChecked ->
                    itemSelectedListener?.invoke(item, isChecked)
                }

                setErrorVisible(false)

                // Items are appended, so repeated calls accumulate; uniqueness is checked only
                // within each call.
                this@FormInputCheckBoxGroup.binding.formInputCheckboxGroup.addView(rootView)
            }
        }

        // Dividers are recomputed after every add because the previous last item now needs an
        // inter-item divider.
        setItemDividerType(itemDividerType)
    }

    /**
     * Set if validation errors should be shown or not.
     *
     * @param isShown
     */
    fun setErrorShown(isShown: Boolean) {
        binding.errorCaption.run {
            if (isShown) show() else hide()
        }

        binding.formInputCheckboxGroup.children.filterIsInstance<FormInputCheckBox>().forEach {
            it.setCheckBoxShowError(isShown)
        }

        // While the error is shown, the last item also gets the item divider to separate it from
        // the caption.
        setErrorDivider(isShown)
    }

    /**
     * Set a divider to the bottom of the last check box item in this group.
     */
    private fun setErrorDivider(isShown: Boolean) {
        // Shown uses the current itemDividerType; hidden removes the last item's divider so it
        // does not double up with the group divider.
        val dividerType = if (isShown) itemDividerType else DividerType.NONE

        val lastItem = binding.formInputCheckboxGroup.children.filterIsInstance<FormInputCheckBox>().lastOrNull()
        lastItem?.setDividerType(dividerType)
    }

    /**
     * Set a divider to the bottom of all check box items in this group, except the last one.
     *
     * @param dividerType
     */
     fun setItemDividerType(dividerType: DividerType) {
         // With zero or one item, items is null and no inter-item divider is set; the last item is
         // left to setErrorDivider.
         val items = binding.formInputCheckboxGroup.children.filterIsInstance<FormInputCheckBox>().toList()
             .takeIf { it.size > 1 }

         items?.take(items.size - 1)?.forEach {
             it.setDividerType(dividerType)
         }

         itemDividerType = dividerType

         // The caption's visibility stands in for the error state, keeping the last item's divider
         // consistent with it.
         setErrorDivider(binding.errorCaption.isVisible)
    }

    val automationTag get() = "form_input_checkbox_group"

    /**
     * Set a divider to the bottom of this view.
     *
     * @param dividerType
     */
    fun setDividerType(dividerType: DividerType) {
        // Both dividers are hidden first so at most one is visible; NONE leaves both hidden.
        binding.dividerFull.gone()
        binding.dividerIndented.gone()

        when (dividerType) {
            DividerType.FULL -> binding.dividerFull.show()
            DividerType.INDENTED -> binding.dividerIndented.show()
            else -> {}
        }
    }

    /**
     * Child views are not saved individually; the selection is saved as a set of values in
     * onSaveInstanceState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast assumes the state came from onSaveInstanceState below.
        val savedState = state as MultiValueSavedState
        super.onRestoreInstanceState(savedState.superState)

        // Restore depends on the items having been added again with the same values before
        // restoration runs.
        setSelected(savedState.values)
    }

    override fun onSaveInstanceState(): Parcelable {
        return MultiValueSavedState(super.onSaveInstanceState()).apply {
            values = getSelectedItems()
                .map { it.value }
                .toSet()
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)

        binding.formInputCheckboxGroup.children.filterIsInstance<FormInputCheckBox>().forEach { itemCheckbox ->
            itemCheckbox.isClickable = clickable
        }
    }

    /**
     * No-op.
     * */
    override fun applyInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {}

    /**
     * Always returns false.
     */
    override fun isConstrained(): Boolean = false

    /**
     * Runs the validators and shows the error of the first one that fails.
     *
     * @return true if all validators pass, false otherwise.
     */
    override fun validate(): Boolean {
        // Each passing validator clears the error, so after a full pass no error is shown. The
        // first failure stops the loop.
        getValidators().forEach {
            if (it.validate()) {
                setErrorShown(false)
            } else {
                setErrorText(it.errorMessage)
                setErrorShown(true)
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * These match the integer values of the DividerType attributes read in init.
         */
        private const val INDENTED = 0

        private const val FULL = 1

        private const val DEFAULT = INDENTED
    }
}
