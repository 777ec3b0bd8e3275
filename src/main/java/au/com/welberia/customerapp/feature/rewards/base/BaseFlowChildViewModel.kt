package au.com.welberia.customerapp.feature.rewards.base

/**
 * Abstract base viewmodel to use in child rewards fragments
 * The parentListener must be an object that implements the parent's viewmodel
 */
abstract class BaseFlowChildViewModel<ParentListener : FlowParentListener>(val parentListener: ParentListener)
    : BaseFragmentBindingViewModel() {

    /**
     * Each child screen decides whether the parent toolbar is visible when its view is created.
     */
    abstract val showParentToolbar: Boolean

    override fun onViewCreated() {
        super.onViewCreated()
        parentListener.showToolbar(showParentToolbar)
    }
}
