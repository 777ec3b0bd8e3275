/*
 * Builds a header in a ConstraintLayout from an optional icon, a title, a description and an
 * action button, each added by its setter under a fixed id. None of the setters sets constraints,
 * so updateLayout must run once the views are in place. updateLayout anchors the children to the
 * parent's sides and to one top guideline placed at a theme margin. It then posts the companion's
 * applyConstraints, which chooses the vertical arrangement from the title's line count.
 */
package au.com.welberia.android.components.field

import app.cache.views.HeaderDimensionSupplier
import app.form.binding.GuidelineInsets
import app.form.binding.InsetsApplier
import android.util.TypedValue
import androidx.annotation.AttrRes
import android.content.Context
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
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import au.com.welberia.android.components.R
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Title3TextView

class HeaderView : ConstraintLayout, InsetsApplier {
    /**
     * Each dimension is the theme attribute's value in pixels, or HeaderDimensionSupplier's result
     * for the given index when the theme does not set it. The values are lazy, so the theme is
     * read on first use, and the Int cast throws if the result is not an Int.
     */
    private val topMargin by lazy { getDimensionPixelSize(R.attr.SectionHeaderTopMargin, HeaderDimensionSupplier(this, 0)() as Int) }
    private val iconMargin by lazy { getDimensionPixelSize(R.attr.SectionHeaderIconMargin, HeaderDimensionSupplier(this, 1)() as Int) }
    private val descriptionMargin by lazy { getDimensionPixelSize(R.attr.SectionHeaderDescriptionMargin, HeaderDimensionSupplier(this, 2)() as Int) }
    private val iconSize by lazy { getDimensionPixelSize(R.attr.SectionHeaderIconSize, HeaderDimensionSupplier(this, 3)() as Int) }

    /**
     * These ids name the same R resources as SectionHeaderView's; setters, updateLayout and
     * applyConstraints find and connect children through them.
     */
    val topGuideline = R.id.top_guideline
    val iconId = R.id.section_header_field_icon
    val headerId = R.id.section_header_field_header
    val descriptionId = R.id.section_header_field_description
    val actionButtonId = R.id.section_header_field_action_button
    private val marginUpdater: GuidelineInsets by lazy { GuidelineInsets(this) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun getAutomationTag(): String {
        return "component"
    }

    final override fun isConstrained(): Boolean = false

    final override fun applyInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        marginUpdater.applyInsets(left, top, right, bottom)
    }

