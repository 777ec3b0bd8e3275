package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import android.view.View
import app.rewards.databinding.GiftCardDetailsBindingBase as FragmentGiftCardDetailsBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the static bind method, taking one View; the name and JVM signature
 * strings must match that method for reflection and equality.
 */
@Suppress("FunctionName")
internal object GiftCardDetailsFragmentBinding2 :
    FunctionReferenceImpl(
        1,
        FragmentGiftCardDetailsBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lau/com/welberia/customerapp/databinding/FragmentGiftCardDetailsBinding;",
        0
    ), (View) -> FragmentGiftCardDetailsBinding {
    override fun invoke(p1: View): FragmentGiftCardDetailsBinding {
        return FragmentGiftCardDetailsBinding.bind(p1)
    }
}
