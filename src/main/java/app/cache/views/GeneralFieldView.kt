/*
 * Builds a form-field row on ConstraintLayout whose children are created by the add methods and
 * positioned later in a single pass. Each add method creates a child with a fixed resource id and
 * appends either a constraint step or null to setPositions. applyConstraints then clones the
 * current layout, runs the non-null steps in insertion order and applies the result. Construction
 * already queues two steps, one for the top and bottom guidelines and one for the bottom-anchored
 * divider, so steps queued afterwards can refer to those ids. Insets go to a GuidelineInsets
 * helper, and setting a click listener also installs a ripple foreground.
 */
package app.cache.views

import app.drawable.IconDrawable
import app.form.binding.GuidelineInsets
import app.form.binding.InsetsApplier
import styles.IconStyle
import theming.resolveColor

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout

import au.com.welberia.android.components.R
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.field.DefaultContentView
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.Caption1TextView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import au.com.welberia.android.components.typography.HeadlineTextView
import au.com.welberia.android.components.typography.SmallBodyTextView

import com.google.android.material.R as MaterialR

/**
 * Adding a child on its own leaves it unconstrained; it gets its position only when
 * applyConstraints runs the queued steps.
 */
abstract class GeneralFieldView : ConstraintLayout, InsetsApplier {

    /**
     * These are the fixed resource ids given to the children, and ConstraintSet steps reach the
     * children only through these ids.
     */
    @get:JvmName("getSTATUS_ID\$componentslib_release") internal val STATUS_ID: Int = R.id.general_field_status

    @get:JvmName("getTOP_GUIDELINE_ID\$componentslib_release") internal val TOP_GUIDELINE_ID: Int = R.id.top_guideline

    @get:JvmName("getBOTTOM_GUIDELINE_ID\$componentslib_release") internal val BOTTOM_GUIDELINE_ID: Int = R.id.bottom_guideline

    @get:JvmName("getLABEL_NAME_ID\$componentslib_release") internal val LABEL_NAME_ID: Int = R.id.general_field_label_name

    @get:JvmName("getLABEL_VALUE_ID\$componentslib_release") internal val LABEL_VALUE_ID: Int = R.id.general_field_label_value

    @get:JvmName("getACTION_BUTTON_ID\$componentslib_release") internal val ACTION_BUTTON_ID: Int = R.id.general_field_action_button

    @get:JvmName("getDESCRIPTION_ID\$componentslib_release") internal val DESCRIPTION_ID: Int = R.id.general_field_description_text

    @get:JvmName("getTEXT_LINK_ID\$componentslib_release") internal val TEXT_LINK_ID: Int = R.id.general_field_text_link

    @get:JvmName("getMESSAGE_TEXT_ID\$componentslib_release") internal val MESSAGE_TEXT_ID: Int = R.id.general_field_message_text

    @get:JvmName("getMESSAGE_TITLE_ID\$componentslib_release") internal val MESSAGE_TITLE_ID: Int = R.id.general_field_message_title

    @get:JvmName("getMESSAGE_LINK_ID\$componentslib_release") internal val MESSAGE_LINK_ID: Int = R.id.general_field_message_link

    @get:JvmName("getDIVIDER_ID\$componentslib_release") internal val DIVIDER_ID: Int = R.id.general_field_divider

    @get:JvmName("getPRIMARY_IMAGE_VIEW_ID\$componentslib_release") internal val PRIMARY_IMAGE_VIEW_ID: Int = R.id.general_field_primary_image_view

    internal val SECONDARY_IMAGE_VIEW_ID: Int = R.id.general_field_secondary_image_view

    @get:JvmName("getFOOTER_LINEAR_ID\$componentslib_release") internal val FOOTER_LINEAR_ID: Int = R.id.general_field_linear_footer

    @get:JvmName("getERROR_ICON_ID\$componentslib_release") internal val ERROR_ICON_ID: Int = R.id.general_field_error_icon

    @get:JvmName("getERROR_TEXT_ID\$componentslib_release") internal val ERROR_TEXT_ID: Int = R.id.general_field_error_text

