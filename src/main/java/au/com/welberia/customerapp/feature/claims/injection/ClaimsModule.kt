/*
 * Registers the claims feature with Koin: the ViewModels for making, listing, viewing and
 * arranging repairers for claims, plus the use cases, repositories and cache they depend on. Each
 * bare get() is resolved by the type of that constructor parameter against the bindings loaded
 * into Koin, so constructor signatures and these definitions have to change together. Retrofit
 * services are not registered as beans. The private Scope helpers at the end create them from the
 * qualified Retrofit instance whenever a repository is built.
 */
package au.com.welberia.customerapp.feature.claims.injection

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.feature.claims.common.data.repository.ClaimRepairerRepositoryImpl
import au.com.welberia.customerapp.feature.claims.common.data.repository.ClaimsRepository
import au.com.welberia.customerapp.feature.claims.common.data.repository.ClaimsRepositoryImpl
import au.com.welberia.customerapp.feature.claims.common.data.service.ClaimRepairersApiService
import au.com.welberia.customerapp.feature.claims.common.data.service.ClaimsApiService
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairerRepository
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairersCache
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.AddRepairerUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.ClearClaimRepairersCacheUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.ClearConfirmationDataCacheUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.GetClaimUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.GetConfirmationDataCacheUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.GetRepairersUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.LodgeRepairerBookingUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.SetConfirmationDataCacheUseCase
import au.com.welberia.customerapp.feature.claims.common.view.ClaimsViewModel
import au.com.welberia.customerapp.feature.claims.details.data.repository.ClaimDetailsRepositoryImpl
import au.com.welberia.customerapp.feature.claims.details.data.service.ClaimDetailsService
import au.com.welberia.customerapp.feature.claims.details.domain.repository.ClaimDetailsRepository
import au.com.welberia.customerapp.feature.claims.details.domain.usecase.GetClaimDetailsUseCase
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsViewModel
import au.com.welberia.customerapp.feature.claims.draft.data.DeleteClaimServiceImpl
import au.com.welberia.customerapp.feature.claims.draft.domain.DeleteClaimUseCase
import au.com.welberia.customerapp.feature.claims.draft.domain.datainterface.DeleteClaimService
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsListViewModel
import au.com.welberia.customerapp.feature.claims.makeclaim.view.ClaimPoliciesViewModel
import au.com.welberia.customerapp.feature.claims.makeclaim.view.MakeClaimViewModel
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimAddRepairerViewModel
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerChooseTransportViewModel
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerConfirmationViewModel
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerViewModel

import retrofit2.Retrofit

/**
 * Selects which Retrofit binding every service helper resolves, so changing it moves all claims
 * network calls to a different Retrofit instance.
 */
private val backend: Qualifier = ciamAuthenticatedInstance

/**
 * factory builds a new object on every resolution, viewModel ties the instance to its
 * ViewModelStoreOwner, and single keeps one shared instance, so the keyword decides whether state
 * outlives a screen.
 */
internal val claimsModule = module {

    viewModel { MakeClaimViewModel(get(), get(), get()) }
    viewModel { ClaimsViewModel(get(), get(), get()) }
    viewModel { ClaimPoliciesViewModel(get(), get()) }
    // The filter comes from parametersOf at the injection site and is passed as the second
    // constructor argument, while the other arguments are resolved by type.
    viewModel { (filter: ClaimListFilter) ->
        ClaimsListViewModel(get(), filter, get(), get(), get(), get(), get())
    }
    // This is the imported data-layer ClaimsRepository, built directly as a concrete class, which
    // is separate from the domain interface bound further down.
    factory { ClaimsRepository(get()) }
    factory { DeleteClaimUseCase(get()) }
    factory<DeleteClaimService> { DeleteClaimServiceImpl(get()) }
    viewModel { ClaimDetailsViewModel(get(), get()) }
    factory { GetClaimDetailsUseCase(get()) }
    // The service is created inline by the Scope helper rather than fetched with get(), because no
    // service binding exists in this module.
    factory<ClaimDetailsRepository> { ClaimDetailsRepositoryImpl(provideClaimDetailService()) }

    // One cache instance lives for the whole Koin container, so every consumer that resolves
    // ClaimRepairersCache sees the same contents, unlike the factory-built objects around it.
    single { ClaimRepairersCache() }
    factory { GetRepairersUseCase(get(), get()) }
    factory { ClearClaimRepairersCacheUseCase(get()) }
    factory<ClaimRepairerRepository> { ClaimRepairerRepositoryImpl(provideRepairersService()) }
    factory { GetClaimUseCase(get()) }
    // Fully qualified because the simple name ClaimsRepository already refers to the imported
    // data-layer class; requests for the domain interface receive ClaimsRepositoryImpl.
    factory<au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimsRepository> {
        ClaimsRepositoryImpl(provideClaimsService())
    }
    // The claimId must be supplied through parametersOf and becomes the first constructor
    // argument; the remaining six arguments are resolved by type.
    viewModel { (claimId: String) ->
        ClaimRepairerViewModel(claimId, get(), get(), get(), get(), get(), get())
    }
    // Registered again for the same type; this later definition replaces the one above
    factory<ClaimRepairerRepository> { ClaimRepairerRepositoryImpl(provideClaimsRepairerApiService()) }
    factory { AddRepairerUseCase(get()) }
    // These confirmation use cases are factories, so any data they share has to live in a
    // dependency they resolve, not in the use case objects themselves.
    factory { SetConfirmationDataCacheUseCase(get()) }
    factory { GetConfirmationDataCacheUseCase(get(), get()) }
    factory { ClearConfirmationDataCacheUseCase(get()) }
    viewModel { (claimId: String) ->
        ClaimAddRepairerViewModel(claimId, get(), get(), get(), get())
    }
    viewModel { ClaimRepairerConfirmationViewModel(get(), get(), get()) }
    factory { LodgeRepairerBookingUseCase(get()) }
    // Callers must pass parametersOf(claimId, flag, extra) as String, Boolean, String in that
    // order, because a mismatch fails when Koin resolves the ViewModel, not at compile time.
    viewModel { (claimId: String, flag: Boolean, extra: String) ->
        ClaimRepairerChooseTransportViewModel(claimId, flag, extra, get(), get(), get())
    }
}

// Services are created from the Retrofit instance bound to the CIAM-authenticated backend
private fun Scope.provideClaimDetailService() =
    get<Retrofit>(backend).create(ClaimDetailsService::class.java)

/**
 * Retrofit.create returns a proxy implementing the interface, and since the repositories are
 * factories, each new repository gets its own proxy.
 */
private fun Scope.provideClaimsService() =
    get<Retrofit>(backend).create(ClaimsApiService::class.java)

/**
 * Builds a ClaimRepairersApiService from the qualified Retrofit instance for the second
 * ClaimRepairerRepository registration.
 */
private fun Scope.provideClaimsRepairerApiService() =
    get<Retrofit>(backend).create(ClaimRepairersApiService::class.java)

/**
 * Builds the same ClaimRepairersApiService type for the first ClaimRepairerRepository
 * registration.
 */
private fun Scope.provideRepairersService() =
    get<Retrofit>(backend).create(ClaimRepairersApiService::class.java)
