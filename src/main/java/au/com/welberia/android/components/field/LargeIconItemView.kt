/*
 * A layout with a large icon at the top left, a headline title to its right and a smaller
 * mid-contrast message under the title. `configure` runs from both constructors. It creates the
 * three child views, stores them in the public `lateinit` fields and links them with one
 * `ConstraintSet`. After that it reads the optional XML attributes for icon, title and message.
 * The `setIcon`, `setTitle` and `setMessage` overloads only forward to those child views, so they
 * are safe to call only after construction.
 */
package au.com.welberia.android.components.field

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import au.com.welberia.android.components.typography.HeadlineTextView

class LargeIconItemView : ConstraintLayout {

    /**
     * All three views are assigned in `configure` during construction; they are never reassigned
     * later.
     */
    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var messageView: TextView

    /**
     * The pixel sizes are read from resources on first access through the delegated properties
     * below. That first access happens inside `configure` when the constraints are built.
     */
    private val titleTopMarginLazy = lazy {
        resources.getDimensionPixelSize(R.dimen.icon_item_title_top_margin)
    }
    private val titleLeftMarginLazy = lazy {
        resources.getDimensionPixelSize(R.dimen.icon_item_title_left_margin)
    }
    private val messageTopMarginLazy = lazy {
        resources.getDimensionPixelSize(R.dimen.icon_item_message_top_margin)
    }

    @get:Dimension
    internal val titleTopMargin: Int by titleTopMarginLazy

    @get:Dimension
    internal val titleLeftMargin: Int by titleLeftMarginLazy

    @get:Dimension
    internal val messageTopMargin: Int by messageTopMarginLazy

    /**
     * These are fixed resource ids, so every instance gives its children the same three ids. The
     * `ConstraintSet` calls refer to the children by these ids.
     */
    private val iconViewId = R.id.onboarding_field_icon
    private val titleViewId = R.id.onboarding_field_title
    private val messageViewId = R.id.onboarding_field_message

    constructor(context: Context) : super(context) {
        configure(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configure(context, attrs)
    }

    fun setIcon(@DrawableRes drawableId: Int) {
        iconView.setImageResource(drawableId)
    }

    fun setIcon(drawable: Drawable) {
        iconView.setImageDrawable(drawable)
    }

    fun setTitle(@StringRes stringId: Int) {
        titleView.setText(stringId)
    }

    fun setTitle(text: String) {
        titleView.text = text
    }

    fun setMessage(@StringRes stringId: Int) {
        messageView.setText(stringId)
    }

    fun setMessage(text: String) {
        messageView.text = text
    }

    private fun configure(context: Context, attrs: AttributeSet?) {
        ImageView(context).apply {
            iconView = this
            id = iconViewId
            // The same dimension is used for width and height, which keeps the icon square.
            resources.getDimensionPixelSize(R.dimen.icon_size_xx_large).also {
                layoutParams = ConstraintLayout.LayoutParams(it, it)
            }
            addView(this)
        }
        HeadlineTextView(context).apply {
            titleView = this
            id = titleViewId
            addView(this)
        }
        ExtraSmallBodyTextView(context).apply {
            messageView = this
            id = messageViewId
            setIsMidContrast(true)
            addView(this)
        }

        ConstraintSet().apply {
            // `clone` copies the constraints of the children just added. The `connect` calls then
            // add to that copy, and `applyTo` writes it back.
            clone(this@LargeIconItemView)
            // pin the icon to the top left
            connect(iconViewId, TOP, PARENT_ID, TOP)
            connect(iconViewId, LEFT, PARENT_ID, LEFT)
            // connect the title after the icon
            connect(titleViewId, TOP, PARENT_ID, TOP, titleTopMargin)
            connect(titleViewId, LEFT, iconViewId, RIGHT, titleLeftMargin)
            connect(titleViewId, RIGHT, PARENT_ID, RIGHT)
            // A width of 0 means match constraints, so the title stretches from the icon's right
            // edge to the parent's right edge.
            constrainWidth(titleViewId, 0)
            constrainHeight(titleViewId, ConstraintSet.WRAP_CONTENT)
            // connect the message beneath the title
            connect(messageViewId, TOP, titleViewId, BOTTOM, messageTopMargin)
            // The message shares the title's left and right edges. With width 0 it has exactly the
            // title's column width.
            connect(messageViewId, LEFT, titleViewId, LEFT)
            connect(messageViewId, RIGHT, titleViewId, RIGHT)
            constrainWidth(messageViewId, 0)
            constrainHeight(messageViewId, ConstraintSet.WRAP_CONTENT)
            applyTo(this@LargeIconItemView)
        }

        // `attrs` is null only for the one-argument constructor, so views built in code skip the
        // styled attributes and start with an empty icon and empty text.
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, R.styleable.LargeIconItemView)) {
                // Each attribute is applied only when it is present, so missing XML attributes
                // leave the child views as they are.
                getDrawable(R.styleable.LargeIconItemView_IconItemImage)?.let { drawable ->
                    setIcon(drawable)
                }
                getString(R.styleable.LargeIconItemView_IconItemTitle)?.let { title ->
                    setTitle(title)
                }
                getString(R.styleable.LargeIconItemView_IconItemMessage)?.let { msg ->
                    setMessage(msg)
                }
                // The `TypedArray` is recycled after all three reads and is not touched again.
                recycle()
            }
        }
    }
}
