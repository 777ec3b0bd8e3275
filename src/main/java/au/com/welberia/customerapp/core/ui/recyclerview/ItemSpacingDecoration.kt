package au.com.welberia.customerapp.core.ui.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A configurable recycler view decoration to add spacing to each item in a recycler view.
 *
 * @param context The context
 * @property horizontalSpacingDimen resource id to configure left and right spacing for a given item. If null,
 * no left and right spacing will be added for items.
 * @property verticalSpacingDimen resource id to configure bottom spacing for every item except the last. If null,
 * no bottom spacing will be added for items.
 */
internal class ItemSpacingDecoration(
    context: Context,
    @DimenRes private val horizontalSpacingDimen: Int? = null,
    @DimenRes private val verticalSpacingDimen: Int? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Halved because neighbouring items each contribute their own side; two items with 16px
     * spacing end up 8px + 8px = 16px apart.
     */
    private val horizontalSpacing = horizontalSpacingDimen?.let {
        context.resources.getDimensionPixelSize(it) / 2
    }

    private val verticalSpacing = verticalSpacingDimen?.let {
        context.resources.getDimensionPixelSize(it)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Left and right are set alike on every item, including the first and last, so the list
        // edges get half the spacing too.
        horizontalSpacing?.apply {
            outRect.right = this
            outRect.left = this
        }

        val adapter = parent.adapter
        val itemCount = adapter?.itemCount

        // The last position gets no bottom spacing; when the adapter is null no vertical spacing
        // is applied at all.
        if (itemCount != null && parent.getChildAdapterPosition(view) != itemCount - 1) {
            verticalSpacing?.let {
                outRect.bottom = it
            }
        }
    }
}
