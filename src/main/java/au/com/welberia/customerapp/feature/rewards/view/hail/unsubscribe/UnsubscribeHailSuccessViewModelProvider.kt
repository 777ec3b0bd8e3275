package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import Ld.a_2
import R6.l_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import g2.c_2
import app.coroutines.C_2

internal class UnsubscribeHailSuccessViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<c_2>?,
    private val parameters: Function0<Any?>?,
) : Function0<ViewModel> {
    /**
     * Caller extras take precedence; the fragment's default creation extras are used only when no
     * extras producer is given.
     */
    override fun invoke(): ViewModel = l_2.D(
        UnsubscribeHailSuccessViewModel::class,
        ownerProducer.invoke().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        C_2.T(fragment),
        parameters,
    )
}
