/*
 * Declares the Koin module for shared app services: one app-wide ErrorLogger singleton plus
 * factories that build a fresh handler, tracker or downloader on each request. Factories with a
 * destructured lambda need their arguments passed with parametersOf at the call site, in the
 * declared order, while other dependencies are resolved through the same Scope. Both tracker
 * factories construct CommonTrackerImpl and differ only in the interface the result is exposed as.
 * ActionHandler and RewardsActionHandler in turn pull DynamicDataActionHandler and CommonTracker
 * from this module.
 */
package au.com.welberia.customerapp.injection

import au.com.welberia.customerapp.common.logging.ErrorLogger
import helper.CommonHelper

import android.app.Activity

import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.NavControllerProvider
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.analytics.CommonTrackerImpl
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.action.util.ActionHandler
import au.com.welberia.customerapp.common.framework.action.util.ActionNavigator
import au.com.welberia.customerapp.common.framework.action.util.RewardsActionHandler
import au.com.welberia.customerapp.common.framework.dynamicdata.util.DynamicDataActionHandler
import au.com.welberia.customerapp.common.logging.impl.AppErrorLogger
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentDownloadListener
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentDownloader
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentFileIdentifier
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.tracking.TrackingService
import au.com.welberia.customerapp.util.TrackingHandler

val commonModule = module {
    single<ErrorLogger> { provideAppErrorLogger(this) }

    factory { provideGenericServiceErrorHandler(this) }

    factory { provideDynamicDataActionHandler(this) }

    // Callers must supply these four parameters in this order; a missing or mistyped one fails
    // resolution at runtime, not at compile time.
    factory { (context: Fragment, navControllerProvider: NavControllerProvider, actionStore: AppAction, pageName: TrackingHandler) ->
        provideActionHandler(this, context, navControllerProvider, actionStore, pageName)
    }

    factory { provideCommonTracker(this) }

    factory { provideAnalytics(this) }

    factory { (context: Fragment) -> provideRewardsActionHandler(this, context) }

    factory { (activity: Activity, view: GrantPermissionView, documentDownloadListener: DocumentDownloadListener, fileIdentifier: DocumentFileIdentifier) ->
        provideDocumentDownloader(this, activity, view, documentDownloadListener, fileIdentifier)
    }

    factory { CommonHelper() }
}

/**
 * Runs once because ErrorLogger is a single, so the logger keeps the TrackingHandler resolved at
 * its first use.
 */
private fun provideAppErrorLogger(scope: Scope) =
    AppErrorLogger(scope.get<TrackingHandler>())

private fun provideGenericServiceErrorHandler(scope: Scope) =
    GenericServiceErrorHandler(scope.get<IAGApplication>())

private fun provideDynamicDataActionHandler(scope: Scope) =
    DynamicDataActionHandler()

private fun provideActionHandler(
    scope: Scope,
    context: Fragment,
    navControllerProvider: NavControllerProvider,
    actionStore: AppAction,
    pageName: TrackingHandler
) = ActionHandler(
    context,
    navControllerProvider,
    actionStore,
    pageName,
    scope.get<DynamicDataActionHandler>(),
    scope.get<ActionNavigator>()
)

/**
 * Both tracker providers share the qualified analytic CoroutineScope, yet each call makes a new
 * CommonTrackerImpl, so a CommonTracker and an Analytics obtained separately are distinct
 * instances.
 */
private fun provideCommonTracker(scope: Scope) =
    CommonTrackerImpl(
        scope.get<TrackingService>(),
        scope.get<ContactHistoryManager>(),
        scope.get<CoroutineScope>(qualifier = analyticCoroutineScopeQualifier)
    ) as CommonTracker

private fun provideAnalytics(scope: Scope) =
    CommonTrackerImpl(
        trackingService = scope.get<TrackingService>(),
        contactHistoryManager = scope.get<ContactHistoryManager>(),
        analyticScope = scope.get(qualifier = analyticCoroutineScopeQualifier)
    ) as Analytics

/**
 * The middle argument's type is inferred from the RewardsActionHandler constructor and resolved
 * with the fragment's Context as a parameter, which Fragment.getContext returns as null when the
 * fragment is not attached.
 */
private fun provideRewardsActionHandler(scope: Scope, context: Fragment) =
    RewardsActionHandler(
        context,
        scope.get {
            parametersOf(context.context)
        },
        scope.get<CommonTracker>()
    )

/**
 * The final dependency is resolved from the type declared by DocumentDownloader's last constructor
 * parameter.
 */
private fun provideDocumentDownloader(
    scope: Scope,
    activity: Activity,
    view: GrantPermissionView,
    documentDownloadListener: DocumentDownloadListener,
    fileIdentifier: DocumentFileIdentifier
) = DocumentDownloader(
    activity,
    view,
    documentDownloadListener,
    fileIdentifier,
    scope.get()
)
