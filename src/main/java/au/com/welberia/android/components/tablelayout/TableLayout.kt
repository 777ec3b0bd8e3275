package au.com.welberia.android.components.tablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import au.com.welberia.android.components.R

/**
 * A grid of [rows] by [columns] items of type [T] (the `rows`, `columns` and `verticalMargin`
 * attributes; one row of seven by default, a week). Each item sits in its own frame,
 * `cells[row][column]`, and the frames of a row share its width equally; item `index` is
 * `row * columns + column`, made by [createItem].
 */
abstract class TableLayout<T : View> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val rows: Int
    val columns: Int
    val cells: Array<Array<ViewGroup?>>
    private val verticalMargin: Int

    /** The item at [index], counted row by row. */
    abstract fun createItem(index: Int): T

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.TableLayout)
        try {
            rows = a.getInt(R.styleable.TableLayout_rows, 1)
            columns = a.getInt(R.styleable.TableLayout_columns, 7)
            verticalMargin = a.getDimensionPixelSize(R.styleable.TableLayout_verticalMargin, 0)
        } finally {
            a.recycle()
        }
        cells = Array(rows) { arrayOfNulls<ViewGroup>(columns) }
        buildView()
    }

    /** Lays out the grid's rows of frames, each holding a new item (again after removeAllViews). */
    fun buildView() {
        for (row in 0 until rows) {
            val rowLayout = LinearLayout(context).apply { orientation = HORIZONTAL }
            for (column in 0 until columns) {
                val frame = FrameLayout(context)
                frame.addView(createItem(row * columns + column))
                rowLayout.addView(frame, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                cells[row][column] = frame
            }
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            if (row > 0) params.topMargin = verticalMargin
            addView(rowLayout, params)
        }
    }
}
