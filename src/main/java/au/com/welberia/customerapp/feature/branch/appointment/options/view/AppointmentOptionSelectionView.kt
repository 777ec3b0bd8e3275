/*
 * Renders a tree of appointment option groups as stacked single-choice sets. When the chosen
 * option owns a nested group, that group's choice set is added below, and descendants are removed
 * when the choice changes. showOptions adds the root group, and each choice set's listener feeds
 * onSelectedItemChanged. That method updates the alerts, notifies listeners, then either adds the
 * child group or reports the option value. Each added block is tagged with its group's labelName,
 * and that tag is how duplicates are skipped and nested blocks are found for removal.
 */
package au.com.welberia.customerapp.feature.branch.appointment.options.view

import app.util.ViewVisibility
import au.com.welberia.android.components.flexisinglechoiceset.FlexLayoutType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet
import au.com.welberia.customerapp.R
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOption
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptionGroup
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue
import au.com.welberia.customerapp.databinding.OptionSelectionViewBinding

@AppointmentSuite
public class AppointmentOptionSelectionView : LinearLayoutCompat {
  /**
   * Binding of the most recently added group block. showError and hideError act on its alerts,
   * whichever group raised the selection.
   */
  private var lastRootLayoutAdded: OptionSelectionViewBinding? = null

  public var onHideOptionValues: (() -> Unit)? = null

  /**
   * On the cleared-selection path, selectedOption and selectedItemIndex are both null.
   */
  public var onOptionSelectionChanged: ((option: AppointmentOptionGroup, selectedOption:
      AppointmentOption?, selectedItemIndex: Int?, byUserAction: Boolean?) -> Unit)? = null

  public var onOptionsGroupSelectionAdded: ((FlexiSingleChoiceSet, AppointmentOptionGroup) -> Unit)?
      = null

  /**
   * Receives the labelName tag of each nested group block removed from the layout.
   */
  public var onOptionsGroupSelectionRemoved: ((title: String) -> Unit)? = null

