/*
 * Displays an OptionValues as an optional information link, a list of labelled value rows and an
 * optional total row. Both constructors call init, which inflates the layout and binds the three
 * child views that setOptionValues later fills. Each setOptionValues call shows or hides each part
 * depending on whether its data is present, and rebuilds the rows from scratch.
 */
package au.com.welberia.customerapp.common.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.tablevalueitem.TableValueItemView
import au.com.welberia.customerapp.core.datamodels.option.OptionValues
import nz.co.state.R
import app.util.ViewVisibility.dpToPx

class OptionValuesView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    private lateinit var informationTextLinkButton: TextLinkButton
    private lateinit var valuesLinearLayout: LinearLayout
    private lateinit var totalTableValueItem: TableValueItemView

    fun init() {
        inflate(context, R.layout.view_option_values, this)
        // requireViewById throws if the id is not in the inflated layout, so a layout missing
        // these views fails here rather than later.
        informationTextLinkButton = requireViewById(R.id.value_list_information_button)
        valuesLinearLayout = requireViewById(R.id.value_list_values_layout)
        totalTableValueItem = requireViewById(R.id.value_list_total)
    }

    fun setOptionValues(
        optionValues: OptionValues,
        onInformationClick: (OptionValues) -> Unit
    ) {
        // Missing parts are hidden and present parts are shown again, so a view reused with fuller
        // values displays them.
        optionValues.informationLabel?.let {
            informationTextLinkButton.visibility = View.VISIBLE
            informationTextLinkButton.text = it
            // Each call replaces the listener, so a click passes the most recently set values to
            // the caller's handler.
            informationTextLinkButton.setOnClickListener {
                onInformationClick.invoke(optionValues)
            }
        } ?: run {
            informationTextLinkButton.visibility = View.GONE
        }

        optionValues.total?.let {
            totalTableValueItem.visibility = View.VISIBLE
            totalTableValueItem.setName(it.labelName)
            // Only the first entry of listValue is shown; a null listValue passes a null amount.
            val amount = it.listValue?.get(0)
            totalTableValueItem.setValue(amount)
        } ?: run {
            totalTableValueItem.visibility = View.GONE
        }

        // Clearing first stops repeated calls from stacking rows left from earlier values.
        valuesLinearLayout.removeAllViews()
        optionValues.values?.apply {
            valuesLinearLayout.visibility = View.VISIBLE
            forEach {
                val tableValueItemView = TableValueItemView(context)
                tableValueItemView.applyAttributes(null)
                val layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // Each row gets an 8dp top margin, converted to pixels, to space it from the
                    // row above.
                    setMargins(
                        0,
                        dpToPx(context.resources, 8f),
                        0,
                        0
                    )
                }
                tableValueItemView.setName(it.labelName)
                val amount = it.listValue?.get(0)
                tableValueItemView.setValue(amount)
                valuesLinearLayout.addView(tableValueItemView, layoutParams)
            }
        } ?: run {
            // Only a null list hides the layout; an empty list leaves it visible with no rows.
            valuesLinearLayout.visibility = View.GONE
        }
    }
}
