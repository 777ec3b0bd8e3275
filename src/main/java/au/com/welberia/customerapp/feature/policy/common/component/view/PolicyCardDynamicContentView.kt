package au.com.welberia.customerapp.feature.policy.common.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.util.showAsSkeleton
import au.com.welberia.customerapp.databinding.ViewPolicyCardDynamicContentItemBinding
import nz.co.state.R

/**
 * Description : Layout that inflates [ViewPolicyCardDynamicContentItemBinding]s according to the given List<[Field]>
 */
@PolicySuite
class PolicyCardDynamicContentView : LinearLayoutCompat {

    /**
     * Lazy so resources are read only when the first item is laid out, not during construction.
     */
    private val horizontalMarginDefault by lazy { resources.getDimensionPixelSize(R.dimen.spacing_4x) }
    private val horizontalMarginSmall by lazy { resources.getDimensionPixelSize(R.dimen.spacing_2x) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * This method accepts a List<[Field]> object and Inflates the [ViewPolicyCardDynamicContentItemBinding]s
     * according to the given data
     */
    fun showDynamicFields(fields: List<Field>?, maxHeight: Int? = null) {
        // A null list hides the whole view; an empty list instead keeps it visible with no
        // children.
        if (fields == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // Clears placeholders or earlier fields so repeated calls do not stack items.
        removeAllViews() // remove previous views just in case

        fields.forEach {
            // Only the first value of each field is shown; a missing or empty value list gives
            // null text.
            showDynamicFields(it.labelName, it.listValue?.getOrNull(0))
        }

        // Overrides the height only when given, which needs layout params to be set already, so it
        // must run after the view is attached to a parent.
        if (maxHeight != null) {
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = maxHeight
            layoutParams = params
        }
    }

    /**
     * A helper method to inflate a [ViewPolicyCardDynamicContentItemBinding] and set the data to its views and add it to
     * This layout
     */
    private fun showDynamicFields(labelName: String?, labelValue: String?) {
        val binding = inflateDynamicContentItem() // inflate a new ViewPolicyCardDynamicContentItemBinding

        setItemsVisibility(binding, View.VISIBLE) // set it's items visibility to VISIBLE

        // set the data
        binding.viewPolicyCardDynamicContentItemLabel.text = labelName
        binding.viewPolicyCardDynamicContentItemValue.text = labelValue

        // build the layout params and add the inflated View to this layout
        val layoutParams = buildDynamicContentViewLayoutParams(horizontalMarginDefault, horizontalMarginSmall)
        addView(binding.root, layoutParams)
    }

    private fun buildDynamicContentViewLayoutParams(leftMargin: Int, rightMargin: Int): LayoutParams {
        // Zero width with weight 1 splits the row equally among all items.
        val layoutParams = LayoutParams(
            0, // width
            LayoutParams.WRAP_CONTENT // height
        )
        layoutParams.weight = 1f
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0)

        return layoutParams
    }

    /**
     * Inflate a new [ViewPolicyCardDynamicContentItemBinding]
     */
    private fun inflateDynamicContentItem(): ViewPolicyCardDynamicContentItemBinding {
        // Inflated with no parent so addView can supply the weighted params built here.
        return ViewPolicyCardDynamicContentItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(
                    R.layout.view_policy_card_dynamic_content_item,
                    null,
                    false
                )
        )
    }

    /**
     * This would set the View.VISIBILITY for all the items of a given [ViewPolicyCardDynamicContentItemBinding]
     */
    private fun setItemsVisibility(binding: ViewPolicyCardDynamicContentItemBinding, visibility: Int) {
        binding.viewPolicyCardDynamicContentItemLabel.visibility = visibility
        binding.viewPolicyCardDynamicContentItemValue.visibility = visibility
    }

    /**
     * init this layout by adding the relevant attributes
     */
    fun init() {
        // Items sit side by side with a divider only between neighbours, centred vertically.
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_divider_tint05)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Show placeholders until the [showDynamicFields] gets called with the relevant data.
     */
    fun showPlaceHolders(placeHolderItemCount: Int = 2, maxHeight: Int? = null) {
        visibility = View.VISIBLE

        // remove previous views just in case
        removeAllViews()

        // Replicate ViewPolicyCardDynamicContentItemBinding [placeHolderItemCount] times
        repeat(placeHolderItemCount) {
            // inflate a ViewPolicyCardDynamicContentItemBinding and set its items visibility to VISIBLE
            val binding = inflateDynamicContentItem()
            setItemsVisibility(binding, View.VISIBLE)

            // enable the skeletons on placeholders
            binding.viewPolicyCardDynamicContentItemLabel.showAsSkeleton(skeletonSize = 5)
            // Skeleton lengths 5 and 6 are fixed, so placeholders do not reflect the size of real
            // content.
            binding.viewPolicyCardDynamicContentItemValue.showAsSkeleton(skeletonSize = 6)

            // build the layout params and add the inflated View to this layout
            val layoutParams =
                buildDynamicContentViewLayoutParams(horizontalMarginDefault, horizontalMarginDefault)
            addView(binding.root, layoutParams)
        }

        if (maxHeight != null) {
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = maxHeight
            layoutParams = params
        }
    }
}
