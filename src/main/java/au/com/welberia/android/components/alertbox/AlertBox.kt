/*
 * Builds an alert card from styled attributes by inflating a small or normal layout, binding its
 * child views, then applying margins, icon, background and texts before recycling the attributes.
 * Both constructors and setStyle go through applyAttributes, which first removes the old children,
 * so a later call replaces every view and drops the texts and listeners set earlier through the
 * public setters. Each public setter changes one child, hiding a text view when its text is blank
 * or its resource id is 0. Margins live in a lazily made MarginInsets, so they carry over a
 * re-inflation unless new attributes replace them.
 */
package au.com.welberia.android.components.alertbox

import androidx.core.content.res.ResourcesCompat
import dimensions.getNonNullDimensionPixelSize
import app.drawable.IconDrawable
import app.form.binding.InsetsApplier
import app.form.binding.MarginInsets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import au.com.welberia.android.components.R
import au.com.welberia.android.components.button.ContentPrimaryButton
import au.com.welberia.android.components.button.ContentSecondaryButton
import au.com.welberia.android.components.typography.AppTextView

class AlertBox : FrameLayout, InsetsApplier {

    private lateinit var container: ConstraintLayout
    private lateinit var iconView: ImageView
    private lateinit var titleView: AppTextView
    private lateinit var descriptionView: AppTextView
    private lateinit var linkView: AppTextView
    private lateinit var secondaryButton: ContentSecondaryButton
    private lateinit var primaryButton: ContentPrimaryButton
    private var iconDrawable: IconDrawable? = null
    /**
     * A value of 0 (DEFAULT_STYLE) picks the normal layout with a tinted rounded background, and 1
     * (SMALL_STYLE) picks the small layout. Any other value gets the normal layout with a plain
     * background color.
     */
    private var style: Int = DEFAULT_STYLE
    private var backgroundColor = 0
    /**
     * Holds 0 when no icon is set; setIcon hides the icon view in that case.
     */
    private var iconResId: Int = 0
    private var iconBackgroundColor = 0
    private var iconFillingColor = 0
    private val SMALL_STYLE = 1
    /**
     * At -1, the default, or any value not above 0, setTitle leaves the title's maxLines
     * unchanged; a value of 2 caps every later title at two lines.
     */
    private var titleMaxLines = -1

