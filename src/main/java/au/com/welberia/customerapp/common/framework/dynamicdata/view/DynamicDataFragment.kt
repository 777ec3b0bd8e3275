/*
 * Shows one dynamic-data screen. onViewCreated observes the current group, held by a view model
 * shared across the dynamic screen navigation graph, and each emitted group sets the toolbar and
 * then appends one view per field to the app link container. Field views get 24dp side padding and
 * the last one gets 32dp bottom padding. The first field flagged DISPLAY_AT_BOTTOM is preceded by
 * a weighted spacer that pushes it down. Actions raised by field views go to the view model first,
 * may mark the dashboard for refresh, and then reach the base fragment's handling.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.mapper.hasFlag
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldFlag
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.databinding.FragmentAppLinkBinding
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.setClosingIcon
import dimensions.dpToPx
import app.buttons.ButtonFieldView
import app.cache.views.LastDividerView
import app.cache.views.MessageItemView
import nz.co.state.R
import au.com.welberia.customerapp.util.sharedGraphViewModel

class DynamicDataFragment : AppFragment() {
    //region members

    private val args: DynamicDataFragmentArgs by navArgs()
    private val dynamicDataViewModel: DynamicDataViewModel by sharedGraphViewModel(R.id.dynamic_screen_graph)
    private val binding: FragmentAppLinkBinding by viewBinding(FragmentAppLinkBinding::bind)

    // endregion

    //region UI events

    private fun addComponents(
        screenData: Group,
        components: List<Field>,
        container: LinearLayoutCompat,
    ) {
        val mContext = container.context
        val resources = mContext.resources

        val sidePadding = resources.dpToPx(24f)
        var bottomPadding = resources.dpToPx(0f)

        // Find if there's any component that's anchored at the bottom
        val firstComponentAnchoredToBottom = getFirstFieldAnchoredToBottom(components)

        // For each component, add to the above identified container
        components.forEachIndexed { index, component ->
            val callback = { action: AppAction -> handleAction(action) }
            // Fields for which createField returns null are skipped entirely, so they get no
            // divider, padding or spacer; if the bottom-anchored field produces no view, no spacer
            // is added. Example: for [text, text, button flagged DISPLAY_AT_BOTTOM, link], index 2
            // gets a spacer and then the button with a 4dp top margin. Index 3 is last, so it gets
            // 32dp bottom padding.
            createField(component, mContext, onAction = callback)?.let {
                // Compared with screenData.fields, which is the same list as components when
                // called from displayComponents.
                val isLastField = index == screenData.fields.lastIndex
                removeDivider(it, isLastField)

                if (isLastField) {
                    bottomPadding = resources.dpToPx(32f)
                }
                updateMarginsForButtonsIfRequired(component, it)
                // The spacer is added before the anchored field's view, so it sits directly above
                // it.
                addSpaceIfRequired(container, firstComponentAnchoredToBottom, components, index)

                it.addToContainer(container, sidePadding, bottomPadding)
            }
        }
    }

    private fun addSpaceIfRequired(
        container: LinearLayoutCompat,
        firstComponentAnchoredToBottom: Field?,
        components: List<Field>,
        index: Int,
    ) {
        // If there is a component that's anchored to bottom, and if this component is the
        // next component in line, then add a space. This will ensure that the components
        // anchored at bottom are always pushed towards the bottom.
        if (firstComponentAnchoredToBottom == null) return

        if (isNextFieldAnchoredToBottom(components, index, firstComponentAnchoredToBottom)) {
            addSpacer(container)
        }
    }

    private fun addSpacer(container: LinearLayoutCompat) {
        // Add a space that will take all the remaining space between this container and the one
        // above it, thereby, pushing the current container (i.e. the one anchored at the bottom)
        // towards the bottom.
        val view = View(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                0,
                1F,
            )
        }
        // Passing zeros still calls setPadding, so the spacer ends up with no padding.
        view.addToContainer(container, 0, 0)
    }

    private fun View?.addToContainer(
        container: LinearLayoutCompat,
        sidePadding: Int,
        bottomPadding: Int,
        addPadding: Boolean = true,
    ) {
        this?.let {
            if (addPadding) {
                // setPadding replaces all four sides, so any padding the view already had is
                // dropped and the top is always zero.
                it.setPadding(sidePadding, 0, sidePadding, bottomPadding)
            }
            container.addView(it)
        }
    }

    private fun displayComponents(screenData: Group) {
        val components = screenData.fields

        with(binding.appLinkContainer) {
            addComponents(screenData, components, this)
        }
    }

    /**
     * Display that data on screen
     * @param screenData Any data that needs to be displayed as part of the screen
     */
    private fun displayScreen(screenData: Group) {
        displayToolBar(screenData)
        displayComponents(screenData)
    }

    private fun displayToolBar(screenData: Group) {
        with(binding.toolbar) {
            // The closing icon comes from the navigation arguments, while the title comes from the
            // group's display_name.
            setClosingIcon(this@DynamicDataFragment, args.closingIcon)
            this@DynamicDataFragment.binding.toolbar.setTitle(screenData.display_name)
        }
    }

    private fun getFirstFieldAnchoredToBottom(components: List<Field>): Field? {
        // Only the first flagged field counts; later flagged fields get no spacer of their own.
        return components.firstOrNull {
            it.hasFlag(FieldFlag.DISPLAY_AT_BOTTOM)
        }
    }

    private fun isNextFieldAnchoredToBottom(
        components: List<Field>,
        index: Int,
        firstComponentAnchoredToBottom: Field,
    ): Boolean {
        // An out-of-range index gives false. The match is by equality with the anchored field, not
        // by position.
        val currentComponent = components.getOrNull(index)
        // This is called before the field's view is added to the container
        return currentComponent != null && currentComponent == firstComponentAnchoredToBottom
    }

    private fun removeDivider(
        currentView: View,
        isLastField: Boolean,
    ) {
        // Message items always lose their divider, while a LastDividerView keeps it except on the
        // last field.
        if (currentView is MessageItemView) {
            currentView.removeDivider()
        } else if (currentView is LastDividerView) {
            if (isLastField) {
                currentView.removeDivider()
            }
        }
    }

    private fun updateMarginsForButtonsIfRequired(
        component: Field,
        createdView: View,
    ) {
        // Only primary or secondary buttons flagged DISPLAY_AT_BOTTOM are touched, and only when
        // the view is a ButtonFieldView whose button already has LinearLayoutCompat params. The
        // top margin becomes 4dp and the other margins are kept.
        if (component.fieldType in listOf(FieldType.SecondaryButton, FieldType.PrimaryButton)) {
            if (component.hasFlag(flag = FieldFlag.DISPLAY_AT_BOTTOM)) {
                (createdView as? ButtonFieldView)?.button?.layoutParams?.let {
                    val buttonLayoutParams = it as? LinearLayoutCompat.LayoutParams ?: return@let
                    resources.dpToPx(dp = 4f).also { topMargin ->
                        buttonLayoutParams.setMargins(
                            buttonLayoutParams.leftMargin,
                            topMargin,
                            buttonLayoutParams.rightMargin,
                            buttonLayoutParams.bottomMargin,
                        )
                    }
                }
            }
        }
    }

    override fun handleAction(appAction: AppAction) {
        dynamicDataViewModel.onDynamicDataAction(appAction)
        // The view model is told first. The check against true treats a null refresh_on_return as
        // false, and only web links set the dashboard refresh flag before the base handling runs.
        if (appAction.action.type == ActionType.WEB_LINK && appAction.action.refresh_on_return == true) {
            refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        }
        super.handleAction(appAction)
    }

    // endregion

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(
            R.layout.fragment_app_link,
            container,
            false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val dynamicDataLiveData = dynamicDataViewModel.currentDynamicScreenData
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // The container is not cleared between emissions, so each one adds views after the earlier
        // ones.
        dynamicDataLiveData.observe(viewLifecycleOwner) {
            displayScreen(it)
        }
        // Tells the view model which data field id, taken from the navigation arguments, this
        // screen shows.
        dynamicDataViewModel.onDynamicDataGroupShown(args.dataFieldId)
    }

    // endregion
}
