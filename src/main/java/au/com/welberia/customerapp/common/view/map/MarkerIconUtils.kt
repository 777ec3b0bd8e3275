/*
 * Turns drawable resources and views into BitmapDescriptor marker icons for Google Maps, and reads
 * a marker's tag as a string. Drawables are rendered at their intrinsic size, and views are
 * measured without constraints and drawn at their measured size.
 */
package au.com.welberia.customerapp.common.view.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

/**
 * Returns null if no drawable is obtained for the resource ID.
 */
internal fun @receiver:DrawableRes Int.toBitmap(context: Context): BitmapDescriptor? {
    val drawable = ResourcesCompat.getDrawable(context.resources, this, context.theme)
    drawable?.let {
        val originalWidth = it.intrinsicWidth
        val originalHeight = it.intrinsicHeight
        var bitmap: Bitmap? = null

        bitmap = when (it) {
            // map resource instance of BitmapDrawable and Bitmap instance to avoid unnecessary conversion
            is BitmapDrawable -> {
                require(it.bitmap != null) { "bitmap is null" }
                // Reuses the drawable's bitmap when its size already matches the intrinsic size,
                // otherwise scales a copy; a 96x96 bitmap with a 48x48 intrinsic size is scaled to
                // 48x48.
                if (originalWidth == it.bitmap.width && originalHeight == it.bitmap.height) {
                    it.bitmap
                } else {
                    Bitmap.createScaledBitmap(it.bitmap, originalWidth, originalHeight, true)
                }
            }
            else -> {
                // The bounds are saved first and restored after drawing, so the drawable keeps the
                // bounds it had before this call.
                val realBounds = it.bounds
                val left = realBounds.left
                val top = realBounds.top
                val right = realBounds.right
                val bottom = realBounds.bottom
                Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888).apply {
                    it.setBounds(0, 0, originalWidth, originalHeight)
                    it.draw(Canvas(this))
                    it.setBounds(left, top, right, bottom)
                }
            }
        }
        bitmap?.let {
            return BitmapDescriptorFactory.fromBitmap(it)
        }
    }
    return null
}

fun View.toBitmap(): BitmapDescriptor {
    // UNSPECIFIED lets the view take its natural size, and layout then sets the width and height
    // that createBitmap below relies on.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(
        width, height, Bitmap.Config.ARGB_8888
    )
    draw(android.graphics.Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Returns null when the tag is absent or is not a String.
 */
fun Marker.tag(): String? = this.tag as? String
