/*
 * Shows a name and value row whose look and column split come from XML attributes. applyAttributes
 * reads the style, texts and width priority, then inflates one of two row layouts. Next it
 * re-anchors the name and value views against guidelines according to the priority, adds the row
 * and fills in the texts. Only applyAttributes assigns nameView and valueView, so after the
 * one-argument constructor it must run before any setter.
 */
package au.com.welberia.android.components.tablevalueitem

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.AppTextView

class TableValueItemView : FrameLayout {

    /**
     * 1 selects the large layout; any other value selects the normal one.
     */
    var itemStyle: Int = 0

    lateinit var nameView: AppTextView
    lateinit var valueView: AppTextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    /**
     * The resource-id overloads sit alongside the String overloads, and both write straight to the
     * inner views.
     */
    fun setName(resId: Int) {
        nameView.setText(resId)
    }

    fun setValue(resId: Int) {
        valueView.setText(resId)
    }

    fun setName(title: String?) {
        nameView.text = title
    }

    fun setValue(value: String?) {
        valueView.text = value
    }

    /**
     * Removing all views first lets a repeat call replace the previous row instead of adding a
     * second one.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TableValueItemView, 0, 0)
        removeAllViews()

        itemStyle = typedArray.getInt(R.styleable.TableValueItemView_ItemStyle, 0)
        val name = typedArray.getString(R.styleable.TableValueItemView_ItemName)
        val value = typedArray.getString(R.styleable.TableValueItemView_ItemValue)

        val valueViewLayout: View
        valueViewLayout = when (itemStyle) {
            1 -> LayoutInflater.from(context)
                .inflate(R.layout.view_table_value_item_large_size, this, false)
            else -> LayoutInflater.from(context)
                .inflate(R.layout.view_table_value_item_normal_size, this, false)
        }
        // Both row layouts must contain these ids, otherwise !! throws.
        nameView = valueViewLayout.findViewById<AppTextView>(R.id.list_item_name)!!
        valueView = valueViewLayout.findViewById<AppTextView>(R.id.list_item_value)!!

        // The priority defaults to 0; a value outside 0 to 2 keeps the constraints defined in the
        // inflated layout.
        when (
            typedArray.getInt(
                R.styleable.TableValueItemView_ItemWidthPriority,
                0
            )
        ) {
            0 -> {
                //Value item regarded as a label with fix width and covers most content. Name will be wrapped if too length.
                (nameView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    rightToLeft = R.id.guideline_70_30
                    nameView.layoutParams = this
                }

                (valueView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A width of 0 means match constraints, so the value stretches from the name's
                    // end to its other anchor.
                    width = 0
                    leftToRight = nameView.id
                    valueView.layoutParams = this
                }
            }
            1 -> {
                //Name item diminish itself to give up width for value item.
                (nameView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The name shrinks to the space left before the value, and the value wraps its
                    // content starting at the 30/70 guideline.
                    width = 0
                    endToStart = valueView.id
                    nameView.layoutParams = this
                }

                (valueView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    leftToRight = R.id.guideline_30_70
                    valueView.layoutParams = this
                }
            }
            2 -> {
                //50-50 chance to have enough space to display full content.
                (nameView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Both views take their width from constraints, so each fills its own side of
                    // the 50/50 guideline.
                    width = 0
                    rightToLeft = R.id.guideline_50_50
                    nameView.layoutParams = this
                }

                (valueView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 0
                    leftToRight = R.id.guideline_50_50
                    valueView.layoutParams = this
                }
            }
        }

        // Recycled only after all reads; name and value were already copied into locals.
        typedArray.recycle()

        // The row is added only after its constraints are set, and the texts are filled once it is
        // in place.
        addView(valueViewLayout)

        setName(name)
        setValue(value)
    }
}
