/*
 * Builds a section header in a ConstraintLayout from up to four children: an icon, a header line,
 * a description and a text-link action. Each child is created on demand by its setter and found
 * again by a fixed id. updateLayout sets horizontal placement between four guidelines taken from
 * theme margins, then posts the companion's applyConstraints to set vertical placement once the
 * header's line count is known. Setters that create a view set no constraints themselves, so
 * updateLayout must follow them, as the constructor does after reading the XML attributes.
 */
package au.com.welberia.android.components.content

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.HORIZONTAL
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.VERTICAL
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import au.com.welberia.android.components.R
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView
import au.com.welberia.android.components.typography.HeadlineTextView
import au.com.welberia.android.components.typography.SmallBodyTextView
import app.form.binding.GuidelineInsets
import app.form.binding.InsetsApplier
import android.util.TypedValue
import androidx.annotation.AttrRes
import theming.resolveColor
import app.ui.callbacks.DimensionProvider

class SectionHeaderView : ConstraintLayout, InsetsApplier {
    /**
     * Margins are read lazily from theme attributes because the theme is only available once the
     * view exists. An attribute the theme does not set falls back to the header's own size
     * (DimensionProvider: 32, 8, 16, 16 dp, icon margin 16 dp, icon_size_small, description 8 dp).
     */
    private val topMargin by lazy {
        // The provider's result is cast to Int, so a non-Int result throws ClassCastException the
        // first time this margin is read.
        getDimensionPixelSize(
            R.attr.SectionHeaderTopMargin,
            DimensionProvider(this, 0)() as Int
        )
    }
    private val bottomMargin by lazy {
        getDimensionPixelSize(
            R.attr.SectionHeaderBottomMargin,
            DimensionProvider(this, 1)() as Int
        )
    }
    private val leftMargin by lazy {
        getDimensionPixelSize(
            R.attr.SectionHeaderLeftMargin,
            DimensionProvider(this, 2)() as Int
        )
    }
    private val rightMargin by lazy {
        getDimensionPixelSize(
            R.attr.SectionHeaderRightMargin,
            DimensionProvider(this, 3)() as Int
        )
    }
    private val iconMargin by lazy {
        getDimensionPixelSize(
            R.attr.SectionHeaderIconMargin,
            DimensionProvider(this, 4)() as Int
        )
    }
    private val iconSize by lazy {
        getDimensionPixelSize(
            R.attr.SectionHeaderIconSize,
            DimensionProvider(this, 5)() as Int
        )
    }
    private val descriptionMargin by lazy {
        getDimensionPixelSize(
            R.attr.SectionHeaderDescriptionMargin,
            DimensionProvider(this, 6)() as Int
        )
    }

    /**
     * Each role has one fixed id, so findViewById in a setter returns the view an earlier call
     * created, and updateLayout and applyConstraints connect children through these same ids.
     */
    val topGuideline = R.id.top_guideline
    val bottomGuideline = R.id.bottom_guideline
    val leftGuideline = R.id.left_guideline
    val rightGuideline = R.id.right_guideline
    val iconId = R.id.section_header_field_icon
    val headerId = R.id.section_header_field_header
    val descriptionId = R.id.section_header_field_description
    val actionButtonId = R.id.section_header_field_action_button
    /**
     * Moves the layout's edge guidelines (top_guideline, left_guideline...) when insets are applied.
     */
    private val marginUpdater: GuidelineInsets by lazy { GuidelineInsets(this) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The styleable array must be recycled; the finally block does so even when a setter
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SectionHeader, 0, 0).apply {
            try {
                val headerIconId = getResourceId(R.styleable.SectionHeader_SectionHeaderIcon, 0)
                // getResourceId returns the default 0 when the attribute is absent, so no icon
                // view is created in that case.
                if (headerIconId > 0) {
                    setIcon(headerIconId)
                }

                getString(R.styleable.SectionHeader_SectionHeaderHeader)?.let {
                    setHeader(it)
                }

                getString(R.styleable.SectionHeader_SectionHeaderDescription)?.let {
                    // On a new view no description exists yet, so setDescription skips its own
                    // updateLayout and the single call below covers every child.
                    setDescription(it, false)
                }
            } finally {
                recycle()
            }
        }

