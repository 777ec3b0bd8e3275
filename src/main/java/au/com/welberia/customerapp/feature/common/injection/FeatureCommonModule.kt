/*
 * Koin module wiring the shared address-search feature. It builds SearchAddressViewModel from
 * runtime parameters, choosing a search use case and a tracker by search type, and supplies one
 * AddressResultHandler behind both the result-sink and result-source interfaces so writer and
 * reader share state. ApplicationService and the repositories are created from Retrofit instances
 * selected by qualifier: the authenticated backend by default, and unAuthenticatedInstance for the
 * separately qualified repository.
 */
package au.com.welberia.customerapp.feature.common.injection

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.data.repo.SearchAddressesRepository
import au.com.welberia.customerapp.feature.common.searchaddress.data.repo.SearchAddressesRepositoryImpl
import au.com.welberia.customerapp.feature.common.searchaddress.data.service.ApplicationService
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchAddressesUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchGeocodeAddressesUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchPostalAddressesUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressViewModel
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultHandler
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultSink
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultSource
import au.com.welberia.customerapp.feature.common.searchaddress.view.tracking.DefaultSearchAddressTracker
import au.com.welberia.customerapp.feature.common.searchaddress.view.tracking.SearchAddressTracker
import au.com.welberia.customerapp.feature.common.selectlocation.view.tracking.SelectLocationSearchAddressTracker
import au.com.welberia.customerapp.feature.roadsideassist.view.tracking.RoadsideAssistanceSearchAddressTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier for the Retrofit instance behind the default ApplicationService.
 */
private val backend = ciamAuthenticatedInstance

/**
 * Retrofit generates the implementation from the interface annotations; because callers are
 * factory definitions, a new proxy is made on each resolve.
 */
private fun provideApplicationService(retrofit: Retrofit) =
    retrofit.create(ApplicationService::class.java)

/**
 * Only narrows the type; the same handler object is returned.
 */
private fun provideAddressResultSource(addressResultHandler: AddressResultHandler): AddressResultSource {
    return addressResultHandler
}

private fun provideAddressResultSink(addressResultHandler: AddressResultHandler): AddressResultSink {
    return addressResultHandler
}

val featureCommonModule = module {

    // Koin destructures these parameters by position, so callers must pass them to parametersOf in
    // the order action, type, tracking.
    viewModel { (action: Action, type: SearchAddressType, tracking: Tracking) ->
        val searchAddressesUseCase: SearchAddressesUseCase =
            if (isSearchAddressByGeoCodeUseCaseEligible(type)) {
                // Breakdown and lodge-claim searches use the geocode use case resolved under the
                // unAuthenticatedInstance qualifier, and every other type uses the unqualified
                // postal use case.
                get<SearchGeocodeAddressesUseCase>(unAuthenticatedInstance)
            } else {
                get<SearchPostalAddressesUseCase>()
            }
        // Only the default tracker receives the caller's tracking parameter; the two specialised
        // trackers are resolved without it.
        val tracker: SearchAddressTracker = when (type) {
            SearchAddressType.BREAKDOWN_ADDRESS_SEARCH -> get<RoadsideAssistanceSearchAddressTracker>()
            SearchAddressType.LODGE_CLAIM_ADDRESS_SEARCH -> get<SelectLocationSearchAddressTracker>()
            else -> get<DefaultSearchAddressTracker> { parametersOf(tracking) }
        }
        SearchAddressViewModel(
            addressNotFoundAction = action,
            searchAddressUseCase = searchAddressesUseCase,
            tracker = tracker
        )
    }

    // Single instance of addressResultHandler, shared by the result sink and source.
    single {
        AddressResultHandler()
    }


    // These are factories, but each resolves the singleton handler, so values written through the
    // sink are visible through the source.
    factory<AddressResultSink> { provideAddressResultSink(get<AddressResultHandler>()) }

    factory<AddressResultSource> { provideAddressResultSource((get<AddressResultHandler>())) }

    factory<ApplicationService> { provideApplicationService(get<Retrofit>(backend)) }

    // Callers must supply tracking, as the view model's else branch does; the first argument is
    // resolved from the container.
    factory { (tracking: Tracking) ->
        DefaultSearchAddressTracker(
            get(),
            tracking
        )
    }


    factory<SearchAddressesRepository> { (SearchAddressesRepositoryImpl(get())) }

    // Same implementation registered under unAuthenticatedInstance, built on the Retrofit instance
    // with that qualifier rather than the default backend.
    factory<SearchAddressesRepository>(unAuthenticatedInstance) {
        SearchAddressesRepositoryImpl(
            provideApplicationService(
                get<Retrofit>(
                    unAuthenticatedInstance
                )
            )
        )
    }

    factory {
        SearchPostalAddressesUseCase(
            get(),
            get()
        )
    }


}

private fun isSearchAddressByGeoCodeUseCaseEligible(addressSearchType: SearchAddressType): Boolean {
    // For example, BREAKDOWN_ADDRESS_SEARCH returns true and selects the geocode use case, while
    // any other type returns false and selects the postal one.
    return addressSearchType == SearchAddressType.BREAKDOWN_ADDRESS_SEARCH ||
            addressSearchType == SearchAddressType.LODGE_CLAIM_ADDRESS_SEARCH
}
