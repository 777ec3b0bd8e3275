package au.com.welberia.customerapp.feature.rewards

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.data.rewards.activitystatement.repository.ActivityStatementRepositoryImpl
import au.com.welberia.customerapp.core.data.rewards.aem.repository.AemMiscellaneousRepositoryImpl
import au.com.welberia.customerapp.core.data.rewards.aem.service.AemMiscellaneousService
import au.com.welberia.customerapp.core.data.rewards.mapper.RewardsExceptionMapper
import au.com.welberia.customerapp.core.data.rewards.offers.service.OffersService
import au.com.welberia.customerapp.core.data.rewards.profile.repository.ProfileRepositoryImpl
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.ActivityStatementConfig
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementQuickActionsUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domain.rewards.common.usecase.GetMiscellaneousContentUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOfferDetailsUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersDisclaimerUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.profile.GetRewardsProfileUseCaseImpl
import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import au.com.welberia.customerapp.core.network.service.rewards.ActivityStatementService
import au.com.welberia.customerapp.core.ui.common.UiResourceHelperImpl
import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCardMapper
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementPagingState
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementViewModel
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem
import au.com.welberia.customerapp.feature.rewards.common.CachedDataFlow
import au.com.welberia.customerapp.feature.rewards.common.RewardsEvents
import au.com.welberia.customerapp.feature.rewards.data.challenges.repository.ChallengesRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.AemChallengesService
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.ChallengesService
import au.com.welberia.customerapp.feature.rewards.data.consent.ConsentRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.offers.repository.OffersRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.profile.ProfileService
import au.com.welberia.customerapp.feature.rewards.data.registration.ConsentService
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetThemeItemListUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.SetChallengeCompleteUseCase
import au.com.welberia.customerapp.feature.rewards.domain.consent.GetShouldConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.ActivateOfferUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.DeleteDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.GetDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.GetRewardsEligibilityUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.ProfileManager
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import au.com.welberia.customerapp.feature.rewards.view.RewardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListViewModel
import au.com.welberia.customerapp.feature.rewards.view.content.ContentViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.ProfileState
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.Tabs
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.OfferDetailsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.toUiContent
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.OfferListViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.UiOfferListItem
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsViewModel
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.manager.CacheManagerClass
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppActivityDestination
import org.junit.Before
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeActivity
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreFragment
import au.com.welberia.customerapp.screenText
import org.koin.java.KoinJavaComponent.getKoin
import stubserver.StandIns
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.str
import java.lang.reflect.Proxy

