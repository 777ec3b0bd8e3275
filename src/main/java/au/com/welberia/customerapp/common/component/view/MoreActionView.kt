/*
 * A ConstraintLayout row that inflates its content layout, looks up five child views, and mirrors
 * its properties onto their text or visibility. Both constructors call init, which must inflate
 * and look up the views before any property setter runs, because the setters touch the lateinit
 * fields. init then applies title, body and showDivider from XML attributes through those same
 * setters. A null or blank body hides the body text and sets a dimension-based bottom padding on
 * the title and chevron.
 */
package au.com.welberia.customerapp.common.component.view

import android.util.AttributeSet
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.customerapp.R.styleable
import nz.co.state.R

/**
 * More Action View.
 * It consists of title, body, divider, disabled icon and arrow forward icon.
 */
class MoreActionView : ConstraintLayout {

    /**
     * These are assigned in init. Property initial values set backing fields directly without
     * running setters, so nothing touches the fields before init.
     */
    private lateinit var titleText: AppTextView
    private lateinit var bodyText: AppTextView
    private lateinit var divider: AppDivider
    private lateinit var disabledImageView: ImageView
    private lateinit var chevronImageView: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        init(attrs)
    }

    var body: String? = null
        set(value) {

            field = value

            // Text that is non-blank is shown. Null, empty or whitespace-only text hides the view
            // with GONE, which frees its layout space.
            if (value != null && !value.isBlank()) {

                bodyText.visibility = View.VISIBLE
                bodyText.text = value

            } else {

                bodyText.visibility = View.GONE
                // Paddings are changed only here and are never restored, so a later non-blank body
                // keeps the changed bottom padding.
                changePaddings()
            }
        }

    /**
     * The setter does not run for this initial value, so the chevron's visibility is whatever the
     * layout defines until the property is assigned. The same holds for showDisabled.
     */
    var showChevron: Boolean = true
        set(value) {

            field = value

            chevronImageView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var showDisabled: Boolean = false
        set(value) {

            field = value

            disabledImageView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var showDivider: Boolean = false
        set(value) {

            field = value

            divider.visibility = if (value) View.VISIBLE else View.GONE
        }

    var title: String? = null
        set(value) {

            field = value

            titleText.text = value
        }

    private fun changePaddings() {

        // Keeps the title's left, top and right padding and replaces its bottom padding with the
        // dimension in pixels, truncated by toInt().
        titleText.setPadding(titleText.paddingLeft, titleText.paddingTop, titleText.paddingRight, context.resources.getDimension(R.dimen.more_action_bottom_padding).toInt())
        // The chevron's left, top and right padding are taken from titleText, not from the chevron
        // itself.
        chevronImageView.setPadding(titleText.paddingLeft, titleText.paddingTop, titleText.paddingRight, context.resources.getDimension(R.dimen.more_action_bottom_padding).toInt())
    }

    private fun init (attrs: AttributeSet?) {

        View.inflate(context, R.layout.view_more_action_content, this)

        titleText = requireViewById(R.id.title_text_view)
        bodyText = requireViewById(R.id.body_text_view)
        divider = requireViewById(R.id.more_divider)
        disabledImageView = requireViewById(R.id.disabled_image_view)
        chevronImageView = requireViewById(R.id.chevron_image_view)

        // With null attrs nothing is applied, and the views keep the layout's own state.
        attrs?.let {

            val styledAttributes = context.obtainStyledAttributes(it, styleable.MoreActionView)
            // Going through the setters gives XML values the same visibility handling, so a
            // missing body attribute yields null and hides the body. showChevron and showDisabled
            // are never read from XML.
            title = styledAttributes.getString(styleable.MoreActionView_title)
            body = styledAttributes.getString(styleable.MoreActionView_body)
            showDivider = styledAttributes.getBoolean(styleable.MoreActionView_showDivider, false)
            // The TypedArray is recycled only after the last read.
            styledAttributes.recycle()
        }
    }
}