    internal val chevronIcon = R.drawable.ic_ui_arrows_right

    /**
     * This is the vertical inset, in dp, for both guidelines; initViews converts it to pixels, so
     * 12 dp at density 2.0 becomes 24 px, with fractions cut off by toInt. It is read inside the
     * base constructor, before any subclass property is initialized, so an override must not
     * depend on subclass state.
     */
    abstract fun getTopBottomMargin(): Float

    open val automationTag: String
        get() = "component"

    lateinit var divider: AppDivider

    /**
     * The step is queued before the image exists, which works because steps run only inside
     * applyConstraints. A null setPosition, the default, queues nothing usable for this image.
     */
    fun addPrimaryImage(@DrawableRes drawable: Int, size: IconSize, @AttrRes color: Int?, setPosition: ((ConstraintSet) -> ConstraintSet)? = null) {
        this.setPositions.add(setPosition)
        val image = ImageView(context)
        image.id = PRIMARY_IMAGE_VIEW_ID
        styleIcon(drawable, image, size, color)
        this.addView(image)
    }

    /**
     * The image is made square. SMALL picks smallIconSize and every other IconSize picks
     * mediumIconSize. color is a theme attribute; it is resolved and applied with SRC_IN, which
     * keeps the drawable's shape and replaces its colours. A null color leaves the drawable's own
     * colours.
     */
    internal fun styleIcon(@DrawableRes drawable: Int, image: ImageView, size: IconSize, @AttrRes color: Int?) {
        val px = if (size == IconSize.SMALL) {
            smallIconSize
        } else {
            mediumIconSize
        }
        image.layoutParams = LayoutParams(px, px)
        image.setImageResource(drawable)
        if (color != null) {
            image.setColorFilter(context.resolveColor(color), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Adds a mid-contrast name label. setPosition is stored exactly as given, so null means the
     * label gets no step of its own.
     */
    fun addLabelName(text: String, setPosition: ((ConstraintSet) -> ConstraintSet)?) {
        this.setPositions.add(setPosition)
        val labelName = SmallBodyTextView(context, null)
        labelName.id = LABEL_NAME_ID
        labelName.setIsMidContrast(true)
        this.addView(labelName)
        labelName.text = text
    }

    fun addLabelValue(text: String, setPosition: ((ConstraintSet) -> ConstraintSet)?) {
        this.setPositions.add(setPosition)
        val labelValue = HeadlineTextView(context)
        labelValue.id = LABEL_VALUE_ID
        this.addView(labelValue)
        labelValue.text = text
    }

    /**
     * The button receives MESSAGE_LINK_ID, and setPosition receives the clicked button on each
     * click. That function is not put in setPositions; a null step is queued in its place.
     */
    fun addActionButton(text: String?, setPosition: (View) -> Unit) {
        this.setPositions.add(null)
        val view = (LayoutInflater.from(context)
            .inflate(R.layout.general_field_action_text, this, false) as TextLinkButton).apply {
            id = MESSAGE_LINK_ID

            // Pulls the button back by its text padding so the label lines up with the other content
            doOnLayout {
                // doOnLayout fires once, at once if the button is already laid out and otherwise
                // after its next layout. A padding of 12 px gives translationX -12, which moves
                // the drawn button without changing its measured bounds or its constraints.
                it.translationX = -this@GeneralFieldView.resources
                    .getDimensionPixelSize(MaterialR.dimen.mtrl_btn_text_btn_padding_left).toFloat()
            }
        }
        this.addView(view)
        view.text = text
        view.setOnClickListener {
            setPosition(it)
        }
    }

    /**
     * Queues a null step, so the message text is positioned only by steps that target
     * MESSAGE_TEXT_ID.
     */
    fun addMessageText(text: String) {
        this.setPositions.add(null)
        val view = ExtraSmallBodyTextView(context).apply {
            id = MESSAGE_TEXT_ID
            setIsMidContrast(true)
        }
        this.addView(view)
        view.text = text
    }

    /**
     * clone copies the children's current constraints, so anything already on their layout params
     * stays unless a step overwrites it. The steps are folded: each one receives the set returned
     * by the one before. Every call reruns all stored steps on a fresh clone.
     */
    open fun applyConstraints() {
        var constraintSet = ConstraintSet()
        constraintSet.clone(this)
        for (setPosition in setPositions) {
            if (setPosition != null) {
                // A step may return a different ConstraintSet object, and the loop carries on with
                // whatever it returns.
                constraintSet = setPosition(constraintSet)
            }
        }
        constraintSet.applyTo(this)
    }

    /**
     * Both constructors call this from their bodies, which run after every property initializer,
     * so setPositions, declared further down, already exists here. Clipping is turned off so
     * children such as the translated link buttons can draw outside their own bounds and the
     * padding.
     */
    private fun initViews() {
        clipChildren = false
        clipToPadding = false
        setPositions.add {
            with(it) {
                create(TOP_GUIDELINE_ID, ConstraintSet.HORIZONTAL_GUIDELINE)
                create(BOTTOM_GUIDELINE_ID, ConstraintSet.HORIZONTAL_GUIDELINE)
                // The same dp value, converted once for each guideline, sets the top guideline's
                // distance from the top edge and the bottom guideline's distance from the bottom
                // edge.
                setGuidelineBegin(TOP_GUIDELINE_ID, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getTopBottomMargin(), resources.displayMetrics).toInt())
                setGuidelineEnd(BOTTOM_GUIDELINE_ID, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getTopBottomMargin(), resources.displayMetrics).toInt())
            }
            it
        }
        // divider is assigned during construction, so the lateinit is always set before
        // removeDivider or showDivider can be called.
        divider = AppDivider(context).apply {
            id = DIVIDER_ID
        }
        this.addView(divider)
        setPositions.add {
            with(it) {
                // Only the divider's bottom is pinned here, to the parent's bottom edge.
                connect(DIVIDER_ID, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            it
        }
    }

    /**
     * This is final and returns false for every subclass.
     */
    final override fun isConstrained(): Boolean = false

    /**
     * The getter returns the same mutable list, not a copy, so changes made through it affect
     * applyConstraints.
     */
    @get:JvmName("getSetPositionsList\$componentslib_release") internal val setPositionsList
        get() = setPositions

    // Constraint steps run in order by applyConstraints; null entries are skipped
    internal val setPositions = mutableListOf<((ConstraintSet) -> ConstraintSet)?>()

    /**
     * These are static entry points that take the target field as a parameter and act on it
     * directly.
     */
    companion object {
        /** The static forms that the subclasses call. */
        @JvmStatic
        fun addMessageText(view: GeneralFieldView, text: String) = view.addMessageText(text)

        @JvmStatic
        fun addActionButton(view: GeneralFieldView, text: String?, listener: (View) -> Unit) = view.addActionButton(text, listener)

        /** Adds the field's text link under TEXT_LINK_ID; the click hands the button to [listener]. */
        @JvmStatic
        fun addLinkActionText(view: GeneralFieldView, text: String, listener: (View) -> Unit) = view.run {
            // Queues a null step, so the link has no position until some other step targets its
            // id.
            setPositions.add(null)
            val link = (LayoutInflater.from(context)
                .inflate(R.layout.general_field_action_text, this, false) as TextLinkButton).apply {
                id = TEXT_LINK_ID
                // Pulls the link back by its text padding, as the action button does
                doOnLayout { it.translationX = -resources.getDimensionPixelSize(MaterialR.dimen.mtrl_btn_text_btn_padding_left).toFloat() }
            }
            addView(link)
            link.text = text
            link.setOnClickListener { listener(it) }
        }

        // view must be a GeneralFieldView at runtime; otherwise the cast throws
        // ClassCastException. One null step covers both the icon and the text, so this call
        // positions neither of them.
        @JvmStatic
        fun addErrorMessage(
            view: DefaultContentView,
            iconStyle: IconStyle,
            contentDescription: String,
            text: String
        ) {
            (view as GeneralFieldView).run {
                setPositions.add(null)

                val context = view.getContext()

                val iconView = ImageView(context)
                iconView.id = ERROR_ICON_ID
                // The icon is a square of the small icon size. errorText is added without params,
                // so ConstraintLayout gives it wrap-content defaults.
                iconView.layoutParams = ConstraintLayout.LayoutParams(smallIconSize, smallIconSize)

                view.addView(iconView)

                // The drawable is built from the style's resource, and then its named parts are
                // coloured: the background from the style's colour attribute and both fillings
                // from BrandWhiteColor.
                val iconDrawable = IconDrawable(iconStyle.iconRes, context).apply {
                    setFieldValueByName("background", context.resolveColor(iconStyle.colorRes))
                    setFieldValueByName("filling_1", context.resolveColor(R.attr.BrandWhiteColor))
                    setFieldValueByName("filling_2", context.resolveColor(R.attr.BrandWhiteColor))
                }

                iconView.setImageDrawable(iconDrawable)
                iconView.contentDescription = contentDescription

                val errorText = Caption1TextView(context, null).apply {
                    id = ERROR_TEXT_ID
                }
                view.addView(errorText)

                errorText.text = text
            }
        }
    }

    /**
     * Both constructors end in initViews, so every instance starts with a divider child and the
     * two initial steps.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    /**
     * Each dimension is read from resources on first access and kept for the life of the view, so
     * a later configuration change is not reflected in it.
     */
    @get:JvmName("getLabelNameTopMargin\$componentslib_release") internal val labelNameTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_label_name_margin_top) }

    @get:JvmName("getLabelValueTopNoMargin\$componentslib_release") internal val labelValueTopNoMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_no_text_link_label_value_margin_top) }

    @get:JvmName("getLabelValueTopMargin\$componentslib_release") internal val labelValueTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_label_value_margin_top) }

    @get:JvmName("getDescriptionTopMargin\$componentslib_release") internal val descriptionTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_description_margin_top) }

    @get:JvmName("getErrorTopMargin\$componentslib_release") internal val errorTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_error_margin_top) }

    @get:JvmName("getErrorTextLeftMargin\$componentslib_release") internal val errorTextLeftMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_error_text_left_margin) }

    @get:JvmName("getTextLinkTopMargin\$componentslib_release") internal val textLinkTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_text_link_margin_top) }

    @get:JvmName("getMessageTopMargin\$componentslib_release") internal val messageTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_message_text_margin_top) }

    @get:JvmName("getIconSideMargin\$componentslib_release") internal val iconSideMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_label_name_label_value_margin_start) }

    @get:JvmName("getLinearFooterTopMargin\$componentslib_release") internal val linearFooterTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_linear_footer_margin_top) }

    private val smallIconSize: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_icon_small_size) }

    private val mediumIconSize: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_icon_medium_size) }

    /**
     * Every call, including one with null, also sets the theme's selectableItemBackground as the
     * foreground, so the ripple stays after the listener is cleared.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = resources.getDrawable(outValue.resourceId, context.theme)
    }

    /**
     * If the divider is already detached, removeView finds no matching child and does nothing.
     */
    fun removeDivider() {
        removeView(divider)
    }

    /** Puts the divider back after [removeDivider] took it out. */
    fun showDivider() {
        // The parent check stops addView from throwing IllegalStateException while the divider is
        // still attached. When re-added, the divider goes to the end of the child order.
        if (divider.parent == null) addView(divider)
    }

    @get:JvmName("getActionButtonRightMargin\$componentslib_release") internal val actionButtonRightMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.general_field_action_button_margin_right) }
    private val marginUpdater: GuidelineInsets by lazy { GuidelineInsets(this) }

    /**
     * The values, nulls included, are passed unchanged to a GuidelineInsets that is built for this
     * view on first use.
     */
    final override fun applyInsets(start: Int?, top: Int?, end: Int?, bottom: Int?) {
        marginUpdater.applyInsets(start, top, end, bottom)
    }

}
