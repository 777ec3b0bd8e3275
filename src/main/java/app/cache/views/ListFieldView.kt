/*
 * Builds a list row with an icon at the start, a title beside it, and an optional subtext and text
 * link, all between top and bottom guidelines. The constructor adds the title, icon and divider
 * and applies a base ConstraintSet at once. It then posts a second set that hangs the icon and
 * title from the top guideline and places the divider below the bottom guideline. setSubtext and
 * setActionText each add a view and post their own set. Each posted set clones whatever
 * constraints exist when it runs, so the final layout depends on the order in which these blocks
 * execute.
 */
package app.cache.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout

import au.com.welberia.android.components.R
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.SmallBodyTextView

import com.google.android.material.R as MaterialR

abstract class ListFieldView(context: Context) : ConstraintLayout(context) {

    /**
     * These are the child ids; every ConstraintSet below reaches the children only through them.
     */
    val TITLE_ID: Int = R.id.list_field_title

    val SUBTEXT_ID: Int = R.id.list_field_subtext

    val TEXT_LINK_ID: Int = R.id.list_field_link

    val TOP_GUIDELINE_ID: Int = R.id.top_guideline

    val BOTTOM_GUIDELINE_ID: Int = R.id.bottom_guideline

    val IMAGE_VIEW_ID: Int = R.id.list_field_image_view

    @get:JvmName("getDIVIDER_ID\$componentslib_release") internal val DIVIDER_ID: Int = R.id.list_field_divider

    /**
     * This is called from init inside the base constructor, so an override runs before the
     * subclass's own properties are initialized and must not rely on them.
     */
    @DrawableRes
    abstract fun getIconResId(): Int

    /**
     * These lazy delegates are declared above init, so they already exist when init first reads
     * them. margin sets both guideline insets and the icon's start margin.
     */
    internal val margin: Int by lazy { resources.getDimensionPixelSize(R.dimen.list_field_margin) }

