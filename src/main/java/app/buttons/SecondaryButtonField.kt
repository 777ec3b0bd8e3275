package app.buttons

import android.content.Context
import nz.co.state.R

/**
 * The secondary button of a dynamic screen (FieldType.SecondaryButton): one full-width outlined
 * button whose label and click the field mapper sets.
 */
internal class SecondaryButtonField(context: Context) : ButtonFieldView(context) {

    // Read by the base class while it is constructed, so these are getters rather than stored values.
    override val topMargin: Float
        get() = 8f

    override val resId: Int
        get() = R.layout.view_secondary_button_field

    fun setLabelAndClick(label: String, onClick: () -> Unit) {
        button.text = label
        button.setOnClickListener { onClick() }
    }
}