  /**
   * Called when the chosen option has no nested group; the value may be null.
   */
  public var onShowOptionValues: ((value: AppointmentValue?) -> Unit)? = null

  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  public constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
  ) : super(context, attrs, defStyleAttr) {
    init(attrs)
  }

  /**
   * Inflates one group block, titles it with the group's labelName, fills its choices, tags it and
   * appends it to viewGroup, then restores any stored selection and disabled options. Nothing is
   * added when optionGroup is null or a view with the same tag already exists in viewGroup.
   */
  private fun addChoiceSetViewWithHeader(viewGroup: ViewGroup?, optionGroup: AppointmentOptionGroup?) {
    val optionSelectionBinding = OptionSelectionViewBinding.inflate(LayoutInflater.from(context))
    val optionSelectionChoiceSet = optionSelectionBinding.selectionChoiceSet
    if (optionGroup == null) return

    // early return if already added
    if (viewGroup?.findViewWithTag<View>(optionGroup.labelName) != null) return

    // show the title of the choice set
    optionSelectionBinding.headlineTextView.apply {
      ViewVisibility.show(this)
      text = optionGroup.labelName
    }

    // add choice set
    addOptionsToChoiceSetView(viewGroup, optionSelectionChoiceSet, optionGroup, optionSelectionBinding)
    // The tag lets later findViewWithTag lookups by labelName locate this block, and the binding
    // becomes the target of showError.
    optionSelectionBinding.root.let { choiceSetRootLayout ->
      choiceSetRootLayout.tag = optionGroup.labelName
      viewGroup?.addView(choiceSetRootLayout)
      lastRootLayoutAdded = optionSelectionBinding
    }

    // notify the listener of the added choice set
    onOptionsGroupSelectionAdded?.invoke(optionSelectionChoiceSet, optionGroup)

    // if this has already been selected replicate that selection
    optionGroup.selectedOptionIndex?.let {
      // The stored index is converted with toInt before it selects a choice.
      optionSelectionChoiceSet.setSelectedIndex(
        index = it.toInt(),
      )
    }

    // set disabled options if any
    optionSelectionChoiceSet.setDisabledOptions(optionGroup.disabledOptionIndexes)
  }

  /**
   * Labels follow the order of optionGroup.options, so a selected index maps straight back to its
   * option. Deselection is turned off in the choice set.
   */
  private fun addOptionsToChoiceSetView(
    targetViewGroup: ViewGroup?,
    choiceSet: FlexiSingleChoiceSet,
    optionGroup: AppointmentOptionGroup,
    binding: OptionSelectionViewBinding
  ) {
    // add choice set options
    choiceSet.setOptions(
      options = optionGroup.options.map { option -> option.labelName }.toMutableList(),
      layoutType = FlexLayoutType.VERTICAL,
      allowDeselection = false
    ) { selectedItemIndex, byUserAction ->

      onSelectedItemChanged(selectedItemIndex, byUserAction, targetViewGroup, optionGroup, binding)
    }

    val choiceSetInfo = binding.selectionInfo

    // show info for the choice set if provided, hide it otherwise
    optionGroup.message?.text?.let {
      if (it.isNotEmpty()) {
        ViewVisibility.show(choiceSetInfo)
        choiceSetInfo.setTitle(it)
      } else {
        ViewVisibility.hide(choiceSetInfo)
      }
    } ?: ViewVisibility.hide(choiceSetInfo)
  }

  /**
   * Acts on the last added block only, not necessarily the block whose selection changed.
   */
  private fun hideError() {
    lastRootLayoutAdded?.selectionErrorAlert?.let {errorAlert ->
      ViewVisibility.hide(errorAlert)
    }
  }

  private fun hideInfo(binding: OptionSelectionViewBinding?) {
    binding?.selectionInfo?.let { infoAlert ->
      ViewVisibility.hide(infoAlert)
    }
  }

  /**
   * With a non-null index, this clears errors, sets this block's info from the chosen option,
   * notifies the listener, prunes nested groups when needed, then adds the child group or reports
   * the value. With a null index, it reports a cleared selection, hides the values and removes all
   * nested groups.
   */
  private fun onSelectedItemChanged(
    selectedItemIndex: Int?,
    byUserAction: Boolean,
    targetViewGroup: ViewGroup?,
    optionGroup: AppointmentOptionGroup,
    binding: OptionSelectionViewBinding
  ) {
    selectedItemIndex?.let { index ->
      hideError()

      // An index past the end yields null, which hides the info and sends a null value to
      // onShowOptionValues.
      val selectedOption = optionGroup.options.elementAtOrNull(index)

      selectedOption?.message?.text?.let { info ->
        if (info.isNotEmpty()) {
          showInfo(info, binding)
        } else {
          hideInfo(binding)
        }
      } ?: hideInfo(binding)

      binding.selectionErrorAlert.apply {
        setTitle(null)
        ViewVisibility.hide(this)
      }

      onOptionSelectionChanged?.invoke(optionGroup, selectedOption, index, byUserAction)

      // Reselecting the option whose nested group is shown keeps that group and its choices.
      if (selectedOption?.optionGroup?.labelName?.let { targetViewGroup?.findViewWithTag<View>(it) } == null) {
        removeChildOptionGroups(targetViewGroup, optionGroup)
      }

      selectedOption?.optionGroup?.let { childOptionGroup ->
        addChoiceSetViewWithHeader(targetViewGroup, childOptionGroup)
      } ?: run {
        onShowOptionValues?.invoke(selectedOption?.optionValue)
      }
    } ?: run {
      // no selection handled: clear it and remove nested option groups
      onOptionSelectionChanged?.invoke(optionGroup, null, null, byUserAction)
      onHideOptionValues?.invoke()
      removeChildOptionGroups(targetViewGroup, optionGroup)
    }
  }

  /**
   * Removes from the root's descendants the block of each direct child group, reporting each
   * removed tag. It then recurses into every child group so deeper levels go too. Blocks that are
   * not present are skipped.
   */
  private fun removeChildOptionGroups(optionsGroupRootLayout: ViewGroup?, optionGroup: AppointmentOptionGroup?) {
    // Process the current level
    optionGroup
      ?.options
      ?.mapNotNull { it.optionGroup?.labelName }
      ?.forEach { labelTag: String ->
        optionsGroupRootLayout?.findViewWithTag<View>(labelTag)?.let { v ->
          optionsGroupRootLayout.removeView(v)

          // The tag is the labelName String set when the block was added.
          onOptionsGroupSelectionRemoved?.invoke(v.tag as String)
        }
      }

    // Recursively process each child optionGroup
    optionGroup?.options?.forEach { option ->
      option?.optionGroup?.let { childOptionGroup ->
        removeChildOptionGroups(optionsGroupRootLayout, childOptionGroup)
      }
    }
  }

  /**
   * Clears the last block's error before showing info in the given block.
   */
  private fun showInfo(info: String, binding: OptionSelectionViewBinding) {
    hideError()
    binding.selectionInfo.apply {
      setTitle(info)
      ViewVisibility.show(this)
    }
  }

  public fun init(attrs: AttributeSet?): Unit {
    attrs?.apply {
      val typedArray = context.obtainStyledAttributes(this, R.styleable.OptionSelectionView)

      typedArray.recycle()
    }
  }

  /**
   * Hides the last block's info and shows the error there. It does nothing before any block has
   * been added.
   */
  public fun showError(error: String) {
    hideInfo(lastRootLayoutAdded)
    lastRootLayoutAdded?.selectionErrorAlert?.let {errorAlert ->
      errorAlert.setTitle(error)
      ViewVisibility.show(errorAlert)
    }
  }

  /**
   * Adds the root group directly into this view. A null group, or one whose label is already
   * shown, adds nothing.
   */
  public fun showOptions(optionGroup: AppointmentOptionGroup?): Unit {
    addChoiceSetViewWithHeader(this, optionGroup)
  }
}
