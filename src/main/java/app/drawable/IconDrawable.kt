/*
 * Turns a vector drawable resource into an editable model and draws it. Construction parses the
 * compiled XML into an IconModel of named paths nested in named groups. draw then scales the
 * viewport to the drawable's bounds and paints every path in document order. setFieldValueByName
 * recolours a path and redraws; setAlpha and setColorFilter also act on the paints at draw time.
 */
package app.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.graphics.PathParser
import app.drawable.model.ItemProvider
import app.drawable.model.NamedItem
import app.util.ViewVisibility
import org.xmlpull.v1.XmlPullParser

/**
 * A vector icon (a `<vector>` drawable resource) whose named paths can be recoloured one by one,
 * e.g. an alert icon's "background" and "filling_1" layers. It reads the resource's paths and
 * groups into [model] and draws them scaled to its bounds.
 */
class IconDrawable(@DrawableRes resId: Int, private val context: Context) : Drawable() {

    /**
     * Parsed once at construction; the constructor's context property is already assigned when
     * this initializer runs, so parse can read resources.
     */
    val model: IconModel = parse(resId)

    /**
     * Fully opaque until setAlpha; draw multiplies each path's own fill alpha by it.
     */
    private var alphaValue = 255

    /** Sets the fill colour of the path called [name]; nothing changes when no path has that name. */
    fun setFieldValueByName(name: String, value: Int) {
        ViewVisibility.setFieldValueByName(this, name, value)
        invalidateSelf()
    }

    /**
     * Pixels, from the vector's width in dp, or its viewport width when absent.
     */
    override fun getIntrinsicWidth(): Int = model.width

    override fun getIntrinsicHeight(): Int = model.height

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Skipping empty bounds or a zero viewport avoids dividing by zero in the scale below.
        if (bounds.isEmpty || model.viewportWidth <= 0f || model.viewportHeight <= 0f) return
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        // A 24-unit viewport drawn into 48-pixel bounds scales by 2, so path coordinates stay in
        // viewport units.
        canvas.scale(bounds.width() / model.viewportWidth, bounds.height() / model.viewportHeight)
        for (item in model.allItems) {
            // Recomputed on each draw from the stored colour, so alpha changes don't compound:
            // fill alpha 128 with alphaValue 128 gives 128*128/255 = 64.
            item.fillPaint.alpha = Color.alpha(item.index) * alphaValue / 255
            // Fully transparent fills, including paths with no fillColor, are not drawn.
            if (Color.alpha(item.index) != 0) canvas.drawPath(item.path, item.fillPaint)
            if (item.strokeWidth > 0f && Color.alpha(item.strokeColor) != 0) canvas.drawPath(item.path, item.strokePaint)
        }
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Both fill and stroke paints of every path, grouped or not, take the filter.
        model.allItems.forEach {
            it.fillPaint.colorFilter = colorFilter
            it.strokePaint.colorFilter = colorFilter
        }
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun parse(resId: Int): IconModel {
        val parser = context.resources.getXml(resId)
        var viewportWidth = 0f
        var viewportHeight = 0f
        var width = 0
        var height = 0
        // Paths and groups found while no group is open belong to the top level.
        val topItems = mutableListOf<NamedItem>()
        val topGroups = mutableListOf<ItemProvider>()
        // Each open group collects its own paths and subgroups until its end tag.
        val openGroups = ArrayDeque<Triple<String?, MutableList<NamedItem>, MutableList<ItemProvider>>>()
        // The resource parser is closed when parsing ends, even on an exception.
        parser.use {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "vector" -> {
                            viewportWidth = parser.attr("viewportWidth")?.toFloatOrNull() ?: 0f
                            viewportHeight = parser.attr("viewportHeight")?.toFloatOrNull() ?: 0f
                            width = dimension(parser, "width", viewportWidth)
                            height = dimension(parser, "height", viewportHeight)
                        }
                        "group" -> openGroups.addLast(Triple(parser.attr("name"), mutableListOf(), mutableListOf()))
                        "path" -> {
                            val pathData = parser.attr("pathData")
                            if (pathData != null) {
                                val item = NamedItem(
                                    parser.attr("name"),
                                    PathParser.createPathFromPathData(pathData),
                                    color(parser, "fillColor"),
                                    color(parser, "strokeColor"),
                                    parser.attr("strokeWidth")?.toFloatOrNull() ?: 0f
                                )
                                (openGroups.lastOrNull()?.second ?: topItems).add(item)
                            }
                        }
                    }
                } else if (event == XmlPullParser.END_TAG && parser.name == "group") {
                    // Pairs with the addLast at the group's start tag; the finished group joins
                    // its enclosing group, or the top level.
                    val (name, items, providers) = openGroups.removeLast()
                    (openGroups.lastOrNull()?.third ?: topGroups).add(ItemProvider(name, items, providers))
                }
                event = parser.next()
            }
        }
        return IconModel(viewportWidth, viewportHeight, width, height, topItems, topGroups)
    }

    /**
     * Only android-namespaced attributes are read, so a path's name must be android:name.
     */
    private fun XmlPullParser.attr(name: String): String? = getAttributeValue(ANDROID_NS, name)

    private fun dimension(parser: android.content.res.XmlResourceParser, name: String, fallbackDp: Float): Int {
        val value = parser.attr(name)
        // Compiled values carry a unit suffix such as "24.0dip"; stripping it leaves 24.0, which
        // is 48 px at density 2.
        val dp = value?.removeSuffix("dip")?.removeSuffix("dp")?.toFloatOrNull() ?: fallbackDp
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /** A colour literal, a colour resource or a theme attribute; transparent when absent. */
    private fun color(parser: android.content.res.XmlResourceParser, name: String): Int {
        // An absent attribute yields transparent, which draw then skips.
        val value = parser.attr(name) ?: return Color.TRANSPARENT
        return when {
            value.startsWith("#") -> Color.parseColor(value)
            value.startsWith("?") -> {
                val typedValue = TypedValue()
                // Compiled XML writes a theme reference as "?" followed by the attribute id; a
                // non-numeric id becomes 0.
                val attr = value.drop(1).toIntOrNull() ?: 0
                if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue.data else Color.TRANSPARENT
            }
            value.startsWith("@") -> {
                val res = value.drop(1).toIntOrNull() ?: 0
                // An id of 0 is never looked up and yields transparent.
                if (res != 0) context.getColor(res) else Color.TRANSPARENT
            }
            else -> Color.TRANSPARENT
        }
    }

    private companion object {
        /**
         * The namespace every attribute lookup in attr uses.
         */
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
