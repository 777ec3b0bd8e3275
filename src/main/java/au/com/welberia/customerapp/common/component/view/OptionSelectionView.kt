package au.com.welberia.customerapp.common.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import au.com.welberia.customerapp.databinding.OptionSelectionViewBinding
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet
import au.com.welberia.customerapp.R
import au.com.welberia.customerapp.core.datamodels.option.Option
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import au.com.welberia.customerapp.core.datamodels.option.OptionValues
import au.com.welberia.android.components.flexisinglechoiceset.FlexLayoutType

/**
 * This is used to:
 * - Display the option choice set
 * - Hide, show and update the option values view component when an option choice set selection happens
 * - Add, show and remove the child option choice set view components
 *
 * To use this view:
 * - register the listener onOptionsGroupSelectionAdded
 *      - fired when a new choice set is added
 *      - receives the choice set and its option group
 * - register the listener onOptionSelectionChanged to handle the choice set selection
 *      - fired when any choice set option is selected or deselected
 *      - receives:
 *             - OptionsGroup: The option group that is selected
 *             - Option?: The option that is selected
 *             - Int?: The option position in the options list
 *             - Boolean : Whether this option is selected
 * - register the listener onShowOptionValues to handle showing of the option values component
 *      - fired when an option without a child option group is selected
 *      - receives:
 *              - OptionValues?: The option values to show on the view
 * - register the listener onHideOptionValues to handle hiding of the option values component
 *      - fired when an option is deselected
 * - register the listener onOptionsGroupSelectionRemoved to handle the removal of the child choice set view
 *      - fired when the selection is moved back up the chain
 *      - receives the tag of the removed view as a String
 * - showOptions
 *      - trigger option selection view to be shown
 */
class OptionSelectionView : LinearLayoutCompat {

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private var onOptionsGroupSelectionAdded: ((FlexiSingleChoiceSet, OptionGroup) -> Unit)? =
        null

    private var onOptionSelectionChanged:
            ((OptionGroup, Option?, Int?, Boolean) -> Unit)? = null

    private var onShowOptionValues: ((OptionValues?) -> Unit)? =
        null

    private var onHideOptionValues: (() -> Unit)? = null

    private var onOptionsGroupSelectionRemoved: ((String) -> Unit)? = null

    private var shouldAutoSelect: Boolean = false

    private var allowDeselection: Boolean = true

    private fun addChoiceSetViewWithHeader(
        viewGroup: ViewGroup?,
        optionGroup: OptionGroup?,
        mainLayoutType: FlexLayoutType
    ) {
        // A group already on screen is matched by its label tag, so reselecting an option whose
        // child group is shown adds nothing twice; a null group adds nothing.
        if (optionGroup == null || viewGroup?.findViewWithTag<View>(optionGroup.labelName) != null) {
            return
        }

        val binding = OptionSelectionViewBinding.inflate(LayoutInflater.from(context))
        val headerTextView = binding.headlineTextView
        val choiceSetView = binding.selectionChoiceSet
        val rootLayout = binding.root
        val headerVisibility = if (mainLayoutType == FlexLayoutType.VERTICAL) View.GONE else View.VISIBLE

        headerTextView.visibility = headerVisibility
        headerTextView.text = optionGroup.labelName
        addOptionsToChoiceSetView(
            viewGroup,
            choiceSetView,
            optionGroup,
            mainLayoutType
        )

        rootLayout.tag = optionGroup.labelName
        viewGroup?.addView(rootLayout)

        onOptionsGroupSelectionAdded?.invoke(choiceSetView, optionGroup)
        // The added listener fires before any auto selection, so it can attach to the choice set
        // before the first selection callback runs.
        if (optionGroup.options?.size == 1) {
            // auto select a single option in the option group
            choiceSetView.setSelectedIndex(0)
        } else {
            if (shouldAutoSelect) {
                // Preselection from selectedOptionIndex happens only during showOptions, because
                // shouldAutoSelect is reset to false right after that call.
                optionGroup.selectedOptionIndex?.toInt()?.let { choiceSetView.setSelectedIndex(it) }
            }
        }
    }

