/*
 * Registers the dynamic action feature with Koin, passing the Retrofit service into the
 * repository, the repository into the use case and the use case into the view model. The first
 * three are factories, so every lookup builds a fresh instance.
 */
@file:JvmName("DynamicActionModuleKt")

package au.com.welberia.customerapp.feature.policy.dynamicaction.injection

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.feature.policy.dynamicaction.data.repository.DynamicActionRepositoryImpl
import au.com.welberia.customerapp.feature.policy.dynamicaction.data.service.DynamicActionService
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.repository.DynamicActionRepository
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.usecase.GetDynamicActionUseCase
import au.com.welberia.customerapp.feature.policy.dynamicaction.view.DynamicActionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val dynamicActionModule: Module = module {
    // The ciamAuthenticatedInstance qualifier picks which registered Retrofit instance builds the
    // service, so calls use that instance's configuration.
    factory<DynamicActionService> { provideDynamicActionApiService(get(ciamAuthenticatedInstance)) }
    factory<DynamicActionRepository> {
        DynamicActionRepositoryImpl(
            dynamicActionService = get(),
            appExceptionMapper = get(),
        )
    }
    factory<GetDynamicActionUseCase> { GetDynamicActionUseCase(get()) }
    // The viewModel DSL ties its lifetime to the owning screen; logger and savedState are resolved
    // from registrations outside this module.
    viewModel<DynamicActionViewModel> {
        DynamicActionViewModel(
            getDynamicActionUseCase = get(),
            logger = get(),
            savedState = get(),
        )
    }
}

private fun provideDynamicActionApiService(retrofit: Retrofit): DynamicActionService = retrofit.create(DynamicActionService::class.java)
