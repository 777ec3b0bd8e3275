/*
 * Supplies the deep link settings view model through Koin. The owner producer decides whose
 * ViewModelStore holds the instance, and resolveViewModel returns the instance already in that
 * store or creates one.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view

import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves [AppSettingsDeeplinkViewModel] from the store of the owner given by [ownerProducer],
 * falling back to the fragment's default creation extras when [extrasProducer] gives none.
 */
class AppSettingsDeeplinkViewModelProducer(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) :
    Lambda<AppSettingsDeeplinkViewModel>(0),
    () -> AppSettingsDeeplinkViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AppSettingsDeeplinkViewModel {
        // The owner is asked again on every call, so the store comes from whatever the producer
        // returns at that moment.
        val store = ownerProducer.invoke().viewModelStore
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // Qualifier and parameters are passed through unchanged and may be null. The Koin scope
        // comes from the fragment, not from the owner, so a store owner other than the fragment
        // still resolves dependencies in the fragment's scope.
        return resolveViewModel(
            AppSettingsDeeplinkViewModel::class,
            store,
            null,
            extras,
            qualifier,
            thisViewModel.getKoinScope(),
            parameters
        )
    }
}
