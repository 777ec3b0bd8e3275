package au.com.welberia.customerapp.common.view.viewbinding

import androidx.viewbinding.ViewBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Observes when the [Fragment.getView] lifecycle changes.
 */
internal class FragmentViewBindingDelegateObserver<T : ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {

    /**
     * One observer instance is kept so the same object can be removed in onDestroy.
     */
    val viewLifecycleOwnerLiveDataObserver =
        Observer<LifecycleOwner?> {
            onViewLifecycleOwnerChanged(it)
        }

    /**
     * Observe the lifecycle of the [Fragment.getView].
     */
    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not tied to any lifecycle, so the removal in onDestroy is required to
        // stop the Fragment's LiveData from keeping this observer.
        delegate.fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    /**
     * Remove the observer when the Fragment lifecycle is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData
            .removeObserver(viewLifecycleOwnerLiveDataObserver)
    }

    /**
     * Observe the lifecycle of [Fragment.getView].
     * Attach to the view's lifecycle to check when [Fragment.getView] is destroyed in [Fragment.onDestroyView].
     */
    private fun onViewLifecycleOwnerChanged(viewLifecycle: LifecycleOwner?) {
        // The LiveData emits null once the view is destroyed; there is no view lifecycle to
        // observe then.
        viewLifecycle ?: return
        // A fresh observer is attached for each new view, so each view instance clears the binding
        // on its own destruction.
        viewLifecycle.lifecycle.addObserver(
            ViewLifecycleOwnerObserver(delegate)
        )
    }
}
