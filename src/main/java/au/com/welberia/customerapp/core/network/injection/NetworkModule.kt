/*
 * Wires network dependencies into Koin: singleton helpers and data sources bound to their
 * interfaces, plus factories that build Retrofit service interfaces from Retrofit instances looked
 * up by qualifier. The data sources get their services through the same qualifier strings the
 * dashboard factories register under, and because Koin resolves definitions only when requested,
 * declaration order inside the module does not matter.
 */
package au.com.welberia.customerapp.core.network.injection

import android.content.Context
import au.com.welberia.customerapp.core.network.DashboardRemoteDataSource
import au.com.welberia.customerapp.core.network.NotificationsRemoteDataSource
import au.com.welberia.customerapp.core.network.datasource.DashboardRemoteDataSourceImpl
import au.com.welberia.customerapp.core.network.datasource.NotificationsRemoteDataSourceImpl
import au.com.welberia.customerapp.core.network.service.DashboardService
import au.com.welberia.customerapp.core.network.service.rewards.ActivityStatementService
import au.com.welberia.customerapp.core.network.service.rewards.ProfileService
import au.com.welberia.customerapp.core.network.service.rewards.aem.AemRewardsPointsInfoService
import au.com.welberia.customerapp.core.network.util.NetworkUtility
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {
    single {
        NetworkUtility(get<Context>())
    }

    single {
        // Both arguments resolve to the DashboardService factories below, one per qualifier; the
        // constructor's parameter types decide the type that get looks up.
        DashboardRemoteDataSourceImpl(get(named(UNAUTHENTICATED)), get(named(CIAM_AUTHENTICATED)))
    } bind DashboardRemoteDataSource::class

    single {
        NotificationsRemoteDataSourceImpl(get(named(CIAM_AUTHENTICATED)))
    } bind NotificationsRemoteDataSource::class

    // Each helper adds a factory, so every injection calls Retrofit.create again rather than
    // reusing one service proxy.
    createRewardsActivityStatementService()
    createRewardsProfileService()
    createAemRewardsPointsInfoService()
    createAuthenticatedDashboardService()
    createUnAuthenticatedDashboardService()
}

/**
 * These are read only inside definition lambdas, which run at resolution time, after these
 * top-level values are initialized; resolution fails if no Retrofit is registered under the
 * qualifier.
 */
private val rewardsRetrofit = named("WAYFARE")
private val aemRetrofit = named("AEM")
private val authenticatedRetrofit = named(CIAM_AUTHENTICATED)
private val unAuthenticatedRetrofit = named(UNAUTHENTICATED)

private fun Module.createAemRewardsPointsInfoService() {
    factory { getAemRetrofit().create(AemRewardsPointsInfoService::class.java) }
}

private fun Module.createAuthenticatedDashboardService() {
    // The qualifier lets the authenticated and unauthenticated DashboardService definitions
    // coexist for the same type.
    factory(named(CIAM_AUTHENTICATED)) {
        get<Retrofit>(authenticatedRetrofit).create(DashboardService::class.java)
    }
}

private fun Module.createRewardsActivityStatementService() {
    factory { getRewardsRetrofit().create(ActivityStatementService::class.java) }
}

private fun Module.createRewardsProfileService() {
    factory { getRewardsRetrofit().create(ProfileService::class.java) }
}

private fun Module.createUnAuthenticatedDashboardService() {
    factory(named(UNAUTHENTICATED)) {
        get<Retrofit>(unAuthenticatedRetrofit).create(DashboardService::class.java)
    }
}

private fun Scope.getAemRetrofit(): Retrofit {
    return get(aemRetrofit)
}

private fun Scope.getRewardsRetrofit(): Retrofit {
    return get(rewardsRetrofit)
}

private const val CIAM_AUTHENTICATED = "CIAM_AUTHENTICATED"
private const val UNAUTHENTICATED = "UNAUTHENTICATED"
