/*
 * Declares the Koin definitions for the dashboard feature: the screen's view models, the use cases
 * they call, the dashboard repository and its cache, and a named IO dispatcher. Each get inside a
 * definition is resolved by type, plus a qualifier where one is given, only when that definition
 * is first built, so the order of declarations inside the block does not matter. The repository,
 * its cache and the local data provider are singles shared by every consumer. Each factory builds
 * a fresh object on every request, so building one view model builds a new chain of use cases that
 * all reach the same repository instance.
 */
@file:JvmName("DashboardModuleKt")

package au.com.welberia.customerapp.feature.dashboard.injection

import android.os.Build
import au.com.welberia.customerapp.feature.dashboard.injection.DispatcherType.IO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Any of these definitions can resolve only once this module is loaded into the Koin application.
 * A requested type with no matching definition fails when it is resolved, not when the module
 * loads.
 */
public val dashboardModule: Module = module {
  // The IO dispatcher that the repository and the claim tracker ask for by name.
  factory<CoroutineDispatcher>(named(IO)) { Dispatchers.IO }

  // One repository per Koin container, built lazily on first request because createdAtStart is
  // false. Every use case below that takes DashboardRepository gets this same object, so any state
  // it holds is shared across them.
  single<au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository>(
    qualifier = null,
    createdAtStart = false,
  ) Unit@ {
    // The dispatcher must be requested with named(IO), because an unqualified CoroutineDispatcher
    // lookup would not match the definition above. Both caches and the remote data source are
    // resolved by type with no qualifier.
    au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepositoryImpl(
        dashboardCache = get<au.com.welberia.customerapp.core.data.cache.DashboardCache>(null, null),
        notificationsCache = get<au.com.welberia.customerapp.core.data.cache.NotificationsCache>(
            null,
            null,
        ),
        dashboardRemoteDataSource = get<au.com.welberia.customerapp.core.network.DashboardRemoteDataSource>(null,
            null),
        appExceptionMapper = get<au.com.welberia.customerapp.core.data.AppExceptionMapper>(null, null),
        ioDispatcher = get<CoroutineDispatcher>(named(IO), null),
    )
  }

  // Kept as a single so the repository and any other holder of DashboardCache see the same
  // instance. A factory here would give each consumer its own separate cache.
  single<au.com.welberia.customerapp.core.data.cache.DashboardCache>(
    qualifier = null,
    createdAtStart = false,
  ) Unit@ {
    au.com.welberia.customerapp.core.data.cache.DashboardCache()
  }

  single<au.com.welberia.customerapp.feature.dashboard.domain.DashboardLocalDataProvider>(
    qualifier = null,
    createdAtStart = false,
  ) Unit@ {
    // Built once and shared; ResourceHelper and AuthoritiesManager are looked up by type when it
    // is first requested.
    au.com.welberia.customerapp.feature.dashboard.domain.DashboardLocalDataProviderImpl(
        resourceHelper = get<au.com.welberia.customerapp.common.data.ResourceHelper>(null, null),
        authoritiesManager = get<au.com.welberia.customerapp.service.user.AuthoritiesManager>(null, null),
    )
  }

  // A new view model on each request, holding its own state. The factory-made use cases it
  // receives are new as well, while the repository behind them stays the shared single.
  factory<au.com.welberia.customerapp.feature.dashboard.view.DashboardViewModel>(
    qualifier = null,
  ) Unit@ {
    au.com.welberia.customerapp.feature.dashboard.view.DashboardViewModel(
        getDashboardUseCase = get<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetDashboardUseCase>(null, null),
        getRoadsideAssistantStatusUsecase = get<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetRoadsideAssistStatusUseCase>(null, null),
        appSetting = get<au.com.welberia.customerapp.service.shareprefrences.AppSettingRepository>(null,
            null),
        getNotificationsUseCase = get<au.com.welberia.customerapp.feature.notificationsV2.domain.usecase.GetNotificationsUseCase>(null, null),
        shouldShowPushNotificationDialogUseCase = get<au.com.welberia.customerapp.feature.dashboard.domain.usecase.ShouldShowPushNotificationDialogUseCase>(null,
            null),
        dashboardLocalDataProvider = get<au.com.welberia.customerapp.feature.dashboard.domain.DashboardLocalDataProvider>(null,
            null),
        deepLinkManager = get<au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager>(null,
            null),
        tracking = get<au.com.welberia.customerapp.common.analytics.CommonTracker>(null, null),
        refreshHandler = get<au.com.welberia.customerapp.common.util.RefreshHandler>(null, null),
        analytics = get<au.com.welberia.customerapp.core.analytics.Analytics>(null, null),
        notificationFilter = get<au.com.welberia.customerapp.feature.notifications.domain.NotificationFilter>(null, null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.view.quickactions.QuickActionsViewModel>(
    qualifier = null,
  ) Unit@ {
    // Reads through its own GetQuickActionsUseCase, which wraps the shared repository, and reports
    // events through CommonTracker.
    au.com.welberia.customerapp.feature.dashboard.view.quickactions.QuickActionsViewModel(
        getQuickActionsUseCase = get<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetQuickActionsUseCase>(null,
            null),
        tracker = get<au.com.welberia.customerapp.common.analytics.CommonTracker>(null, null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.view.footer.FooterViewModel>(
    qualifier = null,
  ) Unit@ {
    // The parameter is named getQuickActionFooterUseCase, but it receives the GetFooterUseCase
    // definition declared below.
    au.com.welberia.customerapp.feature.dashboard.view.footer.FooterViewModel(
        getQuickActionFooterUseCase = get<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetFooterUseCase>(null,
            null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetDashboardUseCase>(
    qualifier = null,
  ) Unit@ {
    // Resolving this use case also builds fresh GetClaimTrackerDetailsUseCase and
    // GetPromotionImageListUseCase objects through their factories below, all wired to the same
    // DashboardRepository single.
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetDashboardUseCase(
        userDataRepository = get<au.com.welberia.customerapp.core.data.repository.UserDataRepository>(null,
            null),
        dashboardRepository = get<au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository>(null,
            null),
        notificationProcessor = get<au.com.welberia.customerapp.feature.notificationsV2.domain.NotificationsProcessor>(null,
            null),
        getClaimTrackerDetailsUseCase = get<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetClaimTrackerDetailsUseCase>(null,
            null),
        getPromotionImageListUseCase = get<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetPromotionImageListUseCase>(null,
            null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetClaimTrackerDetailsUseCase>(
    qualifier = null,
  ) Unit@ {
    // Bound to the GetClaimTrackerDetailsUseCase interface, so consumers must ask for that type
    // rather than the Impl. It takes the same named IO dispatcher as the repository.
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetClaimTrackerDetailsUseCaseImpl(
        dashboardRepository = get<au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository>(null,
            null),
        ioDispatcher = get<CoroutineDispatcher>(named(IO), null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.ViewNotificationUseCase>(
    qualifier = null,
  ) Unit@ {
    // Bound to the ViewNotificationUseCase interface. It takes AppSettingRepository, a different
    // type from the AppSettings requested by the push-dialog use case.
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.ViewNotificationUseCaseImpl(
        appSettings = get<au.com.welberia.customerapp.service.shareprefrences.AppSettingRepository>(null,
            null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetQuickActionsUseCase>(
    qualifier = null,
  ) Unit@ {
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetQuickActionsUseCase(
        dashboardRepository = get<au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository>(null,
            null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetRoadsideAssistStatusUseCase>(
    qualifier = null,
  ) Unit@ {
    // Draws on RoadsideAssistRepository from the roadside assist feature; DashboardViewModel
    // receives this use case as getRoadsideAssistantStatusUsecase.
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetRoadsideAssistStatusUseCase(
        roadsideAssistRepository = get<au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository>(null,
            null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetFooterUseCase>(
    qualifier = null,
  ) Unit@ {
    // Each request gets a new use case, but the data still comes from the shared repository.
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetFooterUseCase(
        dashboardRepository = get<au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository>(null,
            null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetPromotionImageListUseCase>(
    qualifier = null,
  ) Unit@ {
    // Also injected into GetDashboardUseCase, so the dashboard and any direct consumer use
    // separate instances over one repository.
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetPromotionImageListUseCase(
        dashboardRepository = get<au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository>(null,
            null),
    )
  }

  factory<au.com.welberia.customerapp.feature.dashboard.domain.usecase.ShouldShowPushNotificationDialogUseCase>(
    qualifier = null,
  ) Unit@ {
    // The API-level flag is evaluated each time this factory runs, and is true only below API 33
    // (TIRAMISU). On an API 31 device it is true; on API 33 or 34 it is false.
    au.com.welberia.customerapp.feature.dashboard.domain.usecase.ShouldShowPushNotificationDialogUseCase(
        appSettings = get<au.com.welberia.customerapp.service.shareprefrences.AppSettings>(null, null),
        pushNotificationManager = get<au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager>(null,
            null),
        shouldDialogBeShownByApiVersion = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU),
    )
  }
}
