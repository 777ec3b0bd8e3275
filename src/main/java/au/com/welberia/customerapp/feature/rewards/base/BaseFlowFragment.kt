package au.com.welberia.customerapp.feature.rewards.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * This class is be used with the [BaseFlowActivity]. It enables a child view to access its parent
 * [parentListener] (the view model).
 */
abstract class BaseFlowFragment<Binding : ViewDataBinding, ParentListener : FlowParentListener, VM : BaseFlowChildViewModel<ParentListener>> :
        BaseBindingFragment<Binding, VM>() {

    /**
     * Returns a Lazy<T>. The parentListener is
     * the baseFlowViewModel of the Activity which contains the FlowViewModel.
     */
    inline fun <reified T : ViewModel> flowViewModel(
            vararg parameters: Any?
    ): Lazy<T> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // Koin passes the parent listener first, then the caller's parameters, so view
                // model constructors must take them in that order.
                getViewModel<T>(
                        ownerProducer = { this@BaseFlowFragment },
                        parameters = { parametersOf(getParentListener<FlowParentListener>(), *parameters) }
                )
            }

    /** Back out of the flow through its parent. */
    fun goBack() = viewModel.parentListener.goBack()

    inline fun <reified T> getParentListener(): T {
        // Throws a descriptive exception when the fragment is hosted by an activity outside
        // BaseFlowActivity.
        val activity = try {
            requireActivity() as BaseFlowActivity<*, *>
        } catch (exception: Exception) {
            throw Exception("class ${javaClass.simpleName} must extend class BaseFlowActivity!")
        }
        return activity.getParentListener<T>()
    }
}
