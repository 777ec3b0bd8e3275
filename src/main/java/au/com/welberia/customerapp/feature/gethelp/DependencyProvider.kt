/*
 * Koin modules that wire the get-help feature. The service module builds RetrieveGetHelp from the
 * Retrofit instance qualified "CIAM_AUTHENTICATED". The use-case module builds the mapper and
 * GetHelpUseCase. The view-model module builds GetHelpScreenViewModel. getHelpModule includes all
 * three, and each factory creates a fresh instance on every resolution.
 */
package au.com.welberia.customerapp.feature.gethelp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val getHelpUseCaseModule: Module = module {
    factory {
        GetHelpUseCase(
            retrieveGetHelp = get(),
            getHelpResponseToGetHelpMapper = get(),
            ioDispatcher = get()
        )
    }
    factory {
        GetHelpResponseToGetHelpMapper(
            iconProvider = get(),
            errorLogger = get()
        )
    }
    // Binds CoroutineDispatcher without a qualifier, so any unqualified get() of that type in a
    // graph loading this module resolves to Dispatchers.IO, including GetHelpUseCase's
    // ioDispatcher.
    factory<CoroutineDispatcher> {
        Dispatchers.IO
    }
}

val getHelpViewModelModule: Module = module {
    viewModel<GetHelpScreenViewModel> {
        GetHelpScreenViewModel(
            getHelpArgs = get(),
            getHelpUseCase = get()
        )
    }
}

val getHelpServiceModule: Module = module {
    factory<RetrieveGetHelp> {
        // The qualifier string must match the named Retrofit definition exactly, or resolution
        // fails at runtime.
        provideGetHelpService(
            retrofit = get(qualifier = named("CIAM_AUTHENTICATED"))
        )
    }
}

val getHelpModule: Module = module {
    includes(getHelpServiceModule, getHelpUseCaseModule, getHelpViewModelModule)
}

private fun provideGetHelpService(
    retrofit: Retrofit
): RetrieveGetHelp =
    retrofit.create(RetrieveGetHelp::class.java)

private inline fun <reified T : Any> provideService(retrofit: Retrofit): T =
    retrofit.create(T::class.java)