    private fun addOptionsToChoiceSetView(
        targetViewGroup: ViewGroup?,
        choiceSet: FlexiSingleChoiceSet,
        optionGroup: OptionGroup,
        mainLayoutType: FlexLayoutType
    ) {
        val options = optionGroup.options
        // Options without a label keep their place with an empty name, so a selected index always
        // matches the same entry of options.
        val optionNames = options?.map { it.labelName.orEmpty() }

        optionNames?.apply {
            choiceSet.setOptions(
                this,
                determineLayoutType(optionGroup, mainLayoutType),
                allowDeselection
            ) { index: Int?, isSelected: Boolean ->

                if (index != null) {
                    // The index comes from the choice set built from optionNames, so options is
                    // non-null whenever this callback runs.
                    val selectedOption = options!![index]
                    onOptionSelectionChanged?.invoke(optionGroup, selectedOption, index, isSelected)
                    // Switching options removes the earlier option's nested groups; reselecting
                    // the option whose nested group is shown keeps it.
                    if (selectedOption.optionGroup?.labelName?.let { targetViewGroup?.findViewWithTag<View>(it) } == null) {
                        removeChildOptionGroups(targetViewGroup, optionGroup)
                    }

                    // An option with a child group adds that group below instead of showing
                    // values; only leaf options reach onShowOptionValues.
                    if (selectedOption.optionGroup != null) {
                        addChoiceSetViewWithHeader(
                            targetViewGroup,
                            selectedOption.optionGroup,
                            mainLayoutType
                        )
                    } else {
                        onShowOptionValues?.invoke(selectedOption.optionValues)
                    }
                } else {
                    // an option was deselected
                    onOptionSelectionChanged?.invoke(optionGroup, null, null, isSelected)
                    onHideOptionValues?.invoke()
                    // Deselection removes the child groups of this group and all their
                    // descendants, found by their label tags.
                    removeChildOptionGroups(targetViewGroup, optionGroup)
                }
            }
        }
    }

    private fun determineLayoutType(optionGroup: OptionGroup?, mainLayoutType: FlexLayoutType): FlexLayoutType {
        // this is to determine if a horizontal layout should switch to a wrapped layout based off number of options
        return if (mainLayoutType == FlexLayoutType.HORIZONTAL &&
            compareValues(optionGroup?.options?.size, 2) > 0) {
            FlexLayoutType.WRAPPED
        } else {
            mainLayoutType
        }
    }

    private fun removeChildOptionGroups(optionsGroupRootLayout: ViewGroup?, optionGroup: OptionGroup?) {
        optionGroup?.options?.forEach { removeChildOptionGroups(optionsGroupRootLayout, it.optionGroup) }
        optionGroup?.options?.map {
            it.optionGroup?.labelName
        }?.forEach { optionGroupLabelName ->
            val viewQuote = optionsGroupRootLayout?.findViewWithTag<View>(optionGroupLabelName)
            viewQuote?.run {
                optionsGroupRootLayout?.removeView(this)
                // The tag is always a String here because every added group root is tagged with
                // its labelName.
                onOptionsGroupSelectionRemoved?.invoke(this.tag as String)
            }
        }
    }

    fun getOnHideOptionValues(): (() -> Unit)? = onHideOptionValues

    fun getOnOptionSelectionChanged(): ((OptionGroup, Option?, Int?, Boolean) -> Unit)? {
        return onOptionSelectionChanged
    }

    fun getOnOptionsGroupSelectionAdded(): ((FlexiSingleChoiceSet, OptionGroup) -> Unit)? {
        return onOptionsGroupSelectionAdded
    }

    fun getOnOptionsGroupSelectionRemoved(): ((String) -> Unit)? =
        onOptionsGroupSelectionRemoved

    fun getOnShowOptionValues(): ((OptionValues?) -> Unit)? = onShowOptionValues

    /**
     * Only the first styleable attribute is read, as allowDeselection, defaulting to true; with no
     * attrs the field keeps its default of true.
     */
    fun init(attrs: AttributeSet?) {
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.OptionSelectionView)
            allowDeselection = arr.getBoolean(0, true)
            arr.recycle()
        }
    }

    fun setOnHideOptionValues(onHideOptionValues: (() -> Unit)?) {
        this.onHideOptionValues = onHideOptionValues
    }

    fun setOnOptionSelectionChanged(onOptionSelectionChanged: ((OptionGroup, Option?, Int?, Boolean) -> Unit)?) {
        this.onOptionSelectionChanged = onOptionSelectionChanged
    }

    fun setOnOptionsGroupSelectionAdded(onOptionsGroupSelectionAdded: ((FlexiSingleChoiceSet, OptionGroup) -> Unit)?) {
        this.onOptionsGroupSelectionAdded = onOptionsGroupSelectionAdded
    }

    fun setOnOptionsGroupSelectionRemoved(onOptionsGroupSelectionRemoved: ((String) -> Unit)?) {
        this.onOptionsGroupSelectionRemoved = onOptionsGroupSelectionRemoved
    }

    fun setOnShowOptionValues(onShowOptionValues: ((OptionValues?) -> Unit)?) {
        this.onShowOptionValues = onShowOptionValues
    }

    /**
     * shouldAutoSelect applies only to the root group and any groups added synchronously while it
     * is shown; later user selections never auto select.
     */
    fun showOptions(optionGroup: OptionGroup?, mainLayoutType: FlexLayoutType, shouldAutoSelect: Boolean = false) {
        this.shouldAutoSelect = shouldAutoSelect

        addChoiceSetViewWithHeader(this, optionGroup, mainLayoutType)

        this.shouldAutoSelect = false
    }
}