        updateLayout()
    }

    fun getAutomationTag(): String {
        return "component"
    }

    fun setIcon(@DrawableRes imageResource: Int) {
        // Reuses an existing icon, so repeated calls only swap the drawable; a new icon is square
        // at iconSize and has no constraints until updateLayout runs.
        var icon = findViewById<ImageView>(iconId)
        if (icon == null) {
            icon = ImageView(context).apply {
                id = iconId
                layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize)
            }

            addView(icon)
        }
        icon.setImageResource(imageResource)
    }

    fun setHeader(header: String) {
        // Same reuse rule as setIcon: the first call builds the view with the theme's brand text
        // color and heading semantics, and later calls change only the text.
        var textView = findViewById<ExtraSmallBodyBoldTextView>(headerId)
        if (textView == null) {
            textView = ExtraSmallBodyBoldTextView(context, null).apply {
                id = headerId
                layoutParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT)
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(context.resolveColor(R.attr.BrandTextTintColor))
                isAccessibilityHeading = true
            }
            addView(textView)
        }
        textView.text = header
    }

    fun setDescription(description: String, isHeadline: Boolean = false) {
        var needsReset = false
        // Unlike the other setters, this one always replaces the description view, because the
        // headline flag can change its class between calls.
        findViewById<AppTextView>(descriptionId)?.let {
            removeView(it)
            // ConstraintLayout keeps constraints in each child's layout params, so a replacement
            // view starts with none; updateLayout is therefore re-run below, but only when an old
            // view was removed.
            needsReset = true
        }

        val textView: AppTextView = if (isHeadline) {
            HeadlineTextView(context)
        } else {
            SmallBodyTextView(context)
        }.apply {
            id = descriptionId
        }

        addView(textView)
        textView.text = description

        if (needsReset) updateLayout()
    }

    fun setActionLink(text: String?, listener: ((View) -> Unit)) {
        // Reuses an existing button, so the latest text wins and setOnClickListener replaces any
        // earlier listener.
        var button = findViewById<TextLinkButton>(actionButtonId)
        if (button == null) {
            button = LayoutInflater.from(context)
                .inflate(R.layout.field_text_link_button, this, false) as TextLinkButton
            button.apply {
                setPadding(0, 0, 0, 0)
                // Masking with the inverse of UNDERLINE_TEXT_FLAG clears only that bit: flags with
                // underline and anti-alias set keep only anti-alias.
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                id = actionButtonId
            }
            addView(button)
        }

        button.text = text
        button.setOnClickListener(listener)
    }

    fun updateLayout() {
        // Cloning keeps the constraints already on the children, including the vertical ones from
        // an earlier applyConstraints, and then overrides the horizontal layout.
        ConstraintSet().also { set ->
            set.clone(this@SectionHeaderView)
            set.create(topGuideline, HORIZONTAL)
            set.create(bottomGuideline, HORIZONTAL)
            set.create(leftGuideline, VERTICAL)
            set.create(rightGuideline, VERTICAL)
            // Top and left guidelines are offset from the start edges, and bottom and right from
            // the end edges, so all four sides are inset; with a 16 px left margin, the icon or
            // header starts 16 px in.
            set.setGuidelineBegin(topGuideline, topMargin)
            set.setGuidelineEnd(bottomGuideline, bottomMargin)
            set.setGuidelineBegin(leftGuideline, leftMargin)
            set.setGuidelineEnd(rightGuideline, rightMargin)
            set.getConstraint(bottomGuideline).layout.guideEnd = bottomMargin
            set.connect(iconId, LEFT, leftGuideline, LEFT)
            val icon = findViewById<ImageView>(iconId)
            if (icon != null) {
                set.connect(headerId, LEFT, iconId, RIGHT, iconMargin)
            } else {
                set.connect(headerId, LEFT, leftGuideline, LEFT)
            }

            val button = findViewById<TextView>(actionButtonId)
            // With an action button, the header ends iconMargin before the button; without one, it
            // stretches to the right guideline at match-constraint width.
            if (button != null) {
                set.connect(headerId, RIGHT, actionButtonId, LEFT, iconMargin)
            } else {
                set.connect(headerId, RIGHT, rightGuideline, RIGHT)
                set.constrainWidth(headerId, MATCH_CONSTRAINT)
            }
            set.constrainHeight(headerId, WRAP_CONTENT)

            // The description spans the full width between the side guidelines, below both the
            // icon and the header.
            set.connect(descriptionId, LEFT, leftGuideline, LEFT)
            set.connect(descriptionId, RIGHT, rightGuideline, RIGHT)
            set.constrainWidth(descriptionId, MATCH_CONSTRAINT)
            set.constrainHeight(descriptionId, WRAP_CONTENT)

            if (button != null) {
                // The button's top follows the header's top, and its left side is tied to the
                // header's right, so the two share one row.
                set.connect(actionButtonId, TOP, headerId, TOP)
                set.connect(actionButtonId, RIGHT, rightGuideline, RIGHT, 0)
                set.connect(actionButtonId, LEFT, headerId, RIGHT)
                set.constrainHeight(actionButtonId, WRAP_CONTENT)
                set.constrainWidth(actionButtonId, WRAP_CONTENT)
            }

            set.applyTo(this@SectionHeaderView)

            // Vertical anchors depend on the header's line count, which is known only after layout
            post {
                // The icon passed here is the one found in this pass; an icon added after
                // updateLayout but before this runs is not seen.
                applyConstraints(this@SectionHeaderView, icon)
            }
        }
    }

    final override fun isConstrained(): Boolean = true

    /**
     * Passes all four insets, nulls included, to marginUpdater, which is created on the first
     * call.
     */
    final override fun applyInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        marginUpdater.applyInsets(left, top, right, bottom)
    }

    /** The dimension that the theme attribute [attr] holds, in pixels; [defaultValue] when the theme doesn't set it. */
    private fun getDimensionPixelSize(@AttrRes attr: Int, defaultValue: Int): Int {
        val value = TypedValue()
        // resolveAttribute with resolveRefs true follows references to the final value;
        // complexToDimensionPixelSize then converts units such as dp to pixels for this display.
        return if (context.theme.resolveAttribute(attr, value, true)) TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics) else defaultValue
    }

    companion object Values {
        internal const val defaultValue = 0
        /**
         * Sets only vertical constraints, on a clone of the current set, and chooses them by the
         * header's line count. TextView.lineCount is 0 before layout, which is why updateLayout
         * posts this call.
         */
        fun applyConstraints(constraintLayout: SectionHeaderView, icon: ImageView?) {
            with(ConstraintSet()) {
                clone(constraintLayout)

                val bottomAnchorId = constraintLayout.bottomGuideline
                val headingId = constraintLayout.headerId
                val headerText = constraintLayout.findViewById<TextView>(headingId)
                val descId = constraintLayout.descriptionId
                val iconId = constraintLayout.iconId
                val topAnchorId = constraintLayout.topGuideline

                when {
                    // Without a header, the icon and the description both hang from the top
                    // guideline, and the description's bottom is tied to the bottom guideline.
                    headerText == null -> {
                        connect(iconId, TOP, topAnchorId, BOTTOM)
                        connect(descId, TOP, topAnchorId, BOTTOM)
                        connect(descId, BOTTOM, bottomAnchorId, TOP)
                    }
                    // This branch covers one line, or a header not yet laid out, which reports
                    // lineCount 0. With an icon, the header's top and bottom are tied to the
                    // icon's, which centres the line on it, and the description sits
                    // descriptionMargin below the icon. Without an icon, the header hangs from the
                    // top guideline and the description sits below it.
                    headerText.lineCount < 2 -> {
                        if (icon != null) {
                            connect(iconId, TOP, topAnchorId, BOTTOM)
                            connect(headingId, TOP, iconId, TOP)
                            connect(headingId, BOTTOM, iconId, BOTTOM)
                            connect(
                                descId,
                                TOP,
                                iconId,
                                BOTTOM,
                                constraintLayout.descriptionMargin
                            )
                            connect(descId, BOTTOM, bottomAnchorId, TOP)
                        } else {
                            connect(headingId, TOP, topAnchorId, BOTTOM)
                            connect(
                                descId,
                                TOP,
                                headingId,
                                BOTTOM,
                                constraintLayout.descriptionMargin
                            )
                            connect(descId, BOTTOM, bottomAnchorId, TOP)
                        }
                    }
                    else -> {
                        // With a three-line header, the icon and header both start at the top
                        // guideline, and the description begins descriptionMargin below the
                        // header's last line.
                        connect(iconId, TOP, topAnchorId, BOTTOM)
                        connect(headingId, TOP, topAnchorId, BOTTOM)
                        connect(
                            descId,
                            TOP,
                            headingId,
                            BOTTOM,
                            constraintLayout.descriptionMargin
                        )
                        connect(descId, BOTTOM, bottomAnchorId, TOP)
                    }
                }

                applyTo(constraintLayout)
            }
        }
    }
}
