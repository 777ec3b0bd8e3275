/*
 * Clears signed-in state on logout. It calls a common logout manager first, then resets the web
 * session, authorities and user session, and clears caches for notifications, rewards, amendments,
 * contact history, claims, roadside assist and payments. Refresh flags are set for the OAuth token
 * and notifications. Most steps run in the calling context. Roadside-assist clearing and the
 * payment counter reset are launched on the injected scope, so they may finish after logout
 * returns.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.LogoutManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.UserSessionManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.CommonLogoutManager
import au.com.welberia.customerapp.feature.login.session.domain.DeleteSessionIdUseCase
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManager
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailOnboardingRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeaturesRepository
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.ClearRoadsideAssistUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.websession.WebSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of [LogoutManager] for CIAM module.
 */
class CiamLogoutManager(
  private val commonLogoutManager: CommonLogoutManager,
  private val webSessionManager: WebSessionManager,
  private val authoritiesManager: AuthoritiesManager,
  private val userSessionManager: UserSessionManager,
  private val refreshHandler: RefreshHandler,
  private val amendmentAuthorityCache: AmendmentAuthorityCache,
  private val contactHistoryManager: ContactHistoryManager,
  private val deleteSessionIdUseCase: DeleteSessionIdUseCase,
  private val notificationsRepository: NotificationsRepository,
  private val featuresRepository: FeaturesRepository,
  private val hailOnboardingRepository: HailOnboardingRepository,
  private val clearRoadsideAssistUseCase: ClearRoadsideAssistUseCase,
  private val challengesRepository: ChallengesRepository,
  private val clearClaimLodgementUseCase: ClearClaimLodgementUseCase,
  private val giftCardsRepository: GiftCardsRepository,
  private val paymentSessionManager: PaymentSessionManager,
  private val coroutineScope: CoroutineScope
) : LogoutManager {

  /**
   * Adds nothing of its own and defers to the default endSession of LogoutManager.
   */
  override fun endSession() {
    super.endSession()
  }

  /**
   * Runs the shared logout first, then resets the state held by the CIAM-related managers and
   * caches.
   */
  override fun logout() {
    commonLogoutManager.logout()
    webSessionManager.reset()
    authoritiesManager.reset()
    userSessionManager.endSession()
    // Each call sets one refresh flag through the shared RefreshHandler, first for the OAuth token
    // and then for notifications.
    refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
    refreshHandler.setRefreshFlags(NotificationsRefreshType.NOTIFICATIONS)
    amendmentAuthorityCache.clearCache()
    contactHistoryManager.clear()
    deleteSessionIdUseCase.deleteSessionId()
    notificationsRepository.clearCache()
    featuresRepository.clearCache()
    hailOnboardingRepository.clearCache()
    challengesRepository.clearCache()
    giftCardsRepository.clearCache()

    // These two calls are launched, not awaited. They run on coroutineScope, so logout returns
    // before they complete, and any failure surfaces in that scope rather than here.
    coroutineScope.launch {
      clearRoadsideAssistUseCase()
      paymentSessionManager.resetCounter()
    }

    // This runs right after launch returns, so it can execute before the launched roadside and
    // payment clearing has finished.
    clearClaimLodgementUseCase.invoke()
  }
}
