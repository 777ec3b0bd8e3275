package au.com.welberia.customerapp.common.view.viewbinding

import androidx.viewbinding.ViewBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes when [FragmentViewBindingDelegate.getFragment] view lifecycle changes.
 */
internal class ViewLifecycleOwnerObserver<T : ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {
    /**
     * Releases the binding when the view's lifecycle is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The callback runs before the reference is cleared so it still receives the binding; it
        // can be null if it was never read.
        delegate.onDestroyBinding?.run { invoke(delegate.binding) }
        delegate.binding = null
    }
}