    /**
     * The icon is square at iconSize and has no constraints until updateLayout runs.
     */
    fun setIcon(@DrawableRes iconResId: Int) {
        ImageView(context).apply {
            id = iconId
            layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize)
            setImageResource(iconResId)

            addView(this)
        }
    }

    fun setHeader(text: String) {
        // The title has match-constraint width and wrap-content height, is marked as an
        // accessibility heading, and has its text centred vertically within its own height.
        Title3TextView(context).apply {
            id = headerId
            layoutParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            this.text = text
            isAccessibilityHeading = true

            addView(this)
        }
    }

    fun setDescription(description: String) {
        BodyTextView(context).apply {
            id = descriptionId
            text = description

            addView(this)
        }
    }

    fun setActionLink(text: String?, listener: ((View) -> Unit)) {
        // Reuses an existing button, so only the last text and listener apply.
        var button = findViewById<AppButton>(actionButtonId)

        if(button == null) {
            button = LayoutInflater.from(context).inflate(R.layout.general_field_button, this, false)
                    as AppButton

            button.also {
                it.id = actionButtonId
                addView(it)
            }
        }
        button.text = text
        button.setOnClickListener(listener)
    }

    fun updateLayout() {
        // Clones the current constraints, places the top guideline at topMargin and sets
        // horizontal placement against the parent's edges, since this view has no side guidelines.
        ConstraintSet().also { set ->
            set.clone(this@HeaderView)
            set.create(topGuideline, HORIZONTAL)
            set.setGuidelineBegin(topGuideline, topMargin)
            set.connect(iconId, LEFT, PARENT_ID, LEFT)

            val icon = findViewById<ImageView>(iconId)
            // With an icon, the title starts iconMargin to its right; with a button, it ends
            // iconMargin before the button, and otherwise it stretches to the parent's right.
            if (icon != null) {
                set.connect(headerId, LEFT, iconId, RIGHT, iconMargin)
            } else {
                set.connect(headerId, LEFT, PARENT_ID, LEFT)
            }

            val button = findViewById<TextView>(actionButtonId)
            if (button != null) {
                set.connect(headerId, RIGHT, actionButtonId, LEFT, iconMargin)
            } else {
                set.connect(headerId, RIGHT, PARENT_ID, RIGHT)
                set.constrainWidth(headerId, MATCH_CONSTRAINT)
            }
            set.constrainHeight(headerId, WRAP_CONTENT)

            set.connect(descriptionId, LEFT, PARENT_ID, LEFT)
            set.connect(descriptionId, RIGHT, PARENT_ID, RIGHT)
            set.constrainWidth(descriptionId, MATCH_CONSTRAINT)
            set.constrainHeight(descriptionId, WRAP_CONTENT)

            if (button != null) {
                // Unlike SectionHeaderView, the button's top is the top guideline rather than the
                // title's top, so it stays at the top whatever the title's height.
                set.connect(actionButtonId, TOP, topGuideline, BOTTOM)
                set.connect(actionButtonId, RIGHT, PARENT_ID, RIGHT)
                set.connect(actionButtonId, LEFT, headerId, RIGHT)
                set.constrainHeight(actionButtonId, WRAP_CONTENT)
                set.constrainWidth(actionButtonId, WRAP_CONTENT)
            }
            set.applyTo(this@HeaderView)

            // Vertical anchors depend on the header's line count, which is known only after layout
            post {
                // Runs after layout so the title's lineCount is known, and uses the icon found in
                // this pass.
                applyConstraints(this@HeaderView, icon)
            }
        }

    }

    /** The dimension that the theme attribute [attr] holds, in pixels; [defaultValue] when the theme doesn't set it. */
    private fun getDimensionPixelSize(@AttrRes attr: Int, defaultValue: Int): Int {
        val value = TypedValue()
        // resolveAttribute follows references to the final value, and complexToDimensionPixelSize
        // turns it into pixels for this display.
        return if (context.theme.resolveAttribute(attr, value, true)) TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics) else defaultValue
    }

    companion object Values {
        internal const val defaultValue = 0
        /**
         * Sets vertical constraints only, on a clone of the current set. A title not yet laid out
         * reports lineCount 0 and takes the one-line branch.
         */
        fun applyConstraints(constraintLayout: HeaderView, icon: ImageView?) {
            with(ConstraintSet()) {
                clone(constraintLayout)
                val headingId = constraintLayout.headerId
                val headerText = constraintLayout.findViewById<TextView>(headingId)
                val iconId = constraintLayout.iconId
                val topAnchorId = constraintLayout.topGuideline
                val descId = constraintLayout.descriptionId

                when {
                    // Unlike SectionHeaderView, no case here ties the description to a bottom
                    // anchor; it only hangs below the view above it.
                    headerText == null -> {
                        connect(iconId, TOP, topAnchorId, BOTTOM)
                        connect(descId, TOP, topAnchorId, BOTTOM)
                    }
                    headerText.lineCount < 2 -> {
                        // With an icon, tying the title's top and bottom to the icon's centres a
                        // one-line title on it, and the description sits descriptionMargin below
                        // the icon.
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
                        } else {
                            connect(headingId, TOP, topAnchorId, BOTTOM)
                            connect(
                                descId,
                                TOP,
                                headingId,
                                BOTTOM,
                                constraintLayout.descriptionMargin
                            )
                        }
                    }
                    else -> {
                        // With a three-line title and an icon, both start at the top guideline,
                        // and the description begins descriptionMargin below the title's last
                        // line.
                        connect(iconId, TOP, topAnchorId, BOTTOM)
                        connect(headingId, TOP, topAnchorId, BOTTOM)
                        connect(
                            descId,
                            TOP,
                            headingId,
                            BOTTOM,
                            constraintLayout.descriptionMargin
                        )
                    }
                }

                applyTo(constraintLayout)
            }
        }
    }
}
