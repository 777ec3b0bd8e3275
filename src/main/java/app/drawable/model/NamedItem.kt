package app.drawable.model

import android.graphics.Paint
import android.graphics.Path

/**
 * One named path of an [app.drawable.IconDrawable]: its shape, fill colour ([index]) and stroke.
 * [refresh] applies a changed colour to the paint that draws it.
 */
class NamedItem(
    val name: String?,
    val path: Path,
    var index: Int,
    val strokeColor: Int,
    val strokeWidth: Float
) {
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        refresh()
    }

    fun refresh() {
        fillPaint.color = index
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
    }
}
