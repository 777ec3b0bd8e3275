/*
 * A card view that shows an icon, a title, a body and an optional action link. Its content comes
 * either from XML attributes read once in init, or from a Message passed to setMessage. Each text
 * setter hides its view when given null or empty text. Whether the link is shown also moves
 * topGuideline: 0.3 without a link and 0.25 with one. setTitle and setTitlePlaceHolder switch
 * between the real title and a coloured placeholder, so whichever is called last decides which one
 * is visible.
 */
package au.com.welberia.customerapp.common.component.view

import theming.resolveColor
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.databinding.ViewDashboardActionContentBinding
import au.com.welberia.customerapp.R.styleable
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.ui.utils.getIcon
import nz.co.state.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

class DashboardActionView : ConstraintLayout {
    /**
     * Property initializers run after the super constructor but before the secondary constructor
     * bodies, so binding is already inflated and attached to this view when init(attrs) reads
     * attributes into it.
     */
    private val binding: ViewDashboardActionContentBinding = ViewDashboardActionContentBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The public resource-id overloads resolve the string and delegate to the private String
     * versions, which hide the view for empty text.
     */
    fun setBody(@StringRes resId: Int) {
        setBody(context.resources.getString(resId))
    }

    fun setTitle(@StringRes resId: Int) {
        setTitle(context.resources.getString(resId))
    }

    private fun setBody(body: String?) {
        with(binding.bodyText) {
            if (body.isNullOrEmpty()) {
                hide()
            } else {
                show()
                text = body
            }
        }
    }

    private fun setTitle(title: String?) {
        with(binding) {
            with(titleText) {
                if (title.isNullOrEmpty()) {
                    hide()
                } else {
                    show()
                    text = title
                }
            }
            // The placeholder is hidden on every call, even when the title is null or empty, in
            // which case neither the placeholder nor the title stays visible.
            titlePlaceholder.hide()
        }
    }

    private fun setTextLink(textLink: String?) {
        with(binding) {
            with(actionButton) {
                if (textLink.isNullOrEmpty()) {
                    hide()
                } else {
                    show()
                    text = textLink
                }
            }
            with(topGuideline) {
                if (textLink.isNullOrEmpty()) {
                    setGuidelinePercent(0.3f)
                } else {
                    setGuidelinePercent(0.25f)
                }
            }
        }
    }

    private fun setTextLinkOnClickListener(onClickListener: OnClickListener?) {
        binding.actionButton.setOnClickListener(onClickListener)
    }

    /**
     * With no attributes the view keeps its inflated layout defaults. A missing image attribute
     * yields 0, so setImage makes the icon invisible. The TypedArray is recycled only after all
     * four values have been read.
     */
    fun init(attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, styleable.DashboardActionView)
        // attributes of the DashboardActionView styleable, read by name
        setImage(typedArray.getResourceId(styleable.DashboardActionView_image, 0))
        setTitle(typedArray.getString(styleable.DashboardActionView_title))
        setBody(typedArray.getString(styleable.DashboardActionView_body))
        setTextLink(typedArray.getString(styleable.DashboardActionView_textLink))
        typedArray.recycle()
    }

    /**
     * A null or 0 id makes the icon invisible without clearing the drawable. With isAction true
     * the icon is tinted with the theme's IconActionColorInternal; otherwise filter colour 0
     * replaces any earlier tint.
     */
    fun setImage(resId: Int?, isAction: Boolean = false) {
        with(binding.iconImage) {
            if (resId != null && resId != 0) {
                show()
                this.setImageResource(resId)
                this.setColorFilter(if (isAction) this.context.resolveColor(R.attr.IconActionColorInternal) else 0)
            } else {
                invisible()
            }
        }
    }

    /**
     * A null message clears the icon, title and body and returns, leaving the link as it was.
     */
    fun setMessage(message: Message?, onAction: ((AppAction) -> Unit)?, shouldShowLinkForAction: Boolean = true) {
        if (message == null) {
            setImage(0)
            setTitle(null)
            setBody(null)
            return
        }
        setImage(getIcon(message.icon), true)
        setTitle(message.title)
        setBody(message.text)
        // Only the first action is considered. For example, with actions [A(enabled = false),
        // B(enabled = true)], A is chosen and the link is hidden, because B is never checked.
        val action = if (message.actions.isNotEmpty() && shouldShowLinkForAction) message.actions[0] else null
        if (action?.enabled == true && onAction != null) {
            setTextLink(action.text)
            // Each click wraps the chosen action in a new AppAction before handing it to onAction.
            setTextLinkOnClickListener { onAction(AppAction(action)) }
        } else {
            setTextLink(null)
            setTextLinkOnClickListener(null)
        }
    }

    /**
     * The title is made invisible rather than hidden, and the placeholder stays until the next
     * setTitle call hides it.
     */
    fun setTitlePlaceHolder(color: Int) {
        with(binding) {
            titlePlaceholder.setBackgroundColor(color)
            titlePlaceholder.show()
            titleText.invisible()
        }
    }

    /**
     * Any later setTextLink call (from init or setMessage) resets this value to 0.3 or 0.25.
     */
    fun setTopGuidelinePercent(topGuidelinePercent: Float) {
        binding.topGuideline.setGuidelinePercent(topGuidelinePercent)
    }
}
