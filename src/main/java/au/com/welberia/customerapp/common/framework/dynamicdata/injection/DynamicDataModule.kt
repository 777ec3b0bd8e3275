/*
 * Registers Koin definitions for dynamic data screens around one shared scope that holds a
 * DynamicDataContext built from an AppAction. The navigator with the new-context qualifier creates
 * or reuses that scope and seeds the context from its action. The existing-context navigator and
 * DynamicDataViewModel then look up the same scope and read the same context. A counter shared by
 * the view models closes the scope when the last one is cleared.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.injection

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.domain.DynamicDataActionContext
import au.com.welberia.customerapp.common.framework.dynamicdata.domain.DynamicDataContext
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigator
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataTracker
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlNavigator
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlViewModel
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataViewModel
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.dynamicdata.data.GetRemoteDynamicData
import au.com.welberia.customerapp.feature.dynamicdata.domain.repository.GetDynamicDataRepository
import au.com.welberia.customerapp.feature.dynamicdata.domain.usecase.GetDynamicDataUseCase
import au.com.welberia.customerapp.injection.getUserSpecificScopeId
import kotlin.jvm.internal.Ref
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * This base id is passed through getUserSpecificScopeId, so every lookup below resolves the same
 * scope instance.
 */
private const val dynamicDataScopeId = "DYNAMIC_DATA_SCOPE_ID"

private val dynamicDataScopeName = named("DYNAMIC_DATA")

/**
 * These qualifiers separate the two DynamicDataNavigator factories: one creates or reuses the
 * shared scope, and the other needs it to exist already.
 */
val DYNAMIC_DATA_QUALIFIER_WITH_NEW_CONTEXT = named("withNewContext")

val DYNAMIC_DATA_QUALIFIER_EXISTING_CONTEXT = named("withExistingContext")

val dynamicDataModule = module {

    scope(dynamicDataScopeName) {
        scopeDynamicDataContext()
    }

    // One counter for the module, captured by the DynamicDataViewModel definition. With two view
    // models alive it reads 2; clearing the first drops it to 1 and keeps the scope, and clearing
    // the second drops it to 0.
    val viewModelRefCount = Ref.IntRef()
    viewModel { params -> viewModel(viewModelRefCount, this, params) }
    viewModel { params -> urlViewModel(this, params) }
    // Factories build a new instance on every request; of these, only navigatorWithNewContext
    // reads its parameters.
    factory { params -> tracker(this, params) }
    factory(DYNAMIC_DATA_QUALIFIER_WITH_NEW_CONTEXT) { params ->
        navigatorWithNewContext(this, params)
    }
    factory(DYNAMIC_DATA_QUALIFIER_EXISTING_CONTEXT) { params ->
        navigatorWithExistingContext(this, params)
    }
    factory { params -> urlNavigator(this, params) }
    factory { params -> dynamicDataRepository(this, params) }
    factory { params -> dynamicDataUseCase(this, params) }
    factory { params -> remoteDynamicData(this, params) }
}

private fun ScopeDSL.scopeDynamicDataContext() {
    // A scoped definition is built once per scope instance, so only the first request in a scope
    // supplies the action that is used.
    scoped<DynamicDataContext> { params -> dynamicDataContext(this, params) }
}

private fun dynamicDataContext(scope: Scope, params: ParametersHolder): DynamicDataContext {
    // The action is the first parameter, as packed by actionParameters.
    val action: AppAction = params.component1()
    return DynamicDataActionContext(action)
}

private fun viewModel(
    viewModelRefCount: Ref.IntRef,
    scope: Scope,
    params: ParametersHolder,
): DynamicDataViewModel {
    viewModelRefCount.element++
    return DynamicDataViewModel(
            scope.getDynamicDataScope().get(),
            scope.get(),
            scope.get(DYNAMIC_DATA_QUALIFIER_EXISTING_CONTEXT),
            scope.get()
    ) {
        // Closes the shared dynamic data scope once the last view model using it is cleared.
        if (--viewModelRefCount.element == 0) {
            scope.getDynamicDataScope().close()
        }
    }
}

private fun urlViewModel(scope: Scope, params: ParametersHolder) =
    DynamicDataUrlViewModel(scope.get(), scope.get<RefreshHandler>(),
            scope.get())

private fun navigatorWithNewContext(scope: Scope, params: ParametersHolder): DynamicDataNavigator {
    val action: AppAction = params.component1()
    // Creates the scope on first use; later calls return the existing scope and its existing
    // context.
    val currentContext = scope.getOrCreateDynamicDataScope().get<DynamicDataContext> {
        actionParameters(action)
    }
    return DynamicDataNavigator(currentContext, scope.get(), scope.get())
}

private fun navigatorWithExistingContext(scope: Scope,
                                         params: ParametersHolder): DynamicDataNavigator {
    return DynamicDataNavigator(
        scope.getDynamicDataScope().get(),
        scope.get(),
        scope.get())
}

private fun tracker(scope: Scope, params: ParametersHolder): DynamicDataTracker =
        DynamicDataTracker(scope.get())

private fun urlNavigator(scope: Scope,
                         params: ParametersHolder) = DynamicDataUrlNavigator(scope.get())


private fun dynamicDataRepository(scope: Scope, params: ParametersHolder) =
        GetDynamicDataRepository(scope.get())

private fun dynamicDataUseCase(scope: Scope, params: ParametersHolder) =
        GetDynamicDataUseCase(scope.get())

private fun remoteDynamicData(scope: Scope, params: ParametersHolder) =
        GetRemoteDynamicData(scope.get())


/**
 * Wraps the action as the single parameter that dynamicDataContext reads with component1.
 */
private fun actionParameters(action: AppAction) = parametersOf(action)

/**
 * Public so other code can open the same shared scope; its id and scope name must match those used
 * by getDynamicDataScope.
 */
fun Scope.getOrCreateDynamicDataScope() =
    getKoin().getOrCreateScope(getDynamicDataScopeId(dynamicDataScopeId), dynamicDataScopeName)

/**
 * Koin's getScope throws when no scope has this id, so the existing-context navigator and the view
 * model need getOrCreateDynamicDataScope to have run first.
 */
private fun Scope.getDynamicDataScope() = getKoin().getScope(getDynamicDataScopeId(dynamicDataScopeId))

private fun Scope.getDynamicDataScopeId(rootGroupId: String) = getUserSpecificScopeId(rootGroupId)
