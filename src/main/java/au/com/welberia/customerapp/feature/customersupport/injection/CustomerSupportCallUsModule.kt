/*
 * Koin wiring for the call-us feature: view model, use case, repository, tracker and navigator.
 * Every binding except the view model is a factory, so each resolution builds new objects. A
 * Boolean with the isPreLogin qualifier is computed from UserManager when it is requested and
 * passed to the view model, repository and tracker. The repository picks an unauthenticated or
 * CIAM-authenticated Retrofit from that flag. The caller supplies the back-button flag as a
 * parameter when it requests the view model.
 */
package au.com.welberia.customerapp.feature.customersupport.injection

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.customersupport.callus.data.repository.CallUsRepositoryImpl
import au.com.welberia.customerapp.feature.customersupport.callus.data.sevice.ContactsApiService
import au.com.welberia.customerapp.feature.customersupport.callus.data.usecase.CallUsUseCaseImpl
import au.com.welberia.customerapp.feature.customersupport.callus.domain.repository.CallUsRepository
import au.com.welberia.customerapp.feature.customersupport.callus.domain.usecase.CallUsUseCase
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsTracker
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsViewModel
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallusNavigator
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.user.UserManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Keeps this Boolean binding apart from any other Boolean in the graph.
 */
val isPreLoginQualifier = named("isPreLogin")

val customerSupportModule = module {
    // shouldShowBack is the first value passed in the parameters when the view model is requested.
    viewModel { (shouldShowBack: Boolean) ->
        CallUsViewModel(
            isPreLogin = get(isPreLoginQualifier),
            shouldShowBackButton = shouldShowBack,
            callUsUseCase = get<CallUsUseCase>(),
            navigator = get<CallusNavigator>(),
            tracker = get<CallUsTracker>()
        )
    }

    factory<CallUsUseCase> {
        CallUsUseCaseImpl(
            callUsRepository = get<CallUsRepository>(),
            featureStatus = get<GetFeatureStatus>()
        )
    }

    factory<CallUsRepository> {
        val isPreLogin = get<Boolean>(isPreLoginQualifier)
        // Pre-login requests use the unauthenticated Retrofit and signed-in requests use the
        // CIAM-authenticated one.
        val retrofit = if (get<Boolean>(isPreLoginQualifier)) {
            get<Retrofit>(qualifier = unAuthenticatedInstance)
        } else {
            get<Retrofit>(qualifier = ciamAuthenticatedInstance)
        }
        val apiService = retrofit.contactsApiService()
        CallUsRepositoryImpl(
            contactsApiService = apiService,
            isPreLogin = isPreLogin
        )
    }

    factory<CallUsTracker> {
        CallUsTracker(
            isPreLogin = get<Boolean>(isPreLoginQualifier),
            tracker = get<CommonTracker>(),
            contactHistoryManager = get<ContactHistoryManager>()
        )
    }

    factory<CallusNavigator> {
        CallusNavigator(navigatorById = get<NavigatorById>())
    }

    // Pre-login whenever there is no valid signed-in user
    factory<Boolean>(isPreLoginQualifier) {
        // Because this is a factory, each get re-reads isUserValid. An object built before sign-in
        // keeps the value it was given then.
        !get<UserManager>().isUserValid
    }
}

/**
 * Retrofit.create returns a proxy that carries out ContactsApiService calls through this Retrofit
 * instance.
 */
private fun Retrofit.contactsApiService(): ContactsApiService = create(ContactsApiService::class.java)
