package au.com.welberia.customerapp.common.error.injection

import A1.i_2
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.data.service.interceptor.OutageHandlerInterceptor
import au.com.welberia.customerapp.common.error.outage.view.OutageViewModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.LastException
import app.coroutines.C_2

/**
 * The scope name and the scope ID must stay paired, because both helpers below use the same ID to
 * find or create the one outage scope.
 */
private val errorOutageScopeName: Ld.b_2 = C_2.m0("SCOPE_ERROR_OUTAGE")
private val errorOutageScopeID = "SCOPE_ERROR_OUTAGE_ID"

val errorModule: Jd.a_2 = Jd.a_2(false).apply {

    // Scope that holds the LastException shared between the interceptor and the outage screen
    e(errorOutageScopeName) {
        this.b.b(
            Hd.c_2(
                Fd.b_2(
                    this.a,
                    LastException::class,
                    null,
                    { _: Kd.a_2 -> LastException() },
                    Fd.d_2.Scoped
                )
            )
        )
    }

    // The outage scope may not exist yet, so the view model can receive a null LastException; the
    // lambda closes the scope if one exists.
    b(
        Hd.a_2(
            Fd.b_2(
                Md.a_2.e,
                OutageViewModel::class,
                null,
                { _: Kd.a_2 ->
                    OutageViewModel(
                        this.b(null, IAGApplication::class, null),
                        getErrorScopeOrNull()?.b(null, LastException::class, null),
                        { getErrorScopeOrNull()?.a() },
                        this.b(null, CommonTracker::class, null)
                    )
                },
                Fd.d_2.Factory
            )
        )
    )

    // The interceptor uses getOrCreateErrorScope inside a lambda, so the scope and its
    // LastException are created only when an outage is recorded.
    i_2.x(
        Fd.b_2(
            Md.a_2.e,
            OutageHandlerInterceptor::class,
            null,
            { _: Kd.a_2 ->
                OutageHandlerInterceptor(
                    this.b(null, IAGApplication::class, null),
                    { getOrCreateErrorScope().b(null, LastException::class, null) }
                )
            },
            Fd.d_2.Factory
        ),
        this
    )
}

// Looking up a scope that was never created throws, so a failure means "no scope"
private fun Nd.b_2.getErrorScopeOrNull(): Nd.b_2? {
    return runCatching { this.d.c(errorOutageScopeID) }.getOrNull()
}

/**
 * Reusing a single ID means the interceptor and OutageViewModel share the same LastException until
 * the scope is closed.
 */
fun Nd.b_2.getOrCreateErrorScope(): Nd.b_2 {
    return Cd.a_2.b(
        this.d,
        errorOutageScopeID,
        errorOutageScopeName
    )
}