    internal val titleLeftMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.list_field_left_title_margin) }

    @get:JvmName("getSubtextTopMargin\$componentslib_release") internal val subtextTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.list_field_subtext_margin_top) }

    @get:JvmName("getTextLinkTopMargin\$componentslib_release") internal val textLinkTopMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.list_field_link_margin_top) }

    internal val iconSize: Int by lazy { resources.getDimensionPixelSize(R.dimen.list_field_image_size) }

    init {
        // addTitle is open and also runs before subclass initialization. The title it adds must
        // carry TITLE_ID, or the constraints below and setTitle will not find it.
        addTitle(context)
        ImageView(context).let { iconView ->
            iconView.id = IMAGE_VIEW_ID
            iconView.layoutParams = LayoutParams(iconSize, iconSize)
            addView(iconView)
            iconView.setImageResource(getIconResId())
        }
        val divider: View = AppDivider(context)
        divider.id = DIVIDER_ID
        addView(divider)
        // The title's width is MATCH_CONSTRAINT, spanning from the icon's right edge plus
        // titleLeftMargin to the parent's right edge, so long titles wrap instead of running past
        // the row.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        with(constraintSet) {
            create(TOP_GUIDELINE_ID, ConstraintSet.HORIZONTAL_GUIDELINE)
            setGuidelineBegin(TOP_GUIDELINE_ID, margin)
            create(BOTTOM_GUIDELINE_ID, ConstraintSet.HORIZONTAL_GUIDELINE)
            setGuidelineEnd(BOTTOM_GUIDELINE_ID, margin)
            connect(IMAGE_VIEW_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, margin)
            connect(TITLE_ID, ConstraintSet.LEFT, IMAGE_VIEW_ID, ConstraintSet.RIGHT, titleLeftMargin)
            connect(TITLE_ID, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            constrainWidth(TITLE_ID, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(TITLE_ID, ConstraintSet.WRAP_CONTENT)
            connect(DIVIDER_ID, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(this)
        // This runs after construction, so the subtext posted by setSubtext is usually queued
        // later. The divider top references the bottom guideline, so it does not depend on
        // whether a subtext is ever added.
        post {
            // Cloning here picks up the constraints applied in init, so only the anchors listed
            // below change.
            val constraintSet1 = ConstraintSet()
            constraintSet1.clone(this)
            with(constraintSet1) {
                connect(IMAGE_VIEW_ID, ConstraintSet.TOP, TOP_GUIDELINE_ID, ConstraintSet.BOTTOM)
                // With its bottom cleared, the title is held only at the top and sizes to its own
                // content.
                clear(TITLE_ID, ConstraintSet.BOTTOM)
                // The divider sits below the bottom guideline.
                connect(DIVIDER_ID, ConstraintSet.TOP, BOTTOM_GUIDELINE_ID, ConstraintSet.BOTTOM)
                connect(TITLE_ID, ConstraintSet.TOP, TOP_GUIDELINE_ID, ConstraintSet.BOTTOM)
            }
            constraintSet1.applyTo(this)
        }
    }

    open fun addTitle(context: Context) {
        val title = BodyTextView(context).apply {
            id = TITLE_ID
        }
        addView(title)
    }

    /**
     * The !! throws NullPointerException when no child has TITLE_ID, for example when an addTitle
     * override adds none.
     */
    open fun setTitle(text: String) {
        findViewById<TextView>(TITLE_ID)!!.text = text
    }


    /**
     * The link is anchored below SUBTEXT_ID and aligned with its left edge, so this layout assumes
     * setSubtext has also been called on the row.
     */
    fun setActionText(text: String, setPosition: (View) -> Unit) {
        // The button is inflated against this view only for its layout params; attachToRoot is
        // false, so addView attaches it once.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.general_field_action_text, this, false) as TextLinkButton
        view.id = TEXT_LINK_ID
        // Pulls the button back by its text padding so the label lines up with the subtext
        view.doOnLayout {
            it.translationX = -resources
                .getDimensionPixelSize(MaterialR.dimen.mtrl_btn_text_btn_padding_left).toFloat()
        }
        addView(view)
        view.text = text
        view.setOnClickListener {
            setPosition(it)
        }
        // This posted set clears the subtext's bottom, so the link becomes the child resting on
        // the bottom guideline, and title, subtext and link stack downward. It clones at run time,
        // so it builds on the subtext constraints only if the block from setSubtext ran first.
        post {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            with(constraintSet) {
                clear(SUBTEXT_ID, ConstraintSet.BOTTOM)
                connect(TEXT_LINK_ID, ConstraintSet.TOP, SUBTEXT_ID, ConstraintSet.BOTTOM, textLinkTopMargin)
                connect(TEXT_LINK_ID, ConstraintSet.BOTTOM, BOTTOM_GUIDELINE_ID, ConstraintSet.TOP)
                connect(TEXT_LINK_ID, ConstraintSet.LEFT, SUBTEXT_ID, ConstraintSet.LEFT)
                connect(TEXT_LINK_ID, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                constrainWidth(TEXT_LINK_ID, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(TEXT_LINK_ID, ConstraintSet.WRAP_CONTENT)
            }
            constraintSet.applyTo(this)
        }
    }

    /**
     * The posted set places the subtext under the title, separated by subtextTopMargin, and makes
     * it the child resting on the bottom guideline. It clears the icon and title bottoms so
     * neither competes for that edge.
     */
    fun setSubtext(text: String) {
        val subtext = SmallBodyTextView(context).apply {
            id = SUBTEXT_ID
            setIsMidContrast(true)
        }
        addView(subtext)
        subtext.text = text
        post {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            with(constraintSet) {
                clear(IMAGE_VIEW_ID, ConstraintSet.BOTTOM)
                clear(TITLE_ID, ConstraintSet.BOTTOM)
                connect(SUBTEXT_ID, ConstraintSet.TOP, TITLE_ID, ConstraintSet.BOTTOM, subtextTopMargin)
                connect(SUBTEXT_ID, ConstraintSet.BOTTOM, BOTTOM_GUIDELINE_ID, ConstraintSet.TOP)
                connect(SUBTEXT_ID, ConstraintSet.LEFT, TITLE_ID, ConstraintSet.LEFT)
                connect(SUBTEXT_ID, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                constrainWidth(SUBTEXT_ID, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(SUBTEXT_ID, ConstraintSet.WRAP_CONTENT)
            }
            constraintSet.applyTo(this)
        }
    }
}
