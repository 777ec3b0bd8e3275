/*
 * Boots the dependency-injection container for the whole app. startKoin takes the Application,
 * turns on Koin's debug logging, registers the Application as the Android context and loads the
 * modules gathered in allModules. allModules is one flat list that adds feature, core, network,
 * data and authentication modules onto a two-element starting list. It therefore holds the
 * definitions that any screen or service can resolve through Koin.
 */
package au.com.welberia.customerapp.injection

import android.app.Application
import au.com.welberia.customerapp.common.error.injection.errorModule
import au.com.welberia.customerapp.common.framework.appsettings.injection.appSettingsModule
import au.com.welberia.customerapp.common.framework.dynamicdata.injection.dynamicDataModule
import au.com.welberia.customerapp.common.framework.message.fullscreen.injection.fullScreenMessageModule
import au.com.welberia.customerapp.common.injection.ciamNetworkModule
import au.com.welberia.customerapp.core.analytics.injection.analyticsModule
import au.com.welberia.customerapp.core.data.injection.dataModule
import au.com.welberia.customerapp.core.datastore.injection.dataStoreModule
import au.com.welberia.customerapp.core.domain.injection.domainModule
import au.com.welberia.customerapp.core.network.injection.apiModule
import au.com.welberia.customerapp.core.network.injection.networkModule
import au.com.welberia.customerapp.core.ui.injection.uiModule
import au.com.welberia.customerapp.feature.authwebview.injection.webSessionModule
import au.com.welberia.customerapp.feature.branch.injection.branchModule
import au.com.welberia.customerapp.feature.chat.injection.chatModule
import au.com.welberia.customerapp.feature.claims.injection.claimsModule
import au.com.welberia.customerapp.feature.claims.lodgement.inject.claimLodgementModule
import au.com.welberia.customerapp.feature.common.injection.featureCommonModule
import au.com.welberia.customerapp.feature.common.selectlocation.injection.selectLocationModule
import au.com.welberia.customerapp.feature.customersupport.injection.customerSupportModule
import au.com.welberia.customerapp.feature.dashboard.injection.dashboardModule
import au.com.welberia.customerapp.feature.dataandprivacy.injection.dataAndPrivacyModule
import au.com.welberia.customerapp.feature.deeplink.injection.deepLinkModule
import au.com.welberia.customerapp.feature.feedback.injection.feedbackModule
import au.com.welberia.customerapp.feature.gethelp.getHelpModule
import au.com.welberia.customerapp.feature.more.injection.moreModule
import au.com.welberia.customerapp.feature.notifications.injection.notificationsModule
import au.com.welberia.customerapp.feature.outage.injection.outageModule
import au.com.welberia.customerapp.feature.payments.injection.nativePaymentsModule
import au.com.welberia.customerapp.feature.personaldetails.injection.personalDetailsModule
import au.com.welberia.customerapp.feature.policy.dynamicaction.injection.dynamicActionModule
import au.com.welberia.customerapp.feature.policy.injection.policyDataModule
import au.com.welberia.customerapp.feature.policy.injection.policyDomainModule
import au.com.welberia.customerapp.feature.policy.injection.policyModule
import au.com.welberia.customerapp.feature.policy.injection.policyUiModule
import au.com.welberia.customerapp.feature.prelogin.injection.preLoginModule
import au.com.welberia.customerapp.feature.rewards.activitystatement.injection.rewardsActivityStatementModule
import au.com.welberia.customerapp.feature.rewards.injection.rewardsDataModule
import au.com.welberia.customerapp.feature.rewards.injection.rewardsDomainModel
import au.com.welberia.customerapp.feature.rewards.injection.rewardsNetworkModule
import au.com.welberia.customerapp.feature.rewards.injection.rewardsUiModule
import au.com.welberia.customerapp.feature.rewards.offerdetail.injection.offerDetailsModule
import au.com.welberia.customerapp.feature.rewards.points.info.injection.rewardsPointsInfoModule
import au.com.welberia.customerapp.feature.roadsideassist.injection.roadsideAssistModule
import au.com.welberia.customerapp.injection.ciam.ciamAuthModule
import au.com.welberia.customerapp.injection.ciam.ciamCommonModule
import au.com.welberia.customerapp.injection.ciam.ciamLoginPreferencesModule
import database.db1Module
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Must run once per process, before any Koin lookup, usually from the Application's onCreate. The
 * global startKoin throws if a Koin context has already been started, so a second call fails
 * instead of reloading the modules.
 */
fun startKoin(application: Application) {
    startKoin {
        // Level.DEBUG makes Koin write its module-loading and definition messages to Logcat, which
        // helps show which definitions were loaded.
        androidLogger(Level.DEBUG)
        // Registering the Application lets definitions ask for androidContext() or an injected
        // Context or Application. Without it, any definition that needs a context fails when it is
        // resolved.
        androidContext(application)
        // Only modules in allModules become known to Koin. A type defined in a module left out of
        // the list fails with a missing-definition error where it is first injected, not here at
        // startup.
        modules(allModules)
    }
}

/**
 * Built with List plus: listOf supplies the first two modules, and each following + returns a new
 * list with the next module appended. Adding a module to the app means appending it to this chain.
 * The list is evaluated once, when this file's top-level properties are initialised, which happens
 * before startKoin reads it.
 */
val allModules = listOf(
    appModule,
    androidModule,
) +
        remoteDataSourceModule +
        chatModule +
        commonModule +
        commonAuthModule +
        errorModule +
        ciamAuthModule +
        ciamLoginPreferencesModule +
        ciamCommonModule +
        contactHistoryModule +
        branchModule +
        commonLoginPreferencesModule +
        personalDetailsModule +
        claimsModule +
        dynamicDataModule +
        dataAndPrivacyModule +
        deepLinkModule +
        rewardsNetworkModule +
        rewardsDataModule +
        rewardsDomainModel +
        policyDataModule +
        policyDomainModule +
        policyUiModule +
        policyModule +
        rewardsUiModule +
        offerDetailsModule +
        customerSupportModule +
        ciamNetworkModule +
        webSessionModule +
        onBoardingModule +
        featureCommonModule +
        notificationsModule +
        roadsideAssistModule +
        selectLocationModule +
        feedbackModule +
        dashboardModule +
        fullScreenMessageModule +
        moreModule +
        appSettingsModule +
        nativePaymentsModule +
        claimLodgementModule +
        preLoginModule +
        dynamicActionModule +
        rewardsActivityStatementModule +
        rewardsPointsInfoModule +
        analyticsModule +
        db1Module +
        dataModule +
        dataStoreModule +
        domainModule +
        apiModule +
        networkModule +
        dashboardModule +
        uiModule +
        getHelpModule +
        outageModule
