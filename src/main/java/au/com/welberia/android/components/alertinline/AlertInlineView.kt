/*
 * Inline alert view that builds all of its content from styled attributes. The constructor reads
 * the XML attributes and passes them to applyStyledAttributes. That method clears any earlier
 * children, reads the colours, icon, size, type and title, then inflates the layout under a theme
 * chosen from the alert type. setAlertType and setStyle run the same rebuild from a style
 * resource, so each call replaces the inflated children and resets every field read from the
 * attributes.
 */
package au.com.welberia.android.components.alertinline

import app.drawable.IconDrawable
import theming.resolveColor
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.AppTextView
import com.airbnb.paris.R as ParisR

class AlertInlineView : FrameLayout {

    /**
     * No default style attribute or resource is passed, so absent attributes fall back to the
     * defaults given in applyStyledAttributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AlertInlineView, 0, 0)
        applyStyledAttributes(ta)
    }

    /**
     * Assigned on every rebuild, so references held from an earlier rebuild point to views that
     * are no longer attached.
     */
    lateinit var titleView: AppTextView

    lateinit var iconView: ImageView
    /**
     * Zero or the Paris null drawable means no icon, and setIcon hides the icon view.
     */
    var iconRes = 0
    @JvmField
    var iconDrawable: IconDrawable? = null
    /**
     * Pushed into the icon drawable's named fields, both here and in setIcon.
     */
    @ColorInt
    var iconBackgroundColor: Int = 0

    @ColorInt
    var iconFillingColor: Int = 0

    @JvmField
    var alertType: AlertType = AlertType.INFO
    @JvmField
    var backgroundColor: Int = 0

    @JvmField
    var iconSize: AlertIconSize = AlertIconSize.SMALL

    fun setTitle(@StringRes title: Int) {
        titleView.setText(title)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    // Rebuilds the view from the given attributes and recycles them.
    fun applyStyledAttributes(ta: TypedArray) {

        // Without this, each setStyle call would stack another inflated layout on top of the last
        // one.
        removeAllViews()

        backgroundColor = ta.getColor(R.styleable.AlertInlineView_AlertInlineBackgroundColor, 0)
        iconRes = ta.getResourceId(R.styleable.AlertInlineView_AlertInlineIconVector, 0)
        iconBackgroundColor = ta.getColor(R.styleable.AlertInlineView_AlertInlineIconBackgroundColor, 0)
        iconFillingColor = ta.getColor(R.styleable.AlertInlineView_AlertInlineIconFillingColor, 0)

        // The current size is the default, so an absent attribute keeps it, while an unmatched
        // number falls back to SMALL.
        val iconSizeValue = ta.getInt(R.styleable.AlertInlineView_AlertInlineIconSize, iconSize.value)
        iconSize = AlertIconSize.values().firstOrNull { iconSizeValue == it.value } ?: AlertIconSize.SMALL

        val iconTypeValue = ta.getInt(R.styleable.AlertInlineView_AlertInlineIconType, 0)
        alertType = AlertType.getFromInt(iconTypeValue)

        val textTitleColorId = ta.getResourceId(R.styleable.AlertInlineView_AlertInlineTitleColor, 0)
        val titleText = ta.getString(R.styleable.AlertInlineView_AlertInlineTitle)
        // Every value is read before recycling because the array must not be touched afterwards,
        // and callers must not reuse the array they passed in.
        ta.recycle()

        // The theme overlay for the alert type styles the children inflated below.
        val styleContext = ContextThemeWrapper(context, styleForAlertType(alertType))
        val inflater = LayoutInflater.from(styleContext)

        // Inflated detached and then added explicitly, so the parent's layout params still apply
        // without attaching twice.
        val rootView = inflater.inflate(R.layout.view_alert_inline, this, false)

        iconView = rootView.requireViewById(R.id.alert_icon)
        titleView = rootView.requireViewById(R.id.alert_title)

        addView(rootView)

        // The layout editor gets the raw resource as a background instead of an IconDrawable.
        if (isInEditMode) {
            iconView.setBackgroundResource(iconRes)
        } else {
            setIcon(iconRes)
            iconDrawable?.setFieldValueByName("background", iconBackgroundColor)
            iconDrawable?.apply {
                setFieldValueByName("filling_1", iconFillingColor)
                setFieldValueByName("filling_2", iconFillingColor)
            }
        }

        setBackgroundColor(backgroundColor)
        setTitle(titleText ?: null)
        // This has to run after inflation because it edits iconView's existing layout params.
        setIconSize(iconSize)
        setTitleColor(textTitleColorId)
    }

    /**
     * The alertType field is not set directly here; it is reread from the style's
     * AlertInlineIconType attribute during the rebuild.
     */
    fun setAlertType(alertType: AlertType) {
        setStyle(styleForAlertType(alertType))
    }

    fun setIcon(@DrawableRes value: Int) {
        this.iconRes = value
        iconDrawable?.setFieldValueByName("background", iconBackgroundColor)
        iconDrawable?.apply {
            setFieldValueByName("filling_1", iconFillingColor)
            setFieldValueByName("filling_2", iconFillingColor)
        }
        // Either null id hides the icon; otherwise a fresh IconDrawable replaces iconDrawable and
        // is shown.
        if (iconRes != Resources.ID_NULL && iconRes != ParisR.drawable.null_) {
            iconView.visibility = View.VISIBLE
            iconDrawable = IconDrawable(iconRes, context).also {
                iconView.setImageDrawable(it)
            }
        } else {
            iconView.visibility = View.GONE
        }
    }

    fun setIconSize(iconSize: AlertIconSize) {
        // Only EXTRA_SMALL has its own dimension, and every other size uses the small one.
        val iconSizePx = when (iconSize) {
            AlertIconSize.EXTRA_SMALL -> resources.getDimensionPixelSize(R.dimen.icon_size_extra_small)
            else -> resources.getDimensionPixelSize(R.dimen.icon_size_small)
        }
        iconView.layoutParams = iconView.layoutParams.apply {
            width = iconSizePx
            height = iconSizePx
        }
    }

    fun setStyle(styleId: Int) {
        // This reads only the style resource, so any attribute the style omits resets to its
        // default.
        val ta = context.obtainStyledAttributes(styleId, R.styleable.AlertInlineView)
        applyStyledAttributes(ta)
    }

    fun setTitleColor(@ColorRes textTitleColorId: Int) {
        // A zero id means none was set, so the colour comes from the theme's BrandTextDarkColor
        // attribute.
        val textColor = if (textTitleColorId == 0) {
            context.resolveColor(R.attr.BrandTextDarkColor)
        } else {
            resources.getColor(textTitleColorId, context.theme)
        }
        titleView.setTextColor(textColor)
    }

    companion object {
        /**
         * Maps each alert type to the style that applyStyledAttributes and setAlertType use.
         */
        fun styleForAlertType(alertType: AlertType): Int {
            return when (alertType) {
                AlertType.INFO -> R.style.AlertInlineView_Info
                AlertType.WARNING -> R.style.AlertInlineView_Warning
                AlertType.ERROR -> R.style.AlertInlineView_Error
                AlertType.DANGER -> R.style.AlertInlineView_Danger
                AlertType.SUCCESS -> R.style.AlertInlineView_Success
            }
        }
    }
}
