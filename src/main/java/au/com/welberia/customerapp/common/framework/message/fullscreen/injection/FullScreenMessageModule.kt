/*
 * Registers the full-screen message feature with Koin: the view model, both use cases and the
 * repository they depend on. The repository is built from two Retrofit-created service proxies,
 * one from the unAuthenticatedInstance Retrofit and one from the ciamAuthenticatedInstance
 * Retrofit.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.injection

import au.com.welberia.customerapp.common.framework.message.fullscreen.data.repository.FullScreenMessageRepositoryImpl
import au.com.welberia.customerapp.common.framework.message.fullscreen.data.service.FullScreenMessageService
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.repository.FullScreenMessageRepository
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.usecase.GetFullScreenDynamicMessageUseCase
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.usecase.GetFullScreenMessageUseCase
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageViewModel
import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val fullScreenMessageModule = module {
    viewModel {
        // Koin resolves each of the four constructor arguments by type from the graph, in
        // parameter order.
        FullScreenMessageViewModel(get(), get(), get(), get())
    }

    // factory builds a new instance on every injection, so the use cases and the repository are
    // not shared between callers.
    factory {
        GetFullScreenMessageUseCase(
            fullScreenMessageRepository = get(),
        )
    }

    factory {
      GetFullScreenDynamicMessageUseCase(
          fullScreenMessageRepository = get()
      )
  }

    factory<FullScreenMessageRepository> {
        // The two services are passed by position, so their order must match the order of the
        // repository constructor's parameters.
        FullScreenMessageRepositoryImpl(
            provideFullScreenMessageService(get(unAuthenticatedInstance)),
            provideFullScreenMessageService(get(ciamAuthenticatedInstance))
        )
    }
}

private fun provideFullScreenMessageService(retrofit: Retrofit) =
    retrofit.create(FullScreenMessageService::class.java)
