/*
 * Builds a compound label on a ConstraintLayout. The constructor inflates info_label_view, looks
 * up each required child and wraps them in an AlertCardBinding. It then reads the InfoLabelView
 * styleable attributes to fill in the texts, visibilities, icons, alert type and divider. The
 * private extension properties at the bottom of the file reach the binding's generic slots, so a
 * setter's own name, not the extension name, says which content it changes. Every visibility
 * setter for stacked text re-runs applyMargins, which recomputes top margins from the current
 * visible set in a fixed order. Icon tinting depends on shouldTintIcons, hasOnAction and the
 * container's enabled state, so the order of those calls relative to the icon setters decides the
 * colour.
 */
package au.com.welberia.android.components.content

import au.com.welberia.android.components.alertinline.AlertType
import automation.AutomationTag
import ui.binding.AlertCardBinding
import app.events.setAutomationTag
import theming.resolveColor
import app.form.binding.DividerType
import app.form.binding.InsetsApplier
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.visible
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import au.com.welberia.android.components.R
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Caption1TextView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import au.com.welberia.android.components.typography.HeadlineTextView
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * A label view showing an optional overline, title, description, details, link action, alert, footnote
 * and leading/trailing icons.
 */
@Suppress("TooManyFunctions")
public open class InfoLabelView : ConstraintLayout, InsetsApplier {

    /**
     * Assigned in the constructor before any attribute is applied; all the setters below and the
     * companion's updateLeadingIcon go through it.
     */
    lateinit var binding: AlertCardBinding

    /**
     * Text of the action text view.
     */
    public fun setActionText(@StringRes resId: Int) {
        // Each resource overload resolves the string with the view's context and delegates to the
        // String? overload of the same name, so tagging happens in one place.
        setActionText(context.getString(resId))
    }

    /**
     * Text of the alert.
     */
    public fun setAlertText(@StringRes resId: Int) {
        setAlertText(context.getString(resId))
    }

    /**
     * The description text.
     */
    public fun setDescriptionText(@StringRes resId: Int) {
        setDescriptionText(context.getString(resId))
    }

    /**
     * Details text of the view.
     */
    public fun setDetailsText(@StringRes resId: Int) {
        setDetailsText(context.getString(resId))
    }

    /**
     * The footnote text.
     */
    public fun setFootnoteText(@StringRes resId: Int) {
        setFootnoteText(context.getString(resId))
    }

    /**
     * Link action text, shown underlined.
     */
    public fun setLinkActionText(@StringRes resId: Int) {
        setLinkActionText(context.getString(resId))
    }

    /**
     * Main overline text, displayed above the title.
     */
    public fun setOverlineText(@StringRes resId: Int) {
        setOverlineText(context.getString(resId))
    }

    /**
     * Main title of the view.
     */
    public fun setTitleText(@StringRes resId: Int) {
        setTitleText(context.getString(resId))
    }

    /**
     * Text of the action text view.
     */
    public fun setActionText(text: String?) {
        // The action text goes to the startView slot, reached here as startGuideline. That slot is
        // not in contentViews, so its visibility never changes what applyMargins does.
        binding.startGuideline.text = text

        // Each text setter re-applies the automation tag, combining automationTag with a per-slot
        // key, so a subclass that overrides automationTag gets its own prefix on every view it
        // touches.
        binding.startGuideline.setAutomationTag(automationTag, AutomationTag.ACTION_TEXT_VIEW)
    }

    /**
     * Text of the alert.
     */
    public fun setAlertText(text: String?) {
        // The alert slot is an AlertInlineView, so its text goes through setTitle rather than a
        // text property.
        binding.messageView.setTitle(text)

        binding.messageView.setAutomationTag(automationTag, AutomationTag.ALERT_VIEW)
    }

    /**
     * The description text.
     */
    public fun setDescriptionText(text: String?) {
        // Description text is written to the detailText slot, which this file names titleView;
        // setTitleText uses a different slot.
        binding.titleView.text = text

        binding.titleView.setAutomationTag(automationTag, AutomationTag.DESCRIPTION)
    }

