/*
 * A field view that shows a chevron icon by default and can also carry a label name, a label value
 * and an optional secondary icon. Each part is added through a `GeneralFieldView` helper together
 * with an `IconButtonConstraintApplier` built with an index: 0 for the name, 1 for the primary
 * image, 2 for the value. Both constructors add the primary image straight away, so `setIcon` has
 * a view to find.
 */
package au.com.welberia.android.components.field

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.welberia.android.components.R
import app.cache.views.GeneralFieldView
import app.cache.views.IconButtonConstraintApplier
import app.cache.views.IconSize
import app.form.binding.setMargins

/**
 * Field with an icon
 *
 * Default is the chevron icon
 */
class IconButtonView : GeneralFieldView {
    companion object {
        const val DEFAULT_FLAGS = 0
    }


    /**
     * Uses the same setup as the two-argument constructor: a small chevron tinted with the action
     * colour attribute, placed with applier index 1.
     */
    constructor(context: Context) : super(context) {
        addPrimaryImage(
            chevronIcon,
            IconSize.SMALL,
            R.attr.IconActionColorInternal,
            IconButtonConstraintApplier(this, 1)
        )
    }

    fun setLabelName(@StringRes stringId: Int) = setLabelName(resources.getString(stringId))

    fun setLabelValue(@StringRes stringId: Int) = setLabelValue(resources.getString(stringId))

    fun setLabelName(text: String) = addLabelName(
        text,
        IconButtonConstraintApplier(this, 0)
    )

    fun setLabelValue(text: String) = addLabelValue(
        text,
        IconButtonConstraintApplier(this, 2)
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addPrimaryImage(
            chevronIcon,
            IconSize.SMALL,
            R.attr.IconActionColorInternal,
            IconButtonConstraintApplier(this, 1)
        )
    }

    /**
     * Both the top and the bottom margin come out as a fixed 24.
     */
    override fun getTopBottomMargin(): Float = 24f

    override fun applyConstraints() {
        super.applyConstraints()
        // `post` queues `setMargins` on this view's message queue, so it runs after the
        // constraints applied just above, not during the same call.
        post { setMargins() }
    }

    fun setIcon(@DrawableRes id: Int) {
        // The lookup is nullable and the call is made only when the view is found, so the call
        // does nothing if no view has `PRIMARY_IMAGE_VIEW_ID`.
        findViewById<ImageView?>(PRIMARY_IMAGE_VIEW_ID)?.setImageResource(id)
    }

    fun setSecondaryIcon(@DrawableRes id: Int) {
        // SecondaryImageConstraintApplier lives in the root package
        setPositions.add(SecondaryImageConstraintApplier(1))
        // Each call builds a new `ImageView` with `SECONDARY_IMAGE_VIEW_ID` and registers an
        // applier with index 1 in `setPositions` before the view is added.
        val imageView = ImageView(context)
        imageView.id = SECONDARY_IMAGE_VIEW_ID
        styleIcon(id, imageView, IconSize.SMALL, R.attr.IconActionColorInternal)
        addView(imageView)
    }
}
