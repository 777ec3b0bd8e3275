/*
 * Registers with Koin the objects that make up claim lodgement: the network service, the step
 * repository with its response monitor and rules, the use cases that read, save, update and clear
 * lodgement data, and the step and debugger view models. Only the step store and the monitor cache
 * are singles, so every repository, use case and monitor built here shares the same step data and
 * the same monitor cache, while the rest are rebuilt on each request. Dependencies not defined
 * here, such as errorLogger or tracker, are looked up by type in the wider Koin graph, and
 * resolution throws if none matches.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.inject

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.common.util.getBrandCountry
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementMonitorCache
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepRepository
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepRepositoryImpl
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementResponseMonitor
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementStepRule
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules.AllItemsInRadioGroupAreUniqueRule
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules.HasKnownComponentTypeRule
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules.HiddenGroupsHaveConditionalFieldRule
import au.com.welberia.customerapp.feature.claims.lodgement.data.service.ClaimLodgementService
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementByPolicyUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementStepCategoryUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementStepScreenNameUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementSubFlowCancelledUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementErrorLogUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementSavedDataUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.SaveClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.UpdateClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ValidateValuesForLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerErrorLogViewerViewModel
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerSavedDataViewerViewModel
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerVerifyViewModel
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementStepViewModel
import au.com.welberia.customerapp.feature.common.exitflow.StepWorkFlowExitHandler
import au.com.welberia.customerapp.feature.common.exitflow.StepWorkFlowExitHandlerImpl

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import au.com.welberia.customerapp.feature.claims.lodgement.domain.validation.ValidationRegExProvider

import retrofit2.Retrofit

/**
 * Definitions are lazy: nothing in this block is constructed until something first asks Koin for
 * its type.
 */
val claimLodgementModule = module {
    // The Retrofit is looked up under the ciamAuthenticatedInstance qualifier, so this service
    // uses that instance's setup; a plain get() would look for an unqualified Retrofit definition
    // instead.
    factory {
        provideClaimLodgementService(retrofit = get(ciamAuthenticatedInstance))
    }

    // Bound to the interface type, so consumers must ask for ClaimLodgementStepRepository; asking
    // for ClaimLodgementStepRepositoryImpl finds no definition. Each request builds a new
    // repository, but the store it receives is the shared single below.
    factory<ClaimLodgementStepRepository> {
        ClaimLodgementStepRepositoryImpl(
            claimLodgementService = get(),
            claimLodgementStepStore = get(),
            claimLodgementResponseMonitor = get()
        )
    }

    // Each monitor gets three new rule objects in this fixed order. Its cache is the single
    // ClaimLodgementMonitorCache, the same object handed to GetClaimLodgementErrorLogUseCase.
    factory<ClaimLodgementResponseMonitor> {
        ClaimLodgementResponseMonitor(
            monitorCache = get(),
            rules = listOf<ClaimLodgementStepRule>(
                HasKnownComponentTypeRule(),
                HiddenGroupsHaveConditionalFieldRule(),
                AllItemsInRadioGroupAreUniqueRule()
            )
        )
    }

    // One instance lives as long as the Koin container, so it outlasts the screens and view models
    // that come and go.
    single<ClaimLodgementMonitorCache> { ClaimLodgementMonitorCache() }

    factory<GetClaimLodgementStepUseCase> {
        GetClaimLodgementStepUseCase(
            claimLodgementStepRepository = get()
        )
    }

    // An untyped factory registers under the concrete class, so this use case is injected by its
    // own type.
    factory {
        ClearClaimLodgementSubFlowCancelledUseCase(
            claimLodgementStepStore = get()
        )
    }

    factory<ClearClaimLodgementByPolicyUseCase> {
        ClearClaimLodgementByPolicyUseCase(
            selectLocationCache = get(),
            claimLodgementStepStore = get()
        )
    }

    factory<SaveClaimLodgementStepUseCase> {
        SaveClaimLodgementStepUseCase(
            errorLogger = get(),
            claimLodgementStepStore = get()
        )
    }

    factory<UpdateClaimLodgementStepUseCase> {
        UpdateClaimLodgementStepUseCase(
            errorLogger = get(),
            claimLodgementStepStore = get()
        )
    }

    factory {
        ClearClaimLodgementStepScreenNameUseCase(
            claimLodgementStepStore = get()
        )
    }

    factory<ClearClaimLodgementUseCase> {
        ClearClaimLodgementUseCase(
            selectLocationCache = get(),
            claimLodgementStepStore = get(),
            appSettingsClaimRepository = get()
        )
    }

    factory {
        ClearClaimLodgementStepCategoryUseCase(
            claimLodgementStepStore = get()
        )
    }

    factory {
        GetClaimLodgementSavedDataUseCase(
            claimLodgementStepRepository = get()
        )
    }

    factory {
        GetClaimLodgementErrorLogUseCase(
            claimLodgementMonitorCache = get()
        )
    }

    // A new ValidationRegExProvider is built on each request; appContext = get() resolves by the
    // IAGApplication type, so that type must be registered for this to succeed.
    factory {
        ValidateValuesForLodgementStepUseCase(
            provideRegexProvider(
                appContext = get()
            )
        )
    }

    // The repository and every store-taking use case receive this same instance, so changes one
    // makes to it are visible to the others.
    single {
        ClaimLodgementStepStore()
    }

    // A viewModel definition keeps one instance per ViewModelStoreOwner across configuration
    // changes, unlike factory, which builds anew on each request.
    viewModel {
        ClaimLodgementStepViewModel(
            savedState = get(),
            getClaimLodgementStepUsecase = get(),
            saveClaimLodgementStepUseCase = get(),
            validateValuesForLodgementStepUseCase = get(),
            clearClaimLodgementStepScreenNameUseCase = get(),
            updateClaimLodgementStepUseCase = get(),
            clearClaimLodgementSubFlowCancelledUseCase = get(),
            tracker = get(),
            exitHandler = get(),
            navigatorById = get(),
            getSelectedLocationUseCase = get(),
            clearClaimLodgementByPolicyUseCase = get(),
            refreshHandler = get()
        )
    }

    // Each debugger view model is wired to a single use case: saved data through the repository,
    // the error log through the monitor cache, and the step through GetClaimLodgementStepUseCase.
    viewModel {
        ClaimLodgementDebuggerSavedDataViewerViewModel(
            getClaimLodgementSavedDataUseCase = get()
        )
    }

    viewModel {
        ClaimLodgementDebuggerErrorLogViewerViewModel(
            getClaimLodgementErrorLogUseCase = get()
        )
    }

    viewModel {
        ClaimLodgementDebuggerVerifyViewModel(
            getClaimLodgementStepUseCase = get()
        )
    }

    // Bound to the interface, and rebuilt for each injection, so each ClaimLodgementStepViewModel
    // gets its own handler.
    factory<StepWorkFlowExitHandler> {
        StepWorkFlowExitHandlerImpl()
    }
}

/**
 * Retrofit.create returns a proxy implementing the interface whose annotated methods run as HTTP
 * calls using the given instance's base URL and converters; the factory above calls it again on
 * every request.
 */
private fun provideClaimLodgementService(retrofit: Retrofit): ClaimLodgementService {
    return retrofit.create(ClaimLodgementService::class.java)
}

/**
 * The application object is used only to read its brand country, which is the sole input to the
 * provider.
 */
private fun provideRegexProvider(
    appContext: IAGApplication
): ValidationRegExProvider {
    return ValidationRegExProvider(
        brandCountry = appContext.getBrandCountry()
    )
}