    /**
     * Details text of the view.
     */
    public fun setDetailsText(text: String?) {
        binding.endGuideline.text = text

        binding.endGuideline.setAutomationTag(automationTag, AutomationTag.DETAILS)
    }

    /**
     * The footnote text.
     */
    public fun setFootnoteText(text: String?) {
        binding.captionView.text = text

        binding.captionView.setAutomationTag(automationTag, AutomationTag.FOOTNOTE)
    }

    /**
     * Link action text, shown underlined.
     */
    public fun setLinkActionText(text: String?) {
        binding.actionView.text = text

        binding.actionView.setAutomationTag(automationTag, AutomationTag.LINK_ACTION)
    }

    /**
     * Main overline text, displayed above the title.
     */
    public fun setOverlineText(text: String?) {
        binding.subtitleView.text = text

        binding.subtitleView.setAutomationTag(automationTag, AutomationTag.OVERLINE)
    }

    /**
     * Main title of the view.
     */
    public fun setTitleText(text: String?) {
        // The title goes to the titleText slot, named closeView here; setBigTitleText,
        // setTitleTextTinted and setTitleVisible all act on this same slot.
        binding.closeView.text = text

        binding.closeView.setAutomationTag(automationTag, AutomationTag.TITLE)
    }

    /**
     * Setup runs in a fixed order: inflate, find views, build the binding, list contentViews,
     * apply attributes, call the two hooks, then add the container as a child. Property
     * initializers such as hasOnAction and shouldOverrideIconColorsWithThemeColor have already run
     * when this body starts.
     */
    @Suppress("LongMethod", "ComplexMethod")
    public constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so nothing is attached to this layout until
        // addView(binding.containerLayout) at the end of the constructor.
        val root: View = inflater.inflate(R.layout.info_label_view, null, false)

        //region Find subviews
        fun viewNotFound(vararg viewId: Int): Nothing {
            // Builds the error text from the full resource names of the ids passed, so a layout
            // missing a child fails at construction with a readable message.
            val idName = viewId.joinToString(", ") { root.resources.getResourceName(it) }
            throw NullPointerException("Missing required view with ID: $idName")
        }

        fun <T : View> findView(viewId: Int, type: Class<T>): T {
            // A null lookup goes to viewNotFound and throws. A child of another class is not
            // reported here and fails as a cast error instead.
            return root.findViewById<T>(viewId) ?: viewNotFound(viewId)
        }

        val actionView = findView(R.id.action_text_view, BodyTextView::class.java)
        val alertView = findView(R.id.alert_view, AlertInlineView::class.java)
        val descriptionView = findView(R.id.description_text_view, ExtraSmallBodyTextView::class.java)
        val detailsView = findView(R.id.details_text_view, BodyTextView::class.java)
        val dividerFull = findView(R.id.divider_full, AppDivider::class.java)
        val dividerIndented = findView(R.id.divider_indented, AppDivider::class.java)
        val footnoteView = findView(R.id.footnote_text_view, Caption1TextView::class.java)
        val leadingIcon = findView(R.id.leading_icon, AppCompatImageView::class.java)
        // These barrier and guideline lookups keep no result; they only make construction fail if
        // the layout lacks these constraint anchors.
        findView(R.id.leading_icon_right_barrier, Barrier::class.java)
        findView(R.id.leading_icon_top_guideline, Guideline::class.java)
        findView(R.id.left_guideline, Guideline::class.java)
        val linkActionView = findView(R.id.link_action_text_view, AppTextView::class.java)
        val overlineView = findView(R.id.overline_text_view, ExtraSmallBodyTextView::class.java)
        findView(R.id.right_guideline, Guideline::class.java)
        // The inflated root itself must be a ConstraintLayout. It is passed to the binding twice,
        // in the first and twelfth positions.
        val rootView = root as ConstraintLayout
        val titleView = findView(R.id.title_text_view, HeadlineTextView::class.java)
        findView(R.id.top_guideline, Guideline::class.java)
        val trailingIcon = findView(R.id.trailing_icon, AppCompatImageView::class.java)

