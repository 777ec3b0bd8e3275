/*
 * Resolves RewardsEntryViewModel through Koin when invoked. It gets the store from ownerProducer's
 * owner and chooses creation extras. It then passes both to ViewVisibility.provideViewModel,
 * together with the qualifier, the fragment's Koin scope and the parameters.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.qualifier.Qualifier
import app.util.ViewVisibility
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class RewardsEntryViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<*>,
    private val extrasProducer: Function0<*>?,
    private val parameters: Function0<*>?
) : Lambda<ViewModel>(0),
    Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // ownerProducer must return a ViewModelStoreOwner, or the cast throws ClassCastException.
        val factoryPromise =
            (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null.
        val extras =
            extrasProducer?.invoke() as CreationExtras? ?: thisViewModel.defaultViewModelCreationExtras
        // A null parameters producer is passed on as null, and any other producer is cast to a
        // function returning Any?.
        return ViewVisibility.provideViewModel(
            RewardsEntryViewModel::class,
            factoryPromise,
            null,
            extras,
            qualifier,
            thisViewModel.getKoinScope(),
            parameters as (() -> Any?)?
        )
    }
}
