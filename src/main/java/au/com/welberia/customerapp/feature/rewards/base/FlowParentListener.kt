package au.com.welberia.customerapp.feature.rewards.base

/**
 * Navigation and toolbar calls, each handled by whichever class implements this.
 */
interface FlowParentListener {
    // signal the flow should complete
    fun exitFlow()

    fun goBack()
    fun popBackStack()

    // toolbar and back button visibility
    fun showToolbar(show: Boolean)
    fun showBackButton(show: Boolean)
}
