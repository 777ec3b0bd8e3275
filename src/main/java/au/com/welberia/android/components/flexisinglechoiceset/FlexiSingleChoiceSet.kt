/*
 * Builds a group of AppButton options inside a FlexboxLayout from a list of strings, and reads or
 * sets which of them is checked. setOptions applies the layout type's flex settings, inflates one
 * button per option with margins and padding, tags it with its index and attaches a
 * ChoiceClickListener that carries this group, the index and the caller's callback. The checked
 * and enabled states are kept only on the child buttons. selectedOptionIndex, setCheckedIndex and
 * setDisabledOptions therefore walk the children and treat each child's position as its option
 * index.
 */
package au.com.welberia.android.components.flexisinglechoiceset

import androidx.core.view.ViewCompat
import androidx.core.view.children
import au.com.welberia.android.components.R
import au.com.welberia.android.components.button.AppButton
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout.LayoutParams
import com.google.android.flexbox.FlexboxLayout

/**
 * Single-choice group of AppButton options laid out in a FlexboxLayout; selection state lives on the
 * buttons themselves.
 */
class FlexiSingleChoiceSet(
    context: Context,
    attrs: AttributeSet?
) : FlexboxLayout(
    context,
    attrs,
    DEFAULT_FLAGS
) {
    companion object {
        /**
         * Passed as the defStyleAttr argument of FlexboxLayout; 0 means no default style attribute
         * is applied.
         */
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Resolved on first use rather than at construction. getDimensionPixelSize rounds to a whole
     * pixel count.
     */
    private val buttonPadding: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.component_spacing_2x)
    }

    val selectedOptionIndex: Int?
        get() {
            // Checks every child rather than stopping at the first match, so if several buttons
            // are checked the last one wins. It stays null when no button is checked or there are
            // no children.
            var selectedIndex: Int? = null
            // The index counts all children, including any that are not AppButtons. For example,
            // children [button, checked button, button] give 1.
            children.forEachIndexed { index, view ->
                if (view is AppButton && view.isChecked) {
                    selectedIndex = index
                }
            }
            return selectedIndex
        }

    /**
     * Indices are child positions. Each AppButton is re-enabled unless its position is in the
     * list, so an empty list enables them all. Indices with no matching child have no effect.
     */
    fun setDisabledOptions(disabledOptions: List<Int>) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is AppButton) {
                child.isEnabled = !disabledOptions.contains(i)
            }
        }
    }

    fun setOptions(
        options: List<String>,
        layoutType: FlexLayoutType,
        allowDeselection: Boolean,
        onOptionSelected: ((Int?, Boolean) -> Unit)?
    ) {
        // The flex settings are set on the container once per call, before any buttons are added.
        setFlexDirection(layoutType.flexDirection)
        setFlexWrap(layoutType.flexWrap)
        setAlignItems(layoutType.alignItems)
        // Looked up once per call and shared by every option's listener.
        val selectedText: String = context.getString(R.string.selected)
        val notSelectedText: String = context.getString(R.string.not_selected)
        options.forEachIndexed { index, option ->
            val button = LayoutInflater.from(context)
                .inflate(R.layout.lib_flexi_single_choice_set_button, this, false) as AppButton
            ViewCompat.setAccessibilityDelegate(button, ButtonAccessibilityDelegate(0, button))
            button.text = option
            button.tag = index
            val params = LayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            val res: Resources = resources
            // 0: spacing above and below, 1: spacing left and right, otherwise spacing on all sides
            when (layoutType.ordinal) {
                0 -> params.setMargins(
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt(),
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt()
                )
                1 -> params.setMargins(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt(),
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt(),
                    0
                )
                else -> params.setMargins(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, res.displayMetrics).toInt()
                )
            }
            // Basis and grow are only overridden when the layout type supplies them; otherwise
            // LayoutParams keeps its own defaults.
            layoutType.flexBasisPercent?.let { params.flexBasisPercent = it.toFloat() }
            // A null grow leaves the LayoutParams default in place.
            layoutType.flexGrow?.let { params.flexGrow = it.toFloat() }
            // Padding is component_spacing_2x (8dp), scaled to the current density.
            button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            button.layoutParams = params
            // Each button gets its own listener, built with the group, its option index, the
            // callback, the two state strings, the button itself and the option text.
            button.addOnCheckedChangeListener(
                ChoiceClickListener(
                    allowDeselection,
                    this,
                    index,
                    onOptionSelected,
                    selectedText,
                    notSelectedText,
                    button,
                    option
                )
            )
            // Appends after any existing children, so a button's child position equals its option
            // index only when the layout started empty.
            addView(button)
        }
    }

    /**
     * First unchecks every button, then checks only the one at the given position. A null index,
     * or one with no matching child, leaves every button unchecked.
     */
    fun setCheckedIndex(index: Int?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is AppButton) {
                child.isChecked = false
                // For example, with index 2 the child at position 2 goes false and then true,
                // while the others stay false.
                index?.let { child.isChecked = it == i }
            }
        }
    }

    /**
     * Non-null form of setCheckedIndex.
     */
    fun setSelectedIndex(index: Int) = setCheckedIndex(index)
}
