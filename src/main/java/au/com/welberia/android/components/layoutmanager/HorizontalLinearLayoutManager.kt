/*
 * Keeps a RecyclerView list horizontal and not reversed, and sizes children to a fraction of the
 * list's width. Subclasses supply that fraction through getWidthRatio. Each of the three
 * layout-params factories passes its result through applyWidthRatio, so any params this manager
 * creates follow the same width rule.
 */
package au.com.welberia.android.components.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class HorizontalLinearLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    final override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams()
            .apply {
                applyWidthRatio(layoutParams = this)
            }
    }

    final override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        // Built straight from the XML attributes rather than through super, so the declared width
        // can be MATCH_PARENT or WRAP_CONTENT before the ratio is applied.
        return RecyclerView.LayoutParams(c, attrs)
            .apply {
                applyWidthRatio(layoutParams = this)
            }
    }

    final override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp)
            .apply {
                applyWidthRatio(layoutParams = this)
            }
    }

    abstract fun getWidthRatio(): Float

    fun applyWidthRatio(layoutParams: RecyclerView.LayoutParams) {
        with(layoutParams) {
            // Only the MATCH_PARENT and WRAP_CONTENT sentinels are replaced, so a child with an
            // explicit pixel width keeps it.
            if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                val width = width
                val parentWidth = this@HorizontalLinearLayoutManager.width
                // The width is read when the params are created and is not recomputed later. For
                // example, a width of 1080 px and a ratio of 0.8 give 864.
                val childWidth = (parentWidth * getWidthRatio()).toInt()
                if (childWidth != width) {
                    this.width = childWidth
                }
            }
        }
    }

    init {
        // Items are always laid out horizontally and never reversed
        orientation = HORIZONTAL
        reverseLayout = false
    }

}
