/*
 * A binding view model with an empty hook subclasses can override.
 */
package au.com.welberia.customerapp.feature.rewards.base

abstract class BaseFragmentBindingViewModel : BaseBindingViewModel() {
    open fun onViewCreated() {}
}