/**
 * The rewards dashboard opened as the app opens it (points, an offer activated, the challenge list); then its points and tabs, the activity statement, browsing and activating an offer, the
 * challenge list, priority assist and a content page: each through its view model, wired as the rewards
 * Koin modules wire it, against the stand-in server's member, offers, challenges and AEM content.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDashboardJobsTest {
    private val store get() = StandIns.server!!.store
    private val views = mutableListOf<String>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val features = RemoteFeatureStatus(earnOffersEnabled = true, giftCardsAndPointsEnabled = true,
        isRewardsActivityStatementEnabled = true, reconsentedRewardsEnabled = false, rewardPriorityAssistEnabled = true)
    private val featureStatus = object : GetFeatureStatus { override fun getFeatureStatus() = features }
    private val errorLogger = object : ErrorLogger {
        override fun log(tag: String, message: String, throwable: Throwable?) = Unit
        override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
    }
    private val analytics = object : Analytics {
        override fun trackView(view: String) { views += view }
        override fun trackEvent(event: String) { views += event }
        override fun track(tracking: Tracking) = Unit
    }
    @Suppress("OVERRIDE_DEPRECATION")
    private val tracker = object : CommonTracker {
        override fun trackContactHistoryAction(contactHistoryAction: ContactHistoryAction) = Unit
        override fun trackContactHistoryAction(contactHistoryAction: ContactHistoryAction, params: Map<String, String>) = Unit
        override fun trackEvent(eventName: EventName) { views += eventName.name }
        override fun trackView(viewName: ViewName) { views += viewName.name }
        override fun trackAction(action: Action) = Unit
        override fun trackTrackableEntity(trackableEntity: TrackableEntity) = Unit
        override fun trackGenericEntity(genericEntity: GenericEntity) = Unit
        override fun trackTracking(tracking: Tracking) = Unit
        override fun trackOutcome(contactHistoryOutcome: ContactHistoryOutcome) = Unit
        override fun trackErrorViewOkEvent(appException: AppException) = Unit
        override val analyticScope: CoroutineScope = MainScope()
    }

    @Before
    fun start() {
        RewardsSignIn.startTheApp()
        RewardsSignIn.signIn()
    }

    private val offersRepository by lazy {
        OffersRepositoryImpl(getKoin().get<OffersService>(), AemResourceTransformer(""), errorLogger = errorLogger)
    }
    private val disclaimer by lazy {
        GetOffersDisclaimerUseCase(GetMiscellaneousContentUseCaseImpl(AemMiscellaneousRepositoryImpl(getKoin().get<AemMiscellaneousService>())))
    }
    private fun points() = runBlocking { getKoin().get<ProfileService>().getProfile().availablePointsBalance.toInt() }

    @Test
    fun `the dashboard opened the app's way shows the member's points, activates an offer and opens the challenge list`() {
        // As a rewards notification opens it from the app: a new app screen with the benefits destination.
        val start = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        AppActivity.startWithDestinations(start, arrayListOf(AppActivityDestination(nz.co.state.R.id.benefits_dest)))
        val dashboard = SignedInScreens.started()
        // The stand-in's status turns the rewards features on: the points tag, and the fuel offer to activate.
        val shown = SignedInScreens.waitFor(dashboard, "10% off fuel")
        assertTrue(shown.toString(), shown.containsAll(listOf("Member number 7000123", "5000 pts", "10% off fuel", "Free coffee", "Check your tyres")))

        dashboard.tap("10% off fuel")
        val offer = SignedInScreens.started()
        val details = SignedInScreens.waitFor(offer, "Activate offer")
        assertTrue(details.toString(), "Activate offer" in details)
        offer.tap("Activate offer")
        await({ screenText(offer) }) { store.offers.first { it.str("id") == "OFF1" }.str("memberActivationStatus") == "activated" }

        // The challenge preview's link opens the challenges: the theme's list with its pending challenge.
        val explore = (dashboard as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<RewardsDashboardExploreFragment>().single()
        RewardsSignIn.dropStartedScreens()
        explore.binding.challengePreview.linkButton.performClick()
        val challenges = SignedInScreens.started()
        assertTrue(challenges is ChallengeActivity)
        val list = SignedInScreens.waitFor(challenges, "Check your tyres")
        assertTrue(list.toString(), list.containsAll(listOf("Safe driving", "Check your tyres")))
    }

    @Test
    fun `with gift cards and points on, the dashboard has the member's points, and opens the Redeem tab only while they are on`() {
        val viewModel = RewardsDashboardViewModel(featureStatus, ProfileManager(getKoin().get<ProfileService>()), RewardsEvents(),
            GetShouldConsentUseCase(ConsentRepositoryImpl(getKoin().get<ConsentService>())),
            GetDestinationOfferIdUseCase(offersRepository), DeleteDestinationOfferIdUseCase(offersRepository), tracker)
        var profile: RewardResult<ProfileState>? = null
        viewModel.viewModelScope.launch { viewModel.profile.collect { profile = it } }
        await { viewModel.uiState.value is RewardResult.Success }
        val shown = (profile as RewardResult.Success).data
        assertEquals(5000, shown.points)
        assertEquals(true, viewModel.activityStatementEnabled.value)

        viewModel.onSelectRewardsNumber()
        assertEquals("7000123", viewModel.showRewardsNumberInfoPrompt.value)
        viewModel.handleTargetTabPosition(Tabs.Redeem.ordinal)
        assertEquals(Tabs.Redeem, viewModel.showTab.value?.first)

        features.isGiftCardsAndPointsEnabled = false
        viewModel.handleTargetTabPosition(Tabs.Redeem.ordinal)
        assertEquals(Unit, viewModel.showExplore.value)
        assertEquals(Tabs.Redeem.ordinal, viewModel.selectedTabPosition)
    }

    @Test
    fun `the activity statement shows the balance and the member's activity by day, newest first`() {
        val viewModel = ActivityStatementViewModel(SavedStateHandle(),
            GetRewardsProfileUseCaseImpl(ProfileRepositoryImpl(getKoin().get<au.com.welberia.customerapp.core.network.service.rewards.ProfileService>(),
                Dispatchers.IO, RewardsExceptionMapper(errorLogger), errorLogger)),
            GetActivityStatementUseCaseImpl(ActivityStatementRepositoryImpl(getKoin().get<ActivityStatementService>(), Dispatchers.IO,
                RewardsExceptionMapper(errorLogger), errorLogger), ActivityStatementConfig(10, "createdAt", "desc")),
            GetActivityStatementQuickActionsUseCaseImpl(), UiResourceHelperImpl(app), analytics)
        viewModel.getActivities()
        await { viewModel.pagingState.value == ActivityStatementPagingState.PaginationEnd && viewModel.headerInfo.value.title.isNotEmpty() }
        assertEquals("5000 pts", viewModel.headerInfo.value.title)
        val items = viewModel.activityItems.value
        assertEquals(2, items.count { it is UiActivityStatementItem.Date })
        val events = items.filterIsInstance<UiActivityStatementItem.Event>()
        assertEquals(listOf("Challenge completed", "Gift card", "Welcome bonus"), events.map { it.title })
        assertEquals(listOf("+200", "-1000", "+500"), events.map { it.points })
        assertFalse(viewModel.canLoadMore)
    }

    @Test
    fun `the offer list shows the offers, and activating an offer marks it activated on the server`() {
        val list = OfferListViewModel(GetOffersUseCaseImpl(offersRepository, featureStatus), disclaimer, UiErrorCardMapper(app), tracker)
        list.onInitialise(null)
        await { (list.offers.value as? RewardResult.Success)?.data?.any { it is UiOfferListItem.Offer } == true }
        val offers = (list.offers.value as RewardResult.Success).data.filterIsInstance<UiOfferListItem.Offer>().map { it.offer }
        assertEquals(listOf("10% off fuel", "Free coffee"), offers.map { it.title })
        assertTrue(views.contains("/rewards/offer-list-view-all"))

        // Tapping the first offer opens its details, where it is activated.
        val parent = OfferDetailsParentViewModel(SavedStateHandle(mapOf("offer_id" to offers[0].id)), GetOfferDetailsUseCase(offersRepository), disclaimer, tracker)
        parent.getOfferDetails()
        await { parent.showOfferDetails.value != null }
        assertEquals(OfferType.ACTIVATE, parent.showOfferDetails.value)
        val activate = ActivateOfferDetailsViewModel(parent, SavedStateHandle(), ActivateOfferUseCase(offersRepository), errorLogger,
            CacheManagerClass(), ConsentRepositoryImpl(getKoin().get<ConsentService>()), featureStatus, tracker)
        activate.checkStartReconsent()
        await { activate.showActivationSuccess.value != null }
        assertEquals("activated", store.offers.first { it.str("id") == "OFF1" }.str("memberActivationStatus"))
        assertEquals(5000, points())

        // Its FAQ opens as a content page.
        val faq = parent.offerDetails.faqs!!.first().toUiContent()
        val rewards = RewardsParentViewModel().apply { _content = faq }
        assertEquals("Which stations?", ContentViewModel(rewards).content.title)
    }

    @Test
    fun `the challenge list shows each theme's pending challenges, and a completed one moves to its done list`() {
        val repository = ChallengesRepositoryImpl(getKoin().get<AemChallengesService>(), AemResourceTransformer(""),
            getKoin().get<ChallengesService>(), Dispatchers.IO, CachedDataFlow())
        fun load(): ChallengeListViewModel {
            val viewModel = ChallengeListViewModel(SavedStateHandle(mapOf("themeId" to "T1")), GetThemeItemListUseCase(repository), tracker)
            viewModel.getThemeList()
            await { viewModel.themeList.value is RewardResult.Success }
            return viewModel
        }
        val list = load()
        val theme = (list.themeList.value as RewardResult.Success).data.single()
        assertEquals("Safe driving", theme.theme.name)
        assertEquals(listOf("CH1"), theme.pending.map { it.sku })
        assertEquals(0, list.getCurrentThemeTabPosition())

        runBlocking { SetChallengeCompleteUseCase(repository)("CH1") }
        val again = (load().themeList.value as RewardResult.Success).data.single()
        assertEquals(emptyList<String>(), again.pending.map { it.sku })
        assertEquals(listOf("CH1"), again.completed.map { it.sku })
    }

    @Test
    fun `priority assist offers the call while it is on, and shows it unavailable when it is off`() {
        fun open() = PriorityAssistDetailsViewModel(RewardsParentViewModel(),
            RewardsFeatureToggleUseCase(features, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthoritiesManager::class.java)) { _, _, _ -> null } as AuthoritiesManager,
                GetRewardsEligibilityUseCase(ProfileManager(getKoin().get<ProfileService>()), RewardsSessionContainer())), tracker)
        val on = open()
        ShadowLooper.idleMainLooper()
        assertEquals(false, on.showUnavailable.value)
        on.onClickCallButton()
        ShadowLooper.idleMainLooper()
        assertEquals("+61255501234", on.callNrma.value)

        features.isRewardPriorityAssistEnabled = false
        val off = open()
        ShadowLooper.idleMainLooper()
        assertEquals(true, off.showUnavailable.value)
        assertTrue(views.contains("/rewards/priority-assistance"))
    }
}
