package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentHailSuccessBinding

/** Function reference to the view binding's `bind`, used to create the fragment's binding from its view. */
internal object UnsubscribeHailBindingFunction : (View) -> FragmentHailSuccessBinding {
    /**
     * Arity 1 above matches this single View parameter; the signature string names the same bind
     * method.
     */
    override fun invoke(p0: View) = FragmentHailSuccessBinding.bind(p0)
}
