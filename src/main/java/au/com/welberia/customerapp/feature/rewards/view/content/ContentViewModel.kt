/*
 * Child view model in a flow that takes its content from the parent listener and asks to show the
 * parent's toolbar.
 */
package au.com.welberia.customerapp.feature.rewards.view.content

import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class ContentViewModel(parentListener: Listener) : BaseFlowChildViewModel<ContentViewModel.Listener>(parentListener) {

    /**
     * Read once at construction, so this value does not follow later changes to the listener's
     * content.
     */
    val content = parentListener.content

    override val showParentToolbar = true

    interface Listener : FlowParentListener {
        val content: UIContent
    }
}
