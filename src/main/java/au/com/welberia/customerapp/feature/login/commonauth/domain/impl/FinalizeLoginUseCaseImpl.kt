/*
 * Completes a sign-in once an access token exists. It checks the token and, when the SSO cookie
 * feature flag is on, a device secret, then primes contact history, the authorities manager and
 * the user session before loading the customer. execute drives the whole flow, and fetchCustomer
 * and onCustomerFetched then store the user, update login preferences, rebuild the authority list
 * and start follow-up calls in a fixed order. Failures of the contact, bearer-token and authority
 * calls are dropped, while token or customer failures end the login with a ServiceErrorType. The
 * Boolean success value says whether login preferences should be shown or migrated.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain.impl

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.error.mapToServiceErrorType
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.core.datamodels.contact.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse
import au.com.welberia.customerapp.core.datamodels.customer.toDataModel
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.feature.contacthistory.domain.usecase.GetApigeeTokenUseCase
import au.com.welberia.customerapp.feature.contacthistory.domain.usecase.PostContactsUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetAuthoritiesUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.IsNewUserLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.model.AuthCredentials
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetUserUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.SetNewRelicUserIdUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.UserSessionManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.login.session.domain.GenerateSessionIdUseCase
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetCustomerUseCase
import au.com.welberia.customerapp.feature.rewards.domain.common.usecase.GetRewardsAppInfoUseCase
import au.com.welberia.customerapp.repository.TokenRepository
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.common.logging.ErrorLogger
import retrofit2.Response

class FinalizeLoginUseCaseImpl(
    private val tokenRepository: TokenRepository,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val userManager: UserManager,
    private val isNewUserLoginUseCase: IsNewUserLoginUseCase,
    private val pushNotificationManager: PushNotificationManager,
    private val loginPreferencesRepository: LoginPreferencesRepository,
    private val errorLogger: ErrorLogger,
    private val authoritiesManager: AuthoritiesManager,
    private val stepNavigator: StepNavigator,
    private val postContactsUseCase: PostContactsUseCase,
    private val contactHistoryManager: ContactHistoryManager,
    private val getApigeeTokenUseCase: GetApigeeTokenUseCase,
    private val getAuthoritiesUseCase: GetAuthoritiesUseCase,
    private val userSessionManager: UserSessionManager,
    private val resetUserUseCase: ResetUserUseCase,
    private val generateSessionId: GenerateSessionIdUseCase,
    private val getRewardsAppInfoUseCase: GetRewardsAppInfoUseCase,
    private val getFeatureStatus: GetFeatureStatus,
    private val getCredentialsUseCase: GetCredentialsUseCase,
    private val getOathProviderUseCase: GetOathProviderUseCase,
    private val setNewRelicUserIdUseCase: SetNewRelicUserIdUseCase,
    private val tracker: CommonTracker,
) : FinalizeLoginUseCase {

    companion object {
        private const val TAG = "FinalizeLoginUseCase"
    }

    /**
     * Returns Failure(INVALID_TOKEN) when no access token can be read, or when a device secret is
     * required but missing, in which case the SSO logout event is tracked first. Otherwise the
     * setup steps run in sequence and the customer fetch decides the result.
     */
    override suspend fun execute(): TaskResult<Boolean, ServiceErrorType> {
        val tokenResult = tokenRepository.getAccessToken()

        return when (tokenResult) {
            is TaskResult.Success -> {
                if (getDeviceSecretRequired() && getDeviceSecretUnavailable()) {
                    tracker.trackEvent(EventName.USER_LOGGED_OUT_SSO)
                    TaskResult.Failure(ServiceErrorType.INVALID_TOKEN)
                } else {
                    // Contact history is cleared before the new contact and bearer token are
                    // stored, so values from a previous login do not carry over when either call
                    // fails.
                    contactHistoryManager.clear()
                    callContactsService(tokenResult.item.accessToken)
                    callApigeeService()
                    authoritiesManager.reset()
                    userSessionManager.startSession()
                    fetchCustomer(tokenResult.item)
                }
            }

            is TaskResult.Failure -> TaskResult.Failure(ServiceErrorType.INVALID_TOKEN)
        }
    }

    /**
     * Only an explicit true flag makes the device secret mandatory; false or null skips the check.
     */
    private fun getDeviceSecretRequired(): Boolean =
        getFeatureStatus.getFeatureStatus().isNewCiamSsoCookiesEnabled == true

    /**
     * A null, empty or whitespace-only secret counts as unavailable.
     */
    private fun getDeviceSecretUnavailable(): Boolean =
        getCredentialsUseCase.execute().deviceSecret.isNullOrBlank()

    /**
     * Receives the access token from execute; a failed post leaves contact history in its cleared
     * state.
     */
    private suspend fun callContactsService(idToken: String) {
        val response = postContactsUseCase.postContact(idToken)
        if (response is TaskResult.Success) setContactHistoryManager(response.item)
    }

    /**
     * Stores the returned access token as the contact-history bearer token; on failure the field
     * is left untouched.
     */
    private suspend fun callApigeeService() {
        val response = getApigeeTokenUseCase.getApigeeToken()
        if (response is TaskResult.Success) {
            contactHistoryManager.contactHistoryBearerToken = response.item.accessToken
        }
    }

    /**
     * Appends the fetched authorities after the customer's own authority that updateAuthorities
     * placed at index 0, and copies the contacts, alert and webchat values. A failure leaves the
     * manager unchanged.
     */
    private suspend fun callGetAuthorities(idToken: String) {
        with(getAuthoritiesUseCase.execute(idToken)) {
            if (this is TaskResult.Success) {
                val authorities = item

                authoritiesManager.requestAccessContacts = authorities.requestAccessContacts?.toDomainModel()
                authoritiesManager.authorities.addAll(authorities.authorities)
                authoritiesManager.alert = authorities.alert
                authoritiesManager.webchatAction = authorities.webchatAction
            }
        }
    }

    /**
     * Looks up the customer by the id held in authoritiesManager; a failed lookup is mapped to a
     * ServiceErrorType and becomes the login result.
     */
    private suspend fun fetchCustomer(authCredentials: AuthCredentials): TaskResult<Boolean, ServiceErrorType> =
        when (val result = getCustomerUseCase(authoritiesManager.customerId)) {
            is TaskResult.Success -> onCustomerFetched(
                customer = result.item,
                authCredentials = authCredentials
            )
            is TaskResult.Failure -> TaskResult.Failure(result.error.mapToServiceErrorType())
        }

    /**
     * Always returns Success. The new-user check runs before the user is stored, and the authority
     * list is reset and seeded before callGetAuthorities appends to it.
     */
    private suspend fun onCustomerFetched(
        customer: Customer,
        authCredentials: AuthCredentials
    ): TaskResult.Success<Boolean, ServiceErrorType> {

        val user = buildUser(customer, authCredentials.oauthPlatformUniqueId)
        val isNewUser = isNewUserLoginUseCase(
            user
        )

        // When isNewUserLoginUseCase reports a new user, the reset runs before the new user is
        // assigned to userManager.
        if (isNewUser) {
            resetUserUseCase.resetUser()
        }

        val customerId = customer.customerId
        setNewRelicUserIdUseCase(customerId)

        userManager.user = user
        // Runs after userManager.user is set and receives the same User instance.
        maybeEnablePushNotifications(user)

        // Incremented on every successful customer fetch, before the preference check at the end
        // reads repository state.
        loginPreferencesRepository.incrementLoginCount()

        // reset this every log in
        authoritiesManager.reset()
        // Must follow the reset so the customer's authority heads a fresh list.
        updateAuthorities(customer)

        // The current OAuth provider type is recorded as the last login auth type.
        val oauthProviderType = getOathProviderUseCase()
        loginPreferencesRepository.setLastLoginAuthType(oauthProviderType)

        generateSessionId.generateId()

        // Uses the access token from the credentials returned by the token repository.
        callGetAuthorities(authCredentials.accessToken)

        stepNavigator.initialize()

        getRewardsAppInfoUseCase()

        // Example: a returning user with no easy-login prompt pending yields false, while a new
        // user yields true whatever the stored preference says.
        val shouldMigrateLoginPref =
            isNewUser || loginPreferencesRepository.shouldShowEasyLoginPreferencesOnLogin()

        return TaskResult.Success(shouldMigrateLoginPref)
    }

    /**
     * Stores contact history only when the response has a Contact-Authorization header and a body
     * with a contactId; the crods and mdm party ids may be null. Without the header or contactId
     * nothing is stored.
     */
    private fun setContactHistoryManager(contactResponse: Response<ContactResponse>) {
        contactResponse.headers()["Contact-Authorization"]?.let { token ->
            contactResponse.body()?.contactId?.let { contactId ->
                contactHistoryManager.setContactHistory(
                    token,
                    contactId,
                    contactResponse.body()?.crodsPartyId,
                    contactResponse.body()?.mdmPartyId
                )
            }
        }
    }

    /**
     * Attaches the customer's data model to its authority, then inserts the authority from
     * userManager.userDetails at index 0 so it leads the list; that authority must be non-null or
     * the !! throws.
     */
    private fun updateAuthorities(customer: Customer) {
        customer.authority?.customer = customer.toDataModel()
        authoritiesManager.authorities.add(0, userManager.userDetails.authority!!)
    }

    /**
     * Catches every Throwable so a push-registration problem is logged under TAG and does not
     * abort the login.
     */
    private fun maybeEnablePushNotifications(user: User) {
        try {
            pushNotificationManager.enablePushNotificationsForLoggedInUser(user)
        } catch (e: Throwable) {
            errorLogger.log(TAG, "Unable to enable Push notifications", e)
        }
    }

    /**
     * Builds the User from the customer's email, the customer itself and the OAuth platform id,
     * which may be null.
     */
    private fun buildUser(
        customer: Customer,
        oauthPlatformUniqueId: String?,
    ) = User(customer.email, null, customer, oauthPlatformUniqueId)
}
