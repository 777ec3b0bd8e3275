/*
 * Shows a titled progress header: an optional title badge, a "current/total" label and a row of
 * equal-width bars, one per step, with finished steps highlighted. The init block reads title,
 * step counts and bar spacing from the theme's ProgressStepView attributes, then builds the
 * content before attaching it. After that, callers drive it through setProgressStepTitle and
 * setStepProgress or updateProgress. Each progress call rebuilds the whole bar row, so the last
 * call wins. A margin set once in init is stored in stepMargin and reused by every rebuild.
 */
package app.progress

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.form.binding.InsetsApplier
import au.com.welberia.android.components.R
import theming.resolveColor
import dimensions.getNonNullDimensionPixelSize
import au.com.welberia.android.components.databinding.ViewProgressStepBinding
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

class ProgressStepView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null), InsetsApplier {

    /**
     * Set once in init from the inflated view_progress_step layout; every setter reads its child
     * views from here.
     */
    private lateinit var binding: ViewProgressStepBinding

    /**
     * Gap in pixels after each bar except the last; when null, rebuilds fall back to 16dp.
     */
    private var stepMargin: Int? = null

    init {
        // Inflated with no parent, so the root is only attached to this FrameLayout by the addView
        // call at the end of init.
        binding = ViewProgressStepBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_progress_step, null, false))

        // No AttributeSet is passed, so attributes on a layout tag never reach here; missing
        // values fall back to 0 steps and a null title.
        val a = context.theme.obtainStyledAttributes(null, R.styleable.ProgressStepView, 0, 0)
        a.apply {
            try {
                val currentStep = getInt(R.styleable.ProgressStepView_currentStep, 0)
                val totalSteps = getInt(R.styleable.ProgressStepView_totalSteps, 0)
                val stepMargin = getNonNullDimensionPixelSize(R.styleable.ProgressStepView_marginBetweenSteps)
                val title = getString(R.styleable.ProgressStepView_title)
                setStepMargin(stepMargin)
                setProgressStepTitle(title)

                setStepProgress(currentStep, totalSteps)
            } finally {
                // Runs even if a setter throws, so the TypedArray is always returned to the pool.
                a.recycle()
            }
        }

        // Added after configuration, so the view first appears already showing its initial title
        // and steps.
        addView(binding.root)
    }

    fun setProgressStepTitle(@StringRes stringRes: Int) = setProgressStepTitle(context.getString(stringRes))

    fun setProgressStepTitle(stepTitle: String?) {
        val currentStepTitle = binding.badgeView
        currentStepTitle.text = stepTitle

        // A null or empty title hides the badge entirely instead of leaving an empty pill.
        if (stepTitle.isNullOrEmpty()) {
            currentStepTitle.hide()
        } else {
            currentStepTitle.show()
        }
    }

    private fun setStepMargin(margin: Int?) {
        // Null keeps whatever margin is already stored rather than clearing it.
        margin?.let { this.stepMargin = it }
    }

    fun setStepProgress(currentStep: Int, totalSteps: Int) {
        // With fewer than two steps, for example 0 or 1, both the counter and the bar row are
        // hidden.
        if (totalSteps < 2) {
            binding.currentStep.hide()
            binding.steps.hide()
        } else {
            val stepsProgressTitle = binding.currentStep
            stepsProgressTitle.text = "$currentStep/$totalSteps"
            stepsProgressTitle.show()

            val stepsLayout = binding.steps
            // Clears the previous bars so repeated calls rebuild the row instead of appending to
            // it.
            stepsLayout.removeAllViews()
            stepsLayout.show()

            // One equally weighted bar per step; steps before currentStep get the highlight colour.
            for (step in 0 until totalSteps) {
                val view = View(context)
                // Zero width with a weight lets the LinearLayout split space by weight; with 4
                // steps each bar gets 1/4.
                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    resources.displayMetrics
                ).toInt()
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    resources.displayMetrics
                ).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    width,
                    height,
                    1f / totalSteps
                )
                // Only bars before the last get an end margin, so the row has no trailing gap.
                if (step < totalSteps - 1) {
                    stepMargin?.let {
                        layoutParams.marginEnd = it
                    } ?: run {
                        layoutParams.marginEnd = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            resources.displayMetrics
                        ).toInt()
                    }
                }

                view.layoutParams = layoutParams

                // mutate() gives each bar its own drawable state, so setting one bar's colour
                // leaves the others unchanged.
                val background = ResourcesCompat.getDrawable(
                    resources, R.drawable.background_step, null
                )?.mutate() as GradientDrawable

                // Bars with index below currentStep are highlighted; currentStep 2 of 4 highlights
                // bars 0 and 1, and currentStep 0 highlights none.
                if (step < currentStep) {
                    background.setColor(context.resolveColor(R.attr.BrandAltInterActionColor))
                } else {
                    background.setColor(context.resolveColor(R.attr.BrandUiTint05Color))
                }

                view.background = background
                stepsLayout.addView(view)
            }
        }
    }

    fun updateProgress(currentStep: Int, totalSteps: Int) {
        setStepMargin(null)
        setStepProgress(currentStep, totalSteps)
    }

    fun getAutomationTag(): String {
        return "component"
    }

    /**
     * Insets are ignored; this view applies no padding from them.
     */
    override fun applyInsets(top: Int?, end: Int?, bottom: Int?, start: Int?) = Unit

    override fun isConstrained(): Boolean {
        return false
    }
}
