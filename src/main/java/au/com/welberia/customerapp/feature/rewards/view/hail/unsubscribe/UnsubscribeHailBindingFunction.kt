package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.view.View
import databinding.FragmentHailSuccessBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to the view binding's `bind`, used to create the fragment's binding from its view. */
internal object UnsubscribeHailBindingFunction : FunctionReferenceImpl(
    1,
    FragmentHailSuccessBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lau/com/welberia/customerapp/databinding/FragmentHailSuccessBinding;",
    0,
),
    (View) -> FragmentHailSuccessBinding {
    /**
     * Arity 1 above matches this single View parameter; the signature string names the same bind
     * method.
     */
    override fun invoke(p0: View) = FragmentHailSuccessBinding.bind(p0)
}
