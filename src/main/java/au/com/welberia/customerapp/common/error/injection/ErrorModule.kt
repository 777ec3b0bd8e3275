/*
 * Registers Koin definitions so the outage interceptor and the outage screen can share one
 * LastException through a named scope. When the interceptor's lambda runs, it creates the scope if
 * needed and reads the scoped LastException. The view model reads that instance only if the scope
 * already exists, and it gets a callback that closes the scope. Both are factories, so each
 * injection builds a new object, and the two objects are linked only through the scope.
 */
package au.com.welberia.customerapp.common.error.injection

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.data.service.interceptor.OutageHandlerInterceptor
import au.com.welberia.customerapp.common.error.outage.view.OutageViewModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.LastException
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val errorOutageScopeName: StringQualifier = named("SCOPE_ERROR_OUTAGE")
/**
 * A fixed ID, so every lookup and creation refers to the same single scope instance.
 */
private val errorOutageScopeID = "SCOPE_ERROR_OUTAGE_ID"

val errorModule: Module = module {

    // Scope that holds the LastException shared between the interceptor and the outage screen
    scope(errorOutageScopeName) {
        scoped { LastException() }
    }

    factory {
        // The LastException is null if nothing has opened the scope yet, and the close lambda
        // discards the shared instance so the next creation starts fresh.
        OutageViewModel(
            get<IAGApplication>(),
            getErrorScopeOrNull()?.get<LastException>(),
            { getErrorScopeOrNull()?.close() },
            get<CommonTracker>()
        )
    }

    factory {
        // Passed as a lambda, so the scope is created or looked up each time it is invoked rather
        // than when the interceptor is built.
        OutageHandlerInterceptor(
            get<IAGApplication>(),
            { getOrCreateErrorScope().get<LastException>() }
        )
    }
}

// Looking up a scope that was never created throws, so a failure means "no scope"
private fun Scope.getErrorScopeOrNull(): Scope? {
    return runCatching { getKoin().getScope(errorOutageScopeID) }.getOrNull()
}

/**
 * The qualifier matters only when no scope with this ID exists yet and a new one has to be
 * created.
 */
fun Scope.getOrCreateErrorScope(): Scope {
    return getKoin().getOrCreateScope(
        errorOutageScopeID,
        errorOutageScopeName
    )
}
