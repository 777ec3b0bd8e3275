/*
 * Starts a Glide drawable load for a URL and reports the outcome only through the two callbacks,
 * never into a view. The request listener handles both success and failure and returns true each
 * time, so Glide treats the event as consumed and does not pass it on to the target. The empty
 * CustomTarget exists only because into() needs a destination to start the request. Both callbacks
 * default to no-ops, so callers may pass only the one they need.
 */
package au.com.welberia.customerapp.core.ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import au.com.welberia.customerapp.common.logging.logTag

/**
 * Glide's timeout is in milliseconds, so this allows 30 seconds.
 */
private const val GLIDE_IMAGE_LOAD_TIMEOUT = 30000

/**
 * Load the image at [imageUrl] as a [Drawable] and report the result through [onSuccess] or [onError].
 */
fun imageUrlToDrawable(
    context: Context,
    imageUrl: String,
    onSuccess: (Drawable) -> Unit = {},
    onError: () -> Unit = {},
) {
    // The request is bound to the lifecycle of this context.
    Glide.with(context)
        .asDrawable()
        .load(imageUrl)
        .timeout(GLIDE_IMAGE_LOAD_TIMEOUT)
        .listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The exception may be null, and Log.e accepts a null throwable.
                    Log.e(logTag(), "Failed to load image from url", e)
                    onError()
                    // Returning true means the target's onLoadFailed is not called.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    if (resource != null) {
                        onSuccess(resource)
                    }
                    // Returning true keeps Glide from handing the drawable to the empty target
                    // below.
                    return true
                }
            },
        )
        .into(
            object : CustomTarget<Drawable>() {
                // Left empty because the listener above already delivers the drawable.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}

                override fun onLoadCleared(placeholder: Drawable?) {}
            },
        )
}
