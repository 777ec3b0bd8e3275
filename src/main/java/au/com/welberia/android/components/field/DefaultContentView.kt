/*
 * Lays out a general field's children as one vertical column. Each setter adds a view under a
 * fixed id. applyConstraints registers a step that chains the existing views in verticalOrderList
 * order, then calls the parent class's applyConstraints. Setters that build views directly also
 * append null to setPositions, while label, message and link views come from addLabelName,
 * addLabelValue, addMessageText and addActionButton.
 */
package au.com.welberia.android.components.field

import au.com.welberia.android.components.R
import au.com.welberia.android.components.alertstatus.AlertStatus
import au.com.welberia.android.components.alertstatus.AlertStatusView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.typography.SmallBodyTextView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintSet
import app.cache.views.GeneralFieldView

open class DefaultContentView : GeneralFieldView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val labelBottomBarrierId = R.id.default_field_label_bottom_barrier
    val labelBottomMarginHolderId = R.id.default_field_label_bottom_margin_holder
    val errorBottomBarrierId = R.id.default_field_error_bottom_barrier
    val errorBottomMarginHolderId = R.id.default_field_error_bottom_margin_holder

    /**
     * This is the column order, top to bottom. The registered step reads it when it runs, so
     * replacing the list before then changes the order, and ids with no view are skipped.
     */
    var verticalOrderList: List<Int> = listOf(
        ACTION_BUTTON_ID,
        STATUS_ID,
        LABEL_NAME_ID,
        LABEL_VALUE_ID,
        labelBottomMarginHolderId,
        ERROR_ICON_ID,
        errorBottomMarginHolderId,
        DESCRIPTION_ID,
        TEXT_LINK_ID,
        MESSAGE_TEXT_ID,
        MESSAGE_LINK_ID,
        FOOTER_LINEAR_ID,
    )

    fun setLabelName(labelStringResource: Int) {
        val labelText = resources.getString(labelStringResource)
        setLabelName(labelText)
    }

    fun setLabelValue(labelStringResource: Int) {
        setLabelValue(resources.getString(labelStringResource))
    }

    fun setLabelName(text: String) {
        addLabelName(text, null)
    }

    /**
     * Joins the texts with newlines but adds none after a blank accumulator: ("A", "B") gives
     * "A\nB" and ("", "B") gives "B". With no texts, reduce throws, so at least one text is
     * required.
     */
    fun setLabelValue(vararg texts: String) {
        val labelValue = texts
            .asList()
            .reduce { acc, next ->
                "$acc${if (acc.isNotBlank()) "\n" else ""}$next"
            }

        addLabelValue(labelValue, null)
    }

    final override fun applyConstraints() {
        // Each view's vertical position is its index in verticalOrderList
        setPositionsList.add { set: ConstraintSet ->
            var above = TOP_GUIDELINE_ID
            // With only LABEL_NAME_ID and DESCRIPTION_ID present, the label's top joins the bottom
            // of TOP_GUIDELINE_ID and the description's top joins the label's bottom; every view
            // starts at the parent's start.
            verticalOrderList.filter { findViewById<View>(it) != null }.forEach { i ->
                set.connect(i, ConstraintSet.TOP, above, ConstraintSet.BOTTOM)
                set.connect(i, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                above = i
            }
            set
        }

        super.applyConstraints()
    }

    override fun getTopBottomMargin(): Float {
        return 24f
    }

    fun setDescription(description: String) {
        setPositions.add(null)
        val descriptionTV = SmallBodyTextView(context, null).also {
            it.id = DESCRIPTION_ID
            addView(it)
        }

        descriptionTV.setIsMidContrast(true)
        descriptionTV.text = description
    }

    fun setListItemField(listItemField: View) {
        setPositions.add(null)
        // The footer column is created once; later calls append further items to the same vertical
        // LinearLayoutCompat, in call order.
        if (findViewById<View>(FOOTER_LINEAR_ID) == null) {
            val linearLayoutFooter = LinearLayoutCompat(context, null)
            linearLayoutFooter.id = FOOTER_LINEAR_ID
            linearLayoutFooter.orientation = LinearLayoutCompat.VERTICAL
            addView(linearLayoutFooter)
        }
        val linearLayoutFooter = findViewById<LinearLayoutCompat>(FOOTER_LINEAR_ID)
        linearLayoutFooter!!.addView(listItemField)
    }

    fun setMessageText(text: String) {
        addMessageText(this, text)
    }

    fun setEditAction(editListener: (View) -> Unit) {
        val editText = resources.getString(nz.co.state.R.string.generic_edit)

        setActionButton(editText, editListener)
    }

    fun setActionButton(text: String?, listener: (View) -> Unit) {
        setPositions.add(null)
        // The button is inflated with this as parent only to get layout params, since attachToRoot
        // is false; addView then attaches it under ACTION_BUTTON_ID, which is first in the column
        // order.
        val button = LayoutInflater.from(context).inflate(R.layout.general_field_button, this, false)
                as AppButton

        button.also {
            it.id = ACTION_BUTTON_ID
            addView(it)
        }

        button.text = text
        button.setOnClickListener(listener)
    }

    fun setLinkAction(text: String?, listener: ((View) -> Unit)) {
        addActionButton(this, text, listener)
    }

    /** Adds the status label (its text on the status's background) under STATUS_ID, at the top right. */
    fun setStatus(status: AlertStatus, text: String?) {
        setPositions.add(null)
        AlertStatusView(context, null).also {
            it.id = STATUS_ID
            addView(it)
            it.setStatusBackground(status)
            it.text = text
        }
    }
}