    constructor(context: Context) : super(context) {
        // Without an AttributeSet, only theme values and defaults are read.
        applyAttributes(context.obtainStyledAttributes(null, R.styleable.AlertBox))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.AlertBox))
    }

    override fun setClickable(clickable: Boolean) {
        // Keeps the link's clickability in step with the whole box.
        super.setClickable(clickable)
        linkView.isClickable = clickable
    }

    private fun applyAttributes(typedArray: TypedArray) {
        // Clears the previously inflated layout, so a call from setStyle doesn't stack a second
        // copy.
        removeAllViews()
        style = typedArray.getInt(R.styleable.AlertBox_AlertStyle, DEFAULT_STYLE)
        backgroundColor = typedArray.getColor(R.styleable.AlertBox_AlertBackgroundColor, Color.TRANSPARENT)
        iconResId = typedArray.getResourceId(R.styleable.AlertBox_AlertIconVector, 0)
        iconBackgroundColor = typedArray.getColor(R.styleable.AlertBox_AlertIconBackgroundColor, Color.TRANSPARENT)
        iconFillingColor = typedArray.getColor(R.styleable.AlertBox_AlertIconFillingColor, Color.TRANSPARENT)
        titleMaxLines = typedArray.getInteger(R.styleable.AlertBox_AlertTitleMaxLines, -1)
        val title = typedArray.getString(R.styleable.AlertBox_AlertTitle)
        val description = typedArray.getString(R.styleable.AlertBox_AlertDescription)
        val iconDescription = typedArray.getString(R.styleable.AlertBox_AlertIconDescription)
        val link = typedArray.getString(R.styleable.AlertBox_AlertLink)

        // Inflated with attachToRoot false, so the lookups below run on the new tree before
        // addView adds it.
        val view =
                if (style == SMALL_STYLE) {
                    LayoutInflater.from(context).inflate(R.layout.view_alert_small_size, this, false)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.view_alert_normal_size, this, false)
                }
        // requireViewById throws if a layout lacks any of these ids, so both layouts must define
        // all seven.
        container = view.requireViewById(R.id.alert_box_container)
        iconView = view.requireViewById(R.id.alert_icon)
        titleView = view.requireViewById(R.id.alert_title)
        descriptionView = view.requireViewById(R.id.alert_description)
        linkView = view.requireViewById(R.id.alert_link)
        secondaryButton = view.requireViewById(R.id.alert_secondary_button)
        primaryButton = view.requireViewById(R.id.alert_primary_button)
        addView(view)

        // The view is reassigned each time because re-inflation creates a new container, while the
        // stored insets carry over.
        with(marginUpdater) {
            this.view = container
            // Attribute values replace the stored margins only when present
            startInset = typedArray.getNonNullDimensionPixelSize(R.styleable.AlertBox_ComponentMarginLeft) ?: startInset
            topInset = typedArray.getNonNullDimensionPixelSize(R.styleable.AlertBox_ComponentMarginTop) ?: topInset
            endInset = typedArray.getNonNullDimensionPixelSize(R.styleable.AlertBox_ComponentMarginRight) ?: endInset
            bottomInset = typedArray.getNonNullDimensionPixelSize(R.styleable.AlertBox_ComponentMarginBottom) ?: bottomInset
            applyInsets(startInset, topInset, endInset, bottomInset)
        }
        // Recycled only after the last attribute read; the getNonNullDimensionPixelSize calls above still use the array.
        typedArray.recycle()

        // Layout previews set the raw icon resource as the view background instead of building an
        // IconDrawable.
        if (isInEditMode) {
            iconView.setBackgroundResource(iconResId)
        } else {
            setIcon(iconDescription)
            // The null-safe calls skip tinting when no IconDrawable has been built.
            iconDrawable?.setFieldValueByName("background", iconBackgroundColor)
            iconDrawable?.setFieldValueByName("filling_1", iconFillingColor)
            iconDrawable?.setFieldValueByName("filling_2", iconFillingColor)
        }
        // Background and texts are applied after addView, so they target the newly inflated views.
        setupBackground(view)
        setTitle(title)
        setDescriptionText(description)
        setLinkText(link)
    }

    /**
     * First accessed inside applyAttributes after container is set; the view assignment there
     * refreshes it on each later call.
     */
    private val marginUpdater: MarginInsets by lazy {
        MarginInsets().apply { view = container }
    }

    /**
     * Uses the same MarginInsets as applyAttributes, so it acts on the current container.
     */
    override fun applyInsets(startInset: Int?, topInset: Int?, endInset: Int?, bottomInset: Int?) {
        marginUpdater.applyInsets(startInset, topInset, endInset, bottomInset)
    }

    fun setIcon(resId: Int) {
        iconResId = resId
        // Passing null clears the content description, and the colors come from the last
        // attributes read.
        setIcon(null)
        iconDrawable?.setFieldValueByName("background", iconBackgroundColor)
        iconDrawable?.setFieldValueByName("filling_1", iconFillingColor)
        iconDrawable?.setFieldValueByName("filling_2", iconFillingColor)
    }

    private fun setIcon(iconDescription: String?) {
        // Both 0 and the null_ drawable from com.airbnb.paris.R count as no icon and hide the
        // view.
        if (iconResId != 0 && iconResId != com.airbnb.paris.R.drawable.null_) {
            iconView.visibility = VISIBLE
            iconDrawable =
                IconDrawable(
                    iconResId,
                    context
                )
            iconView.setImageDrawable(iconDrawable)
            iconView.contentDescription = iconDescription
        } else {
            iconView.visibility = GONE
        }
    }

    fun setDescription(@StringRes resId: Int) {
        // An id of 0 hides the view and clears its text.
        descriptionView.visibility = if (resId == 0) View.GONE else View.VISIBLE
        descriptionView.text = if (resId == 0) null else context.getText(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setTitle(text: String?) {
        titleView.text = text
        // With titleMaxLines at -1, the limit from the layout or from an earlier setTitleMaxLines
        // stays.
        if (titleMaxLines > 0) {
            titleView.maxLines = titleMaxLines
        }
    }

    fun setTitleMaxLines(maxLines: Int) {
        // Stored so later setTitle calls keep the limit; setStyle replaces it with the attribute
        // value.
        this.titleMaxLines = maxLines
        titleView.maxLines = maxLines
    }

    fun setActionListener(onAction: () -> Unit) {
        // Only the link view reacts, and the listener is lost when setStyle re-inflates.
        linkView.setOnClickListener { onAction() }
    }

    fun setDescriptionText(text: CharSequence?, movementMethod: MovementMethod? = null) {
        // Null, empty or whitespace-only text hides the view, though the text is still assigned.
        descriptionView.visibility = if (text.isNullOrBlank()) GONE else VISIBLE
        descriptionView.text = text
        // A null movementMethod keeps whatever movement method the view already has.
        movementMethod?.let { descriptionView.movementMethod = movementMethod }
    }

    fun setLink(@StringRes resId: Int) {
        linkView.visibility = if (resId == 0) View.GONE else View.VISIBLE
        linkView.text = if (resId == 0) null else context.getText(resId)
    }

    private fun setupBackground(view: View) {
        // DEFAULT_STYLE tints a rounded drawable on the inflated view, while other styles color
        // this frame itself.
        if (style == DEFAULT_STYLE) {
            // mutate keeps the color change from reaching other users of the same drawable
            // resource. The cast requires the resource to load as a non-null GradientDrawable.
            val background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_alert_box,
                null
            )
                    ?.mutate() as GradientDrawable
            background.setColor(backgroundColor)
            view.background = background
        } else {
            setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Always reports false to InsetsApplier.
     */
    override fun isConstrained(): Boolean {
        return false
    }

    /**
     * This will override all other attributes set for the view.
     */
    fun setStyle(@StyleRes styleResId: Int) {
        // Attributes the style omits go back to their defaults; for example, a missing AlertTitle
        // leaves a null title. Margins it omits keep their stored values.
        val typedArray = context.obtainStyledAttributes(styleResId, R.styleable.AlertBox)
        applyAttributes(typedArray)
    }

    /** Shows the primary button with [text]; a tap runs [onClick]. */
    fun setPrimaryButton(text: String?, onClick: () -> Unit) {
        primaryButton.text = text
        // The listener is bound to this button instance, so re-inflation by setStyle discards it.
        primaryButton.setOnClickListener { onClick() }
        primaryButton.visibility = View.VISIBLE
    }

    /** Shows the secondary button with [text]; a tap runs [onClick]. */
    fun setSecondaryButton(text: String?, onClick: () -> Unit) {
        secondaryButton.text = text
        secondaryButton.setOnClickListener { onClick() }
        secondaryButton.visibility = View.VISIBLE
    }

    fun setLinkText(text: String?) {
        // Blank or null text hides the link, unlike setLink, which hides it only for id 0.
        linkView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        linkView.text = text
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    fun getAutomationTag(): String? {
        // Returns the same fixed tag for every instance.
        return "component"
    }
}
