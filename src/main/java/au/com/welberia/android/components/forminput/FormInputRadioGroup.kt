/*
 * A FrameLayout that builds a list of radio rows from RadioGroupItem data and keeps only one of
 * them checked. Each row is a FormInputRadio added to binding.formInputRadioGroup, with its item
 * stored as a view tag under R.id.form_input_radio_item_tag_key. Selecting, reading the value and
 * unchecking the other rows all find rows by comparing that tag. Validation runs the validators in
 * order and stops at the first failure; that shows the error caption, tints every row and gives
 * the last row the item divider. The selected value is saved and restored as text through
 * TextSavedState, and the rows' own state is not saved.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import au.com.welberia.android.components.R
import au.com.welberia.android.components.databinding.LibFormInputRadioGroupBinding
import au.com.welberia.android.components.databinding.LibFormInputRadioGroupItemBinding
import automation.AutomationTag
import app.ui.forms.TextSavedState
import app.form.binding.DividerType
import app.form.binding.ErrorMessageSource
import app.form.binding.InsetsApplier
import app.form.binding.ValidatorHost
import app.form.binding.ValueHolder
import app.events.setAutomationTag
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.visible

public class FormInputRadioGroup(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr),
    InsetsApplier,
    ValueHolder<String?>,
    ValidatorHost {

    /**
     * Invoked with a row's item when that row's check-change listener reports it as checked; null
     * until setItemSelectedListener is called.
     */
    private var onGroupItemSelected: ((RadioGroupItem) -> Unit)? = null

    private val binding = LibFormInputRadioGroupBinding.inflate(LayoutInflater.from(context))

    /**
     * Read from the DividerTypeItems attribute in init before any row exists; setErrorDivider and
     * setItemDividerType read it afterwards.
     */
    private lateinit var itemDividerType: DividerType
    public val shouldShowDividerForOnlyOneItem: Boolean

    init {
        // The binding is inflated without a parent, so its root is attached here as this layout's
        // only child.
        addView(binding.root)

        // With 0 for both the default style attribute and the default style, only the XML
        // attributes and the theme supply values.
        val attributes = context.theme.obtainStyledAttributes(
            attr,
            R.styleable.FormInputRadioGroup,
            0,
            0
        )
        try {
            // A missing attribute reads as 0, which is passed to DividerType.fromValue as it is.
            itemDividerType = DividerType.fromValue(attributes.getInt(R.styleable.FormInputRadioGroup_DividerTypeItems, 0))
            setDividerType(DividerType.fromValue(attributes.getInt(R.styleable.FormInputRadioGroup_DividerType, 0)))
            setErrorText(attributes.getString(R.styleable.FormInputRadioGroup_Error))
            showError(attributes.getBoolean(R.styleable.FormInputRadioGroup_ShouldShowError, false))
            // This val must be assigned exactly once inside init; it defaults to false when the
            // attribute is absent.
            shouldShowDividerForOnlyOneItem = attributes.getBoolean(
                R.styleable.FormInputRadioGroup_ShouldShowDividerForOnlyOneItem, false
            )
        } finally {
            // Runs in finally so the TypedArray is recycled even if one of the reads throws.
            attributes.recycle()
        }

        setAutomationTag(automationTag, AutomationTag.RADIO_GROUP)
    }

    /**
     * Property initialisers run in declaration order, so this list is created after the init
     * block; nothing in init touches it.
     */
    private val validatorList = ArrayList<ErrorMessageSource>()

    public val automationTag: String
        get() = "form_input_radio_group"

    public fun setItemSelectedListener(onGroupItemSelected: (RadioGroupItem) -> Unit) {
        this.onGroupItemSelected = onGroupItemSelected
    }

    public fun setErrorText(resId: Int) {
        setErrorText(context.getString(resId))
    }

    public fun setErrorText(text: String?) {
        binding.errorCaption.setText(text)
        // When the text is null the content description is cleared; otherwise the text is placed
        // in the accessibility_error string.
        binding.errorCaption.contentDescription = text?.let { context.getString(R.string.accessibility_error, it) }
        binding.errorCaption.setAutomationTag(automationTag, AutomationTag.ERROR)
    }

    override fun getValidators(): MutableList<ErrorMessageSource> = validatorList

    /**
     * An empty validator list returns true and leaves the error state as it is. Each passing
     * validator hides the error. The first failing validator sets its message, shows the error and
     * returns false without running the rest.
     */
    override fun validate(): Boolean {
        for (validator in getValidators()) {
            if (validator.validate()) {
                showError(false)
                continue
            }
            setErrorText(validator.errorMessage)
            showError(true)
            return false
        }
        return true
    }

    /**
     * Showing the error also announces the caption when it has text. Hiding uses gone so the
     * caption takes no space. Either way every row's tint and the last row's divider follow the
     * flag.
     */
    public fun showError(show: Boolean) {
        if (show) {
            binding.errorCaption.visible()
            binding.errorCaption.text?.let { announceForAccessibility(context.getString(R.string.accessibility_error, it)) }
        } else {
            binding.errorCaption.gone()
        }
        binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().forEach { it.updateTint(show) }
        setErrorDivider(show)
    }

    override fun getCurrentValue(): String? = selectedItemValue

    /**
     * A null value keeps the current selection. So does a value that no row carries, because
     * setSelected finds no match.
     */
    public override fun setCurrentValue(value: String?) {
        value?.let { setSelected(it) }
    }

    /**
     * Both dividers are hidden first so at most one is visible; NONE leaves both hidden.
     */
    public fun setDividerType(dividerType: DividerType) {
        binding.dividerFull.hide()
        binding.dividerIndented.hide()
        when (dividerType) {
            DividerType.INDENTED -> binding.dividerIndented.visible()
            DividerType.FULL -> binding.dividerFull.visible()
            DividerType.NONE -> Unit
        }
    }

    /**
     * Only rows that already exist are updated; rows added later by addItems keep their own
     * clickable state.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().forEach { it.isClickable = clickable }
    }

    public fun setSelectedDefault(selectedItem: RadioGroupItem) {
        // Only set it if no item is selected yet.
        if (this.selectedItem == null) {
            setSelected(selectedItem)
        }
    }

    /**
     * Matches rows by RadioGroupItem equality with the tag. When no row matches, nothing changes
     * and the current selection stays.
     */
    public fun setSelected(selectedItem: RadioGroupItem) {
        val selected = binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().find { radio ->
            selectedItem == radio.getTag(R.id.form_input_radio_item_tag_key) as? RadioGroupItem
        }
        if (selected != null) {
            uncheckOthers(selected)
            selected.setChecked(true)
        }
    }

    /**
     * Matches on the item's value, and the first row with that value wins; this is why addItems
     * can reject duplicate values.
     */
    public fun setSelected(value: String) {
        val selected = binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().find { radio ->
            value == (radio.getTag(R.id.form_input_radio_item_tag_key) as? RadioGroupItem)?.value
        }
        if (selected != null) {
            uncheckOthers(selected)
            selected.setChecked(true)
        }
    }

    /**
     * Gives the item of the first row whose radioInputView is checked, or null when no row is
     * checked or its tag is not a RadioGroupItem.
     */
    public val selectedItem: RadioGroupItem?
        get() = binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().find {
            it.binding.radioInputView.isChecked
        }?.getTag(R.id.form_input_radio_item_tag_key) as? RadioGroupItem

    public val selectedItemValue: String?
        get() = selectedItem?.value

    public fun addItems(
        items: List<RadioGroupItem>,
        checkForDuplication: Boolean = false,
    ) {
        // check throws IllegalStateException. Values a, b, a give 2 distinct against 3 items and
        // fail. Two items with checked true also fail; checked null counts as unchecked.
        if (checkForDuplication) {
            check(items.distinctBy { it.value }.size == items.size) {
                "Items in the list require to have unique values."
            }

            check(items.count { it.checked == true } <= 1) {
                "Items in the list should have only one item selected."
            }
        }

        items.forEach { item ->
            val itemBinding = LibFormInputRadioGroupItemBinding.inflate(LayoutInflater.from(context))
            val radio = itemBinding.root
            radio.setTag(R.id.form_input_radio_item_tag_key, item)
            // Also stored as the plain tag; the lookups in this class use only the keyed tag.
            radio.tag = item
            item.icon?.let { radio.setLeadingIcon(it) }
            radio.formInputControlBinding.leadingIcon.visibility =
                if (item.icon != null) View.VISIBLE else View.GONE
            radio.setTitleText(item.title)
            radio.setTitleVisible(item.title.hasText())
            radio.setDescriptionText(item.description)
            radio.setDescriptionVisible(item.description.hasText())
            radio.setDetailsText(item.details)
            radio.setDetailsVisible(item.details.hasText())
            radio.isEnabled = item.enabled
            // A null checked leaves the row's default state. The listener is attached only
            // afterwards, so checking a row here does not uncheck the others.
            item.checked?.let { radio.setChecked(it) }
            radio.setCheckedChangedListener { isChecked ->
                if (isChecked) {
                    uncheckOthers(itemBinding.root)
                    (itemBinding.root.getTag(R.id.form_input_radio_item_tag_key) as? RadioGroupItem)?.let {
                        onGroupItemSelected?.invoke(it)
                    }
                }
            }
            radio.setErrorVisible(false)

            binding.formInputRadioGroup.addView(radio.rootView)
        }

        // Reapplied across all rows, so a row that was last before this call now gets the item
        // divider too.
        setItemDividerType(itemDividerType)
    }

    /**
     * The last row carries the item divider only while the error shows. For example, with 3 rows
     * and the error hidden, rows 1 and 2 get itemDividerType and row 3 gets NONE.
     */
    private fun setErrorDivider(value: Boolean) {
        val lastRadio = binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().lastOrNull()
        lastRadio?.setDividerType(
            if (value) itemDividerType
            else DividerType.NONE)
    }

    public fun setItemDividerType(dividerType: DividerType) {
        itemDividerType = dividerType
        // radios is a lazy sequence, so count() and take() each walk the children. With zero rows
        // the count is 0, and take(0) touches nothing.
        val radios = binding.formInputRadioGroup
            .children
            .filter { it is FormInputRadio }
            .map { it as FormInputRadio }
        val count = radios.count()
        // Every item except the last one gets the item divider.
        radios.take((count - 1).coerceAtLeast(0)).forEach { it.setDividerType(dividerType) }

        // The last row's divider follows whether the error caption is visible right now.
        setErrorDivider(binding.errorCaption.isVisible)
    }

    /**
     * The row listener only acts on a checked row, so clearing it does not call
     * onGroupItemSelected.
     */
    public fun clearSelection() {
        binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().forEach {
            it.setChecked(false)
        }
    }

    /**
     * Rows are compared through equals on their keyed tags, so any row whose item equals the given
     * row's item also stays checked.
     */
    public fun uncheckOthers(formInputRadio: FormInputRadio) {
        binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().forEach { radio ->
            if (!formInputRadio.getTag(R.id.form_input_radio_item_tag_key).equals(radio.getTag(R.id.form_input_radio_item_tag_key))) {
                radio.setChecked(false)
            }
        }
    }

    /**
     * Uses the same value match as setSelected(String) but leaves the selection as it is; returns
     * null when no row matches.
     */
    public fun findRadioByValue(value: String): FormInputRadio? {
        return binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().firstOrNull { radio ->
            (radio.getTag(R.id.form_input_radio_item_tag_key) as? RadioGroupItem)?.value == value
        }
    }

    override fun isConstrained(): Boolean = false

    public companion object {
        public const val DEFAULT_STATE: Int = 0
    }

    /**
     * Only this view's own state is saved, so the rows keep no checked state of their own; the
     * selection comes back through onSaveInstanceState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Stores the selected value, or null when nothing is selected.
     */
    override fun onSaveInstanceState(): Parcelable = TextSavedState(super.onSaveInstanceState()).apply {
        text = selectedItemValue
    }

    /**
     * The cast expects the state to come from onSaveInstanceState. The value can only be
     * reselected if rows with that value were added before the restore.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as TextSavedState
        super.onRestoreInstanceState(savedState.superState)
        savedState.text?.let { setSelected(it) }
    }

    public fun removeAllItems() {
        // The rows are copied to a list first so the children are not iterated while they are
        // being removed. removeViewInLayout skips the layout request for each view, so a single
        // requestLayout follows.
        binding.formInputRadioGroup.children.filterIsInstance<FormInputRadio>().toList().forEach {
            binding.formInputRadioGroup.removeViewInLayout(it)
        }
        binding.formInputRadioGroup.requestLayout()
    }

    /**
     * Insets are ignored.
     */
    public override fun applyInsets(
        start: Int?,
        top: Int?,
        end: Int?,
        bottom: Int?,
    ) {
    }
}
