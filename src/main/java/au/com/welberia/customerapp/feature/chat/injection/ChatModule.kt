/*
 * Registers the chat feature's Koin bindings. The repository is built on a ChatQueueService
 * created from the Retrofit instance qualified by ciamAuthenticatedInstance, and the use case
 * receives that repository. The view model gets its four dependencies from the graph.
 */
package au.com.welberia.customerapp.feature.chat.injection

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.feature.chat.data.repository.ChatQueueRepositoryImpl
import au.com.welberia.customerapp.feature.chat.domain.repository.ChatQueueRepository
import au.com.welberia.customerapp.feature.chat.domain.usecase.GetChatQueueUseCase
import au.com.welberia.customerapp.feature.chat.service.ChatQueueService
import au.com.welberia.customerapp.feature.chat.view.ChatQueueViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val chatModule: Module = module {
    // As a factory, every resolution builds a new repository with its own service proxy, and none
    // is shared.
    factory<ChatQueueRepository> {
        ChatQueueRepositoryImpl(provideChatQueueService(get<Retrofit>(ciamAuthenticatedInstance)))
    }
    factory { GetChatQueueUseCase(get()) }
    viewModel { ChatQueueViewModel(get(), get(), get(), get()) }
}

private fun provideChatQueueService(retrofit: Retrofit) =
    retrofit.create(ChatQueueService::class.java)
