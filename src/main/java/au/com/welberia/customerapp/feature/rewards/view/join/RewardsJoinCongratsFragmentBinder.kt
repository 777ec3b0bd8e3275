package au.com.welberia.customerapp.feature.rewards.view.join

import android.view.View
import app.rewards.databinding.RewardsJoinCongratsFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to RewardsJoinCongratsFragmentBinding::bind used by the fragment's view binding.
internal object RewardsJoinCongratsFragmentBinder : FunctionReferenceImpl(
    1,
    RewardsJoinCongratsFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lau/com/welberia/customerapp/databinding/RewardsJoinCongratsFragmentBinding;",
    0,
), (View) -> RewardsJoinCongratsFragmentBinding {
    /**
     * Only forwards to the generated bind; the constructor arguments describe this reference to
     * reflection, so the signature string must keep matching that method.
     */
    override fun invoke(p1: View): RewardsJoinCongratsFragmentBinding =
        RewardsJoinCongratsFragmentBinding.bind(p1)
}
