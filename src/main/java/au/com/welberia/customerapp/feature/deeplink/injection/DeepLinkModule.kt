/*
 * Registers the deep-link feature with Koin: one shared DeepLinkManager, a new use case and
 * repository on each request, and a screen-scoped DeepLinkViewModel, each filling its constructor
 * through get().
 */
package au.com.welberia.customerapp.feature.deeplink.injection

import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.deeplink.common.domain.GetPolicyIdFromSecureCodeUseCase
import au.com.welberia.customerapp.feature.deeplink.common.domain.repository.SecureCodeRepository
import au.com.welberia.customerapp.feature.deeplink.data.repository.SecureCodeRepositoryImpl
import au.com.welberia.customerapp.feature.deeplink.view.DeepLinkViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val deepLinkModule = module {
    single { DeepLinkManager(get(), get()) }

    factory { GetPolicyIdFromSecureCodeUseCase(get(), get()) }
    // Bound to the SecureCodeRepository interface, so requests for that type get
    // SecureCodeRepositoryImpl.
    factory<SecureCodeRepository> { SecureCodeRepositoryImpl(get()) }
    viewModel { DeepLinkViewModel(get(), get(), get()) }
}
