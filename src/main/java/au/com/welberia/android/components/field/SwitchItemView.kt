/*
 * A row made of an icon, a headline title, a Material switch and up to one divider, inflated from
 * `R.layout.switch_field_item_view`. The `init` block reads the styled attributes first, then
 * inflates the layout and finds the child views. It then sets the title and icon, shows the chosen
 * divider, and only at the end attaches the inflated view to this `FrameLayout`. The public
 * methods forward to the title and the switch. The switch listener passes on only the new checked
 * state.
 */
package au.com.welberia.android.components.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.HeadlineTextView
import com.google.android.material.switchmaterial.SwitchMaterial
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible

/**
 * A custom item view with a [SwitchMaterial]
 *
 * Custom Attributes [R.styleable.SwitchItemView]:
 *  - [R.styleable.SwitchItemView_SwitchItemTitle]: Sets the [HeadlineTextView]'s text
 *  - [R.styleable.SwitchItemView_SwitchItemIcon]: Sets the [AppCompatImageView]'s icon image
 *  - [R.styleable.SwitchItemView_SwitchShowDivider]: If true, a [View] divider will be shown
 *  - [R.styleable.SwitchItemView_SwitchDividerStyle]: Sets the [View] dividers styling
 *
 * Layout: [R.layout.switch_field_item_view]
 */
class SwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_FLAGS, DEFAULT_FLAGS) {
    private val iconView: AppCompatImageView
    private val titleView: HeadlineTextView
    private val switchView: SwitchMaterial
    private val dividerFullView: View
    private val dividerPartialView: View
    /**
     * Read once from XML during `init`. Later `setTitle` calls change the view but not this field.
     */
    private val itemTitle: String?
    private val itemIcon: Int
    /**
     * The initial value is overwritten in `init` by the attribute, which also defaults to true.
     */
    private var showDivider = true

    fun setTitle(@StringRes stringId: Int) {
        setTitle(context.getString(stringId))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    init {
        // `DEFAULT_FLAGS` (0) is passed as both the default style attribute and the default style
        // resource, the same as in the superclass call.
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.SwitchItemView, DEFAULT_FLAGS, DEFAULT_FLAGS
        )
        showDivider = a.getBoolean(R.styleable.SwitchItemView_SwitchShowDivider, true)
        itemTitle = a.getString(R.styleable.SwitchItemView_SwitchItemTitle)
        itemIcon = a.getResourceId(R.styleable.SwitchItemView_SwitchItemIcon, 0)
        // A style value of 0, or a missing attribute, selects the full-width divider. Any other
        // integer selects the partial divider.
        val fullDivider = a.getInt(R.styleable.SwitchItemView_SwitchDividerStyle, 0) == 0
        a.recycle()

        // The layout is inflated with `attachToRoot` set to false and is added with `addView` only
        // after every child is configured.
        val view = LayoutInflater
            .from(getContext())
            .inflate(R.layout.switch_field_item_view, this, false)

        // Views
        iconView = view.findViewById<AppCompatImageView>(R.id.switch_item_image)!!
        titleView = view.findViewById<HeadlineTextView>(R.id.switch_item_title)!!
        switchView = view.findViewById<SwitchMaterial>(R.id.switch_item)!!
        dividerFullView = view.findViewById<View>(R.id.switch_item_divider_item_full)!!
        dividerPartialView = view.findViewById<View>(R.id.switch_item_divider_item_partial)!!

        // Configure views
        setTitle(itemTitle)
        iconView.setImageResource(itemIcon)
        // Both dividers are hidden first, so at most one is ever visible. When `showDivider` is
        // false, both stay hidden.
        if (showDivider) {
            updateDividers()
            if (fullDivider) {
                dividerFullView.visible()
            } else {
                dividerPartialView.visible()
            }
        } else {
            updateDividers()
        }

        // Add view to layout
        addView(view)
    }

    /**
     * Despite the name, this only hides both dividers; the `init` block then shows the one it
     * wants.
     */
    fun updateDividers() {
        dividerPartialView.gone()
        dividerFullView.gone()
    }

    /**
     * Updates the toggle switch checked state
     */
    fun setChecked(checked: Boolean) {
        switchView.isChecked = checked
    }

    /**
     * Listens to the toggle switch's checked change events
     */
    fun setSwitchCheckedListener(onSwitchCheckedChanged: (Boolean) -> Unit) {
        // Setting a listener replaces any earlier one on the switch. The callback receives only
        // the boolean, not the switch view.
        switchView.setOnCheckedChangeListener { _, b -> onSwitchCheckedChanged.invoke(b) }
    }

    /**
     * Sets the toggle switch enabled state
     */
    fun setSwitchEnabled(isEnabled: Boolean) {
        switchView.isEnabled = isEnabled
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
