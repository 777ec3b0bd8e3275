package app.buttons

import android.content.Context
import app.form.binding.InsetsApplier
import app.form.binding.MarginInsets
import nz.co.state.R

/**
 * The primary button of a dynamic screen (FieldType.PrimaryButton): one full-width hero button whose
 * label and click the field mapper sets; the mapper spaces it with insets, applied as the button's
 * margins.
 */
internal class LayoutableFieldView(context: Context) : ButtonFieldView(context), InsetsApplier {

    // Read by the base class while it is constructed, so these are getters rather than stored values.
    override val topMargin: Float
        get() = 8f

    override val resId: Int
        get() = R.layout.view_primary_button_field

    private val marginUpdater: MarginInsets by lazy { MarginInsets().apply { view = button } }

    fun setLabelAndClick(label: String, onClick: () -> Unit) {
        button.text = label
        button.setOnClickListener { onClick() }
    }

    override fun applyInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        marginUpdater.applyInsets(left, top, right, bottom)
    }

    override fun isConstrained(): Boolean = false
}