        //endregion
        binding = AlertCardBinding(
            rootView,
            actionView,
            alertView,
            descriptionView,
            detailsView,
            dividerFull,
            dividerIndented,
            footnoteView,
            leadingIcon,
            linkActionView,
            overlineView,
            rootView,
            titleView,
            trailingIcon
        )

        // The order here is the vertical order that applyMargins assumes: the first visible entry
        // gets the top-alignment margin and each later one gets its own spacing. It is filled
        // before the attribute block because the visibility setters call applyMargins, which reads
        // this lateinit list.
        contentViews = listOf(
            binding.subtitleView,
            binding.closeView,
            binding.titleView,
            binding.endGuideline,
            binding.actionView,
            binding.messageView,
            binding.captionView
        )

        //region Attributes
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.InfoLabelView, 0, 0)
        // The try/finally recycles the TypedArray even if a setter throws.
        try {
            // This is read first because setLeadingIconResource and setTrailingIconDrawable
            // consult shouldTintIcons, which defaults to this value, while the icons are applied
            // just below.
            shouldOverrideIconColorsWithThemeColor = a.getBoolean(
                R.styleable.InfoLabelView_InfoShouldUseThemeColorForIcon,
                false
            )

            // A missing icon attribute yields NO_ID (0), which setLeadingIconResource turns into a
            // null drawable. A missing description also yields NO_ID, which leaves
            // contentDescription null.
            val leadingIconResource = a.getResourceId(R.styleable.InfoLabelView_InfoLeadingIcon, NO_ID)
            val leadingIconContentDescriptionResource = a.getResourceId(R.styleable.InfoLabelView_InfoLeadingIconContentDescription, NO_ID)
            // hasOnAction is still false here, so with theme tinting on, the leading icon gets the
            // inactive colour at construction.
            setLeadingIconResource(leadingIconResource, leadingIconContentDescriptionResource)
            setLeadingIconVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowLeadingIcon, false)
            )

            setActionText(
                a.getString(R.styleable.InfoLabelView_InfoLabelActionText)
            )
            setActionTextVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowActionText, false)
            )

            val trailingIconResource = a.getResourceId(R.styleable.InfoLabelView_InfoTrailingIcon, NO_ID)
            val trailingIconContentDescriptionResource = a.getResourceId(R.styleable.InfoLabelView_InfoTrailingIconContentDescription, NO_ID)
            // The trailing icon setter takes a Drawable rather than an id, so the NO_ID check
            // happens here instead of in the setter.
            setTrailingIconDrawable(
                if (trailingIconResource == NO_ID) null else ContextCompat.getDrawable(context, trailingIconResource),
                trailingIconContentDescriptionResource
            )
            setTrailingIconVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowTrailingIcon, false)
            )

            setOverlineText(
                a.getString(R.styleable.InfoLabelView_InfoLabelOverlineText)
            )
            setOverlineVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowOverline, false)
            )

            setTitleText(
                a.getString(R.styleable.InfoLabelView_InfoLabelTitleText)
            )
            setTitleVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowTitle, false)
            )

            setDescriptionText(
                a.getString(R.styleable.InfoLabelView_InfoLabelDescriptionText)
            )
            setDescriptionVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowDescription, false)
            )

            setDetailsText(
                a.getString(R.styleable.InfoLabelView_InfoLabelDetailsText)
            )
            setDetailsVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowDetails, false)
            )

            setLinkActionText(
                a.getString(R.styleable.InfoLabelView_InfoLabelLinkActionText)
            )
            setLinkActionVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowLinkAction, false)
            )

            // An absent alert type reads as 0 and is mapped by AlertType.getFromInt. The type is
            // set before the text, and both calls re-tag the alert view.
            val alertTypeInt = a.getInt(R.styleable.InfoLabelView_InfoAlertType, 0)
            setAlertType(AlertType.getFromInt(alertTypeInt))
            setAlertText(
                a.getString(R.styleable.InfoLabelView_InfoLabelAlertInfoText)
            )

            setAlertVisible(
                a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowInfoAlert, false)
            )

            setFootnoteText(
                a.getString(R.styleable.InfoLabelView_InfoLabelFootnoteText)
            )

            // The footnote's visibility is set directly rather than through a setter, so no
            // applyMargins runs for it until the explicit call below.
            if (a.getBoolean(R.styleable.InfoLabelView_InfoShouldShowFootnote, false)) {
                binding.captionView.visible()
            } else {
                binding.captionView.gone()
            }

            // Recomputes margins once all stacked visibilities, the footnote included, are final;
            // the earlier calls from each setter saw partial states.
            applyMargins()

            // An absent value of 0 is passed to DividerType.fromValue as is; any type other than
            // INDENTED or FULL shows no divider.
            val dividerAttr = a.getInt(R.styleable.InfoLabelView_InfoDividerType, 0)
            setDividerType(DividerType.fromValue(dividerAttr))

            // A colour of 0 counts as unset, so a fully transparent colour cannot be chosen here.
            // This runs after the icon is applied, so an explicit colour replaces any inactive
            // theme tint.
            val leadingIconColor = a.getColor(R.styleable.InfoLabelView_InfoLeadingIconColor, 0)
            if (leadingIconColor != 0) {
                setLeadingIconColor(leadingIconColor)
            }

            val trailingIconColor = a.getColor(R.styleable.InfoLabelView_InfoTrailingIconColor, 0)
            if (trailingIconColor != 0) {
                setTrailingIconColor(trailingIconColor)
            }

            // Only the link-action slot is underlined. The flag is OR-ed in, so the other paint
            // flags stay set.
            binding.actionView.paintFlags = binding.actionView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } finally {
            a.recycle()
        }
        //endregion

        onAttributesLoaded(attrs)
        // Both hooks run after all attributes are applied but before the container is added. An
        // override therefore sees configured views that are not yet children of this layout, and
        // @CallSuper requires it to call super.
        onViewsInflated()

        // Until this call the inflated views are not children of this layout.
        addView(binding.containerLayout)
    }

    /**
     * Recomputes each visible stacked view's top margin. Views are filtered to VISIBLE in
     * contentViews order, so GONE and INVISIBLE ones keep their previous margin. Example: with
     * only the title and details visible, the title is index 0 and gets
     * info_label_top_alignment_margin, and the details get component_spacing_3x.
     */
    protected fun applyMargins() {
        contentViews.filter {
            it.visibility == View.VISIBLE
        }.forEachIndexed { index, view ->
            val spacing = when(view) {
                binding.titleView -> R.dimen.component_spacing_1x
                binding.closeView -> R.dimen.component_spacing_1x
                binding.subtitleView -> R.dimen.component_spacing_1x
                binding.endGuideline -> R.dimen.component_spacing_3x
                binding.actionView -> R.dimen.component_spacing_2x
                binding.messageView -> R.dimen.component_spacing_2x
                binding.captionView -> R.dimen.component_spacing_2x
                else -> R.dimen.component_spacing_1x
            }

            (view.layoutParams as MarginLayoutParams).topMargin = if(index == 0) {
                // The first visible view aligns to the top with this fixed dimension instead of
                // its own spacing.
                resources.getDimensionPixelSize(R.dimen.info_label_top_alignment_margin)
            } else {
                (resources.getDimensionPixelSize(spacing))
            }
        }
    }

    /**
     * Filled once in the constructor, before any setter that calls applyMargins.
     */
    private lateinit var contentViews: List<View>

    /**
     * Hook for subclasses to read their own attributes from the same AttributeSet after the base
     * attributes are applied.
     */
    @CallSuper
    protected open fun onAttributesLoaded(attrs: AttributeSet?) {
    }

    /**
     * Called right after onAttributesLoaded; empty in this class.
     */
    @CallSuper
    protected open fun onViewsInflated() {}

    /**
     * True if an action listener has been registered.
     */
    protected var hasOnAction: Boolean = false

    /**
     * Sets the [AlertType] of the alert text view.
     */
    public fun setAlertType(alertType: AlertType) {
        // The alert view is re-tagged after the type changes, as setAlertText does.
        binding.messageView.alertType = alertType
        binding.messageView.setAutomationTag(automationTag, AutomationTag.ALERT_VIEW)
    }

    /**
     * Controls whether the title text will be big (28sp) or not (16sp).
     */
    public fun setBigTitleText(
        isBig: Boolean,
    ): Unit = binding.closeView.run {
        // TextView.setTextSize with a plain float uses scaled pixels, so these values are 28sp and
        // 16sp on the title slot.
        textSize = if (isBig) 28f else 16f
    }

    /**
     * Propagates the clickable state to the container layout and the link action view.
     */
    override fun setClickable(clickable: Boolean) {
        // Runs the View behaviour first, then copies the flag to the container and the link slot
        // so both follow this view.
        super.setClickable(clickable)

        binding.containerLayout.isClickable = clickable

        binding.actionView.isClickable = clickable
    }

    /**
     * Sets whether the details text is tinted.
     */
    public fun setDetailsTextTinted(
        isTinted: Boolean
    ): Unit =
        binding.endGuideline.applyBrandColor(isTinted)

    /**
     * Both dividers are hidden first so that switching type never leaves the previous one showing.
     * INDENTED shows the lower divider and FULL the upper one.
     */
    public fun setDividerType(dividerType: DividerType) {
        binding.dividerTop.hide()
        binding.dividerBottom.hide()

        when (dividerType) {
            DividerType.INDENTED -> {
                binding.dividerBottom.visible()
            }

            DividerType.FULL -> {
                binding.dividerTop.visible()
            }

            else -> {
                // other types show no divider
            }
        }
    }

    /**
     * Sets the [ColorInt] of the leading icon, in ths usual case, a drawable.
     */
    public fun setLeadingIconColor(@ColorInt color: Int) {
        // SRC_IN replaces the icon's colours with this colour while keeping its alpha shape. It
        // also replaces any tint set by updateLeadingIcon.
        binding.iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Replaces any earlier listener on the link slot.
     */
    public fun setLinkActionListener(onAction: () -> Unit) {
        binding.actionView.setOnClickListener { onAction() }
    }

    /**
     * Shortcut for setting the listener on both the on action and the link click.
     */
    public fun setLinkActionListenerAsMainAction(onAction: () -> Unit) {
        // setLinkActionVisible(true) undoes this enabling, because that setter sets the
        // container's enabled state to the inverse of link visibility; call this after link
        // visibility is set.
        binding.containerLayout.isEnabled = true
        // Clearing the foreground and making the link unfocusable leave the container as the
        // single focus and ripple target, while both still invoke onAction.
        binding.actionView.foreground = null
        binding.actionView.setTextColor(context.resolveColor(R.attr.BrandAltInterActionColor))
        setLinkActionListener { onAction() }
        binding.containerLayout.setOnClickListener { onAction() }
        binding.actionView.isFocusable = false
    }

    public fun setLinkActionTextEnabled(isEnabled: Boolean) {
        binding.actionView.isEnabled = isEnabled
    }

    /**
     * Registers a click listener on the whole view.
     */
    public fun setOnActionListener(onAction: () -> Unit) {
        // Setting this before the leading icon is applied prevents the inactive tint in
        // updateLeadingIcon; setting it afterwards does not remove a tint already applied.
        hasOnAction = true
        binding.containerLayout.setOnClickListener { onAction() }
    }

    /**
     * Whether or not the our code should override all the icon colors with our main theme color.
     */
    public open var shouldOverrideIconColorsWithThemeColor: Boolean = false

    /**
     * Uses the same SRC_IN filter as the leading icon and replaces the chevron tint from
     * setTrailingIconDrawable.
     */
    public fun setTrailingIconColor(@ColorInt color: Int) {
        binding.actionIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Prefix for every automation tag. Setters read it during the base constructor, so an override
     * must not depend on subclass fields that are initialized later.
     */
    protected open val automationTag: String
        get() = "info_label_view"

    /**
     * All insets are ignored.
     */
    override fun applyInsets(top: Int?, left: Int?, bottom: Int?, right: Int?) {}

    override fun isConstrained(): Boolean = true

    /**
     * Sets leading icon [drawableRes] and provides accessible [contentDescriptionRes]
     */
    public fun setLeadingIconResource(@DrawableRes drawableRes: Int, @StringRes contentDescriptionRes: Int?) {
        // NO_ID (0) means no icon: the image is cleared rather than loaded.
        val drawable = if(drawableRes == NO_ID) null else ContextCompat.getDrawable(context, drawableRes)
        // No size is passed, so the icon keeps its layout size.
        updateLeadingIcon(this, drawable, contentDescriptionRes)
    }

    /**
     * Sets the trailing icon [drawable] and its [contentDescriptionRes].
     */
    public fun setTrailingIconDrawable(drawable: Drawable?, @StringRes contentDescriptionRes: Int?) {
        binding.actionIcon.setImageDrawable(drawable)
        // Tints with the themed chevron colour. When tinting is off, no filter is set or cleared
        // here, so one from setTrailingIconColor stays.
        if (shouldTintIcons) {
            binding.actionIcon.setColorFilter(
                context.resolveColor(R.attr.ChevronIconColorInternal),
                PorterDuff.Mode.SRC_IN
            )
        }
        // A null or NO_ID description leaves contentDescription null; otherwise the string is
        // resolved from the context.
        binding.actionIcon.contentDescription = contentDescriptionRes?.takeIf { it != NO_ID }?.let(context::getString)
        binding.actionIcon.setAutomationTag(automationTag, AutomationTag.TRAILING_ICON)
    }

    /**
     * Whether the icons should be tinted with the theme colors; defaults to [shouldOverrideIconColorsWithThemeColor].
     */
    protected open val shouldTintIcons: Boolean
        get() {
            // Subclasses can override this to separate icon tinting from the public flag.
            return shouldOverrideIconColorsWithThemeColor
        }

    /**
     * Whether the [actionText] is visible.
     */
    public fun setActionTextVisible(isVisible: Boolean) {
        // Action text visibility does not call applyMargins because this slot is not in
        // contentViews.
        if(isVisible) {
            binding.startGuideline.visible()
        } else {
            binding.startGuideline.gone()
        }
    }

    /**
     * Whether the [alertInfoText] is visible.
     */
    public fun setAlertVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.messageView.visible()
        } else {
            binding.messageView.gone()
        }
        // Each stacked-text visibility setter ends with applyMargins so that spacing follows the
        // new visible set.
        applyMargins()
    }

    /**
     * Whether the [descriptionText] is visible.
     */
    public fun setDescriptionVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.titleView.visible()
        } else {
            binding.titleView.gone()
        }
        applyMargins()
    }

    /**
     * Whether the [detailsText] is visible.
     */
    public fun setDetailsVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.endGuideline.visible()
        } else {
            binding.endGuideline.gone()
        }
        applyMargins()
    }

    /**
     * Whether the leading icon is visible.
     */
    public fun setLeadingIconVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.iconView.visible()
        } else {
            binding.iconView.gone()
        }
    }

    /**
     * Whether the link action is visible.
     */
    public fun setLinkActionVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.actionView.visible()
        } else {
            binding.actionView.gone()
        }
        applyMargins()
        // A visible link disables the container, so the link rather than the whole row takes
        // clicks; hiding the link re-enables the container.
        binding.containerLayout.isEnabled = !isVisible
    }

    /**
     * Whether the [overlineText] is visible.
     */
    public fun setOverlineVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.subtitleView.visible()
        } else {
            binding.subtitleView.gone()
        }
        applyMargins()
    }

    /**
     * Sets whether the title text is tinted.
     */
    public fun setTitleTextTinted(
        isTinted: Boolean
    ): Unit = binding.closeView.run {
        applyBrandColor(isTinted)
    }

    /** Whether the title, description, details, overline and link action show ([setTitleVisible] and its neighbours). */
    public var enableTitle: Boolean
        get() = binding.closeView.visibility == View.VISIBLE
        set(value) = setTitleVisible(value)
    /**
     * Each enable property reads visibility directly, so INVISIBLE reads as false. It writes
     * through the matching visibility setter, which also re-runs applyMargins.
     */
    public var enableDescription: Boolean
        get() = binding.titleView.visibility == View.VISIBLE
        set(value) = setDescriptionVisible(value)
    public var enableDetails: Boolean
        get() = binding.endGuideline.visibility == View.VISIBLE
        set(value) = setDetailsVisible(value)
    public var enableOverline: Boolean
        get() = binding.subtitleView.visibility == View.VISIBLE
        set(value) = setOverlineVisible(value)
    public var enableLinkAction: Boolean
        get() = binding.actionView.visibility == View.VISIBLE
        set(value) = setLinkActionVisible(value)

    /**
     * Whether the [closeView] is visible.
     */
    public fun setTitleVisible(isVisible: Boolean) {
        // Toggles the closeView slot, the same slot that setTitleText writes to.
        if (isVisible) {
            binding.closeView.visible()
        } else {
            binding.closeView.gone()
        }
        applyMargins()
    }

    /**
     * Whether the [actionIcon] is visible.
     */
    public fun setTrailingIconVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.actionIcon.visible()
        } else {
            binding.actionIcon.gone()
        }
    }

    /**
     * Holds the shared leading-icon update and the NO_ID sentinel.
     */
    public companion object {
        public fun updateLeadingIcon(
            view: InfoLabelView,
            drawable: Drawable?,
            contentDescriptionRes: Int? = null,
            sizeRes: Int? = null,
        ): Unit = with(view) {
            // Runs inside both the view and the binding scope, so iconView, containerLayout,
            // resources and context all resolve against the passed view.
            binding.run {
                // drawable
                iconView.setImageDrawable(drawable)
                // size
                if (sizeRes != null) {
                    // Size is applied only when sizeRes is given. One dimension serves as both
                    // width and height, so the icon is square.
                    val widthHeight = resources.getDimensionPixelSize(sizeRes)
                    iconView.layoutParams = iconView.layoutParams.apply {
                        width = widthHeight
                        height = widthHeight
                    }
                }
                // icon colour
                if (
                    (!view.hasOnAction || !containerLayout.isEnabled) && view.shouldTintIcons
                ) {
                    // The inactive colour is applied only when theme tinting is on and the view
                    // either has no action listener or has a disabled container. Example: after
                    // setOnActionListener with the container enabled, no tint is applied; once
                    // setLinkActionVisible(true) disables the container, the next icon update
                    // tints again.
                    iconView.setColorFilter(
                        context.resolveColor(R.attr.InfoLabelInactiveColorInternal),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                // content Description
                iconView.contentDescription = contentDescriptionRes?.takeIf { it != NO_ID }
                    ?.let(context::getString)
            }
            // Tagged after the other updates, using the passed view's automationTag.
            view.binding.iconView.setAutomationTag(view.automationTag, AutomationTag.LEADING_ICON)
        }

        /**
         * 0 matches the default used for absent resource attributes and is never a valid resource
         * id.
         */
        public const val NO_ID: Int = 0
    }
}

// The info label's views under the names this class reads them by; AlertCardBinding holds them in
// its generic slots (variant 0, the info_label_view layout).
private val AlertCardBinding.startGuideline: BodyTextView get() = startView as BodyTextView
/**
 * These casts assume this layout's view types in the startView, headerView, endView and
 * accessoryView slots; a binding built from other views fails at the cast.
 */
private val AlertCardBinding.messageView: AlertInlineView get() = headerView as AlertInlineView
private val AlertCardBinding.titleView: AppTextView get() = detailText
private val AlertCardBinding.endGuideline: BodyTextView get() = endView as BodyTextView
private val AlertCardBinding.actionView: AppTextView get() = labelText
private val AlertCardBinding.subtitleView: AppTextView get() = noteText
private val AlertCardBinding.closeView: AppTextView get() = titleText
private val AlertCardBinding.containerLayout: ConstraintLayout get() = innerLayout
private val AlertCardBinding.dividerTop: View get() = upperView
private val AlertCardBinding.dividerBottom: View get() = lowerView
/**
 * Internal rather than private, so other code in the module can reach the trailing-icon slot.
 */
internal val AlertCardBinding.actionIcon: AppCompatImageView get() = accessoryView as AppCompatImageView
