/*
 * Registers the roadside assist feature's dependencies with Koin: one shared RoadsideAssistCache,
 * the repository, the use cases, and the view models for the location, add details and confirmed
 * screens. Each repository instance is built on demand from the authenticated Retrofit instance
 * plus the single cache, so state written through one repository instance is visible to the
 * others. Address lookup use cases are registered under the unAuthenticatedInstance qualifier and
 * fetch their own dependencies under that same qualifier. All other definitions are unqualified
 * and resolve by type. roadsideAssistModule must be loaded into Koin before any of these can be
 * injected.
 */
package au.com.welberia.customerapp.feature.roadsideassist.injection

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchAddressByGeocodeUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchGeocodeAddressesUseCase
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistCache
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepositoryImpl
import au.com.welberia.customerapp.feature.roadsideassist.data.service.RoadsideAssistService
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.ClearRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetCompletedRoadsideAssistDetailsUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetCurrentAddressForRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetInProgressRoadsideAssistRequestUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.SubmitRoadsideAssistRequestUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateDetailsInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateLocationInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateVehicleIssueInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.VerifyCachedLocationRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistAddDetailsViewModel
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedViewModel
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistLocationViewModel
import au.com.welberia.customerapp.feature.roadsideassist.view.tracking.RoadsideAssistanceSearchAddressTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import retrofit2.Retrofit

// Qualifier of the authenticated Retrofit instance used for the roadside assist service
private val backend = ciamAuthenticatedInstance

/**
 * The module is created with false passed to its constructor and filled in by the extension below
 * inside also, so callers receive a module that already holds every definition.
 */
val roadsideAssistModule: Module =
    Module(false)
        .also { it.includesRoadsideAssistModule() }

private fun Module.includesRoadsideAssistModule() {
    // MAIN
    single { RoadsideAssistCache() }
    // A factory creates a new repository on every injection, but each one is handed the single
    // RoadsideAssistCache, so in-progress request data survives moving between screens.
    factory<RoadsideAssistRepository> {
        RoadsideAssistRepositoryImpl(
            roadsideAssistService = provideRoadsideAssistService(get(backend)),
            roadsideAssistCache = get()
        )
    }
    // Both constructor arguments are resolved by type from the Koin graph.
    factory { SubmitRoadsideAssistRequestUseCase(get(), get()) }

    // LOCATION ADD
    viewModel {
        // The current-address and search use cases are requested with the unAuthenticatedInstance
        // qualifier, so they resolve to the qualified definitions below and not to the unqualified
        // GetCurrentAddressForRoadsideAssistUseCase.
        RoadsideAssistLocationViewModel(
            getCurrentAddressUseCase = get(unAuthenticatedInstance),
            searchAddressesUseCase = get(unAuthenticatedInstance),
            updateVehicleIssueInProgressRoadsideAssistUseCase = get(),
            updateLocationInProgressRoadsideAssistUseCase = get(),
            getInProgressRoadsideAssistRequestUseCase = get(),
            verifyCachedLocationRoadsideAssistUseCase = get(),
            tracker = get()
        )
    }
    // The same type is defined twice: this qualified version takes its first dependency from the
    // unAuthenticatedInstance graph, while the unqualified one on the next line takes it by plain
    // type.
    factory(unAuthenticatedInstance) { GetCurrentAddressForRoadsideAssistUseCase(get(unAuthenticatedInstance), get()) }
    factory { GetCurrentAddressForRoadsideAssistUseCase(get(), get()) }
    factory(unAuthenticatedInstance) {
        // The search type is fixed to BREAKDOWN_ADDRESS_SEARCH, so this instance always searches
        // with that type, whatever caller injects it.
        SearchGeocodeAddressesUseCase(
            searchAddressesRepository = get(unAuthenticatedInstance),
            logger = get(),
            searchAddressType = SearchAddressType.BREAKDOWN_ADDRESS_SEARCH
        )
    }
    factory(unAuthenticatedInstance) { SearchAddressByGeocodeUseCase(get(unAuthenticatedInstance), get()) }
    factory { UpdateVehicleIssueInProgressRoadsideAssistUseCase(get()) }
    factory { UpdateLocationInProgressRoadsideAssistUseCase(get()) }
    factory { RoadsideAssistanceSearchAddressTracker(get()) }

    // ADD DETAILS
    viewModel {
        // navigatorById and refreshHandler have no definitions in this module, so they must come
        // from another module loaded alongside it.
        RoadsideAssistAddDetailsViewModel(
            getInProgressRoadsideAssistRequestUseCase = get(),
            submitUseCase = get(),
            navigatorById = get(),
            refreshHandler = get(),
            updateDetailsInProgressRoadsideAssistUseCase = get(),
            tracker = get()
        )
    }
    factory { UpdateDetailsInProgressRoadsideAssistUseCase(get()) }
    factory { ClearRoadsideAssistUseCase(get()) }

    // CONFIRM
    viewModel {
        RoadsideAssistConfirmedViewModel(
            getCompletedRoadsideAssistDetailsUseCase = get(),
            navigatorById = get(),
            tracker = get()
        )
    }
    factory { GetCompletedRoadsideAssistDetailsUseCase(get()) }
    factory { GetInProgressRoadsideAssistRequestUseCase(get()) }
    factory { VerifyCachedLocationRoadsideAssistUseCase(get()) }
}

/**
 * Retrofit.create builds a runtime implementation of the RoadsideAssistService interface, bound to
 * the authenticated instance passed in from the repository definition.
 */
private fun provideRoadsideAssistService(retrofit: Retrofit) =
    retrofit.create(RoadsideAssistService::class.java)
