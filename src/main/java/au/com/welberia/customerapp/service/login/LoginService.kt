/*
 * Runs a sign-in: it requests an access token, then fires four requests in parallel for customer
 * details, authorities, a contact record and a contact-history token. Each callback stores its
 * result in a shared manager and then calls awaitSuccessfulLogin, so whichever response arrives
 * last finishes the login. Customer details and authorities are required, and their first failure
 * cancels the data requests and reports one failure. The contact requests may fail without
 * blocking login. login must run first because it sets the lateinit callbacks that the other
 * methods invoke.
 */
package au.com.welberia.customerapp.service.login

import android.util.Log
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.core.datamodels.apigee.ApigeeToken
import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.core.datamodels.contact.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse
import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import au.com.welberia.customerapp.core.datamodels.customer.toDataModel
import au.com.welberia.customerapp.core.datamodels.customer.toDomainModel
import au.com.welberia.customerapp.core.datamodels.user.AccessToken
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.service.api.customerservice.CustomerService
import au.com.welberia.customerapp.service.api.customerservice.getAuthoritiesService
import au.com.welberia.customerapp.service.api.customerservice.getCustomerService
import au.com.welberia.customerapp.service.api.customerservice.postContactsService
import au.com.welberia.customerapp.service.api.oauthservice.OauthService
import au.com.welberia.customerapp.service.api.oauthservice.getBaseAuthenticateService
import au.com.welberia.customerapp.service.apigee.ApigeeService
import au.com.welberia.customerapp.service.apigee.getContactApigeeToken
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.exception.InvalidUserException
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

@Suppress("TooManyFunctions")
class LoginService : KoinComponent {

    private val userManager: UserManager by inject()
    private val authoritiesManager: AuthoritiesManager by inject()
    private val contactHistoryManager: ContactHistoryManager by inject()
    private val environmentConfigHelper: EnvironmentConfigHelper by inject()

    /**
     * Read from the environment config on first use, not when the service is constructed.
     */
    private val apiKey by lazy { environmentConfigHelper.config.apiKey }
    /**
     * The request fields are replaced on every attempt, so cancelLogin and awaitSuccessfulLogin
     * always see the latest attempt's requests.
     */
    private var customerDetailsService: CustomerService<DataCustomer>? = null
    private var authenticateService: OauthService<AccessToken>? = null
    private var authoritiesService: CustomerService<Authorities>? = null
    private var customerContactService: CustomerService<ContactResponse>? = null
    private var contactApigeeService: ApigeeService<ApigeeToken>? = null
    /**
     * Cleared in onGetAccessToken, so each new token starts a fresh attempt that can report its
     * own failure.
     */
    private var requiredRequestFailed = false

    // Customer details and authorities must have succeeded; the contact requests only need to have finished.
    private fun awaitSuccessfulLogin() {
        // Nothing happens until every check passes. For example, if authorities arrive while
        // customer details are still pending, this call does nothing, and the later
        // customer-details callback re-enters and completes the login.
        customerDetailsService?.apply {
            if (isRetrieved == true) {
                authoritiesService?.apply {
                    if (isRetrieved == true) {
                        customerContactService?.apply {
                            if (isRetrieved != null) {
                                contactApigeeService?.apply {
                                    if (isRetrieved != null) {
                                        try {
                                            // Any InvalidUserException thrown inside this block is
                                            // caught below and turned into an UNKNOWN_ERROR
                                            // failure.
                                            if (userManager.userDetails.authority == null) {
                                                // The one-argument overload is used here, so any
                                                // state_id in the error's context data is passed on.
                                                onLoginFailed(ServiceErrorType.UNKNOWN_ERROR)
                                            } else {
                                                // The user's own authority goes at index 0, ahead of
                                                // the entries appended by onGetAuthorities.
                                                authoritiesManager.authorities.add(
                                                    0,
                                                    userManager.userDetails
                                                        .authority!!
                                                )
                                                onSuccessfulLogin()
                                            }
                                        } catch (e: InvalidUserException) {
                                            e.printStackTrace()
                                            onLoginFailed(ServiceErrorType.UNKNOWN_ERROR, null)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned only by login, so a callback that runs before any login would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSuccessfulLogin: () -> Unit
    private lateinit var onLoginFailed: (ServiceErrorType, String?) -> Unit

    fun login(
        onSuccessfulLogin: () -> Unit,
        onLoginFailed: (ServiceErrorType, String?) -> Unit,
        username: String,
        password: String
    ) {
        this.onSuccessfulLogin = onSuccessfulLogin
        this.onLoginFailed = onLoginFailed
        // Stops every request from an earlier attempt before the new token request starts.
        cancelLogin()

        // A token failure goes straight to the caller's callback and skips the
        // requiredRequestFailed guard.
        authenticateService = getBaseAuthenticateService(
            onSuccess = ::onGetAccessToken,
            onFailed = ::onLoginFailed,
            username,
            password,
            apiKey = apiKey
        ).apply { runService() }
    }

    fun logout() {
        userManager.removeUser()
    }

    /**
     * Authorities are reset here so that a repeated login does not pile its entries onto the
     * previous list.
     */
    fun onGetAccessToken(accessToken: AccessToken) {
        accessToken.initialize()
        authoritiesManager.reset()
        requiredRequestFailed = false
        // All four requests start together with no set order. Only the Apigee request runs without
        // the access token.
        customerDetailsService = getCustomerService(
            onSuccess = { it.toDomainModel().onStoreUserDetails(accessToken) },
            onError = ::onRequiredRequestFailed
        ).also { it.runService(accessToken.accessToken) }

        authoritiesService = getAuthoritiesService(
            onSuccess = ::onGetAuthorities,
            onError = ::onRequiredRequestFailed
        ).also { it.runService(accessToken.accessToken) }

        customerContactService = postContactsService(
            onSuccess = ::onCreateContactIdFinished,
            onFailed = ::onContactCreationFailed
        ).also { it.runService(accessToken.accessToken) }

        // Shares the contact failure handler, so a missing Apigee token does not block login
        // either.
        contactApigeeService = getContactApigeeToken(
            onSuccess = ::onGetApigeeTokenFinished,
            onFailed = ::onContactCreationFailed
        ).also { it.runService() }
    }

    fun onGetApigeeTokenFinished(token: ApigeeToken) {
        contactHistoryManager.contactHistoryBearerToken = token.accessToken
        awaitSuccessfulLogin()
    }

    fun onContactCreationFailed(serviceErrorType: ServiceErrorType) {
        // Only logs the error, then still runs the completion check so the login is not left
        // waiting on this request.
        Log.d("view_utils", "Service error type: $serviceErrorType")
        awaitSuccessfulLogin()
    }

    fun onCreateContactIdFinished(response: Response<ContactResponse>) {
        val responseHeaders = response.headers()
        val authorizationResponse = responseHeaders["Contact-Authorization"]
        val contactId = response.body()?.contactId
        // Contact history is saved only when both the header and the contactId are present.
        // Otherwise it is skipped and login continues.
        if (authorizationResponse != null && contactId != null) {
            contactHistoryManager.setContactHistory(
                authorizationResponse,
                contactId,
                response.body()?.crodsPartyId,
                response.body()?.mdmPartyId
            )
        }
        awaitSuccessfulLogin()
    }

    fun onGetAuthorities(authorities: Authorities) {
        // Appends to the list that onGetAccessToken cleared at the start of this attempt.
        authoritiesManager.authorities.addAll(authorities.authorities)
        authoritiesManager.requestAccessContacts = authorities.requestAccessContacts?.toDomainModel()
        awaitSuccessfulLogin()
    }

    fun onLoginFailed(serviceErrorType: ServiceErrorType) {
        // A missing state_id, or one that is not a String, is passed on as null.
        val stateKey = serviceErrorType.contextData["state_id"] as? String
        onLoginFailed(serviceErrorType, stateKey)
    }

    private fun onRequiredRequestFailed(serviceErrorType: ServiceErrorType) {
        // When both required requests fail, only the first failure is reported.
        if (requiredRequestFailed) return
        requiredRequestFailed = true
        // Only the data requests: a later login's token request may already be running.
        customerDetailsService?.cancel()
        authoritiesService?.cancel()
        customerContactService?.cancel()
        contactApigeeService?.cancel()
        onLoginFailed(serviceErrorType)
    }

    /**
     * Saves the user before the completion check, because that check reads
     * userManager.userDetails.
     */
    private fun Customer.onStoreUserDetails(accessToken: AccessToken) {
        val user = User(accessToken.username, accessToken, this, null)
        this.authority?.let {
            // Gives the authority a data-model copy of this customer.
            it.customer = this.toDataModel()
        }
        userManager.user = user
        awaitSuccessfulLogin()
    }

    fun cancelLogin() {
        // Unlike onRequiredRequestFailed, this also cancels the token request.
        authenticateService?.cancel()
        customerDetailsService?.cancel()
        customerContactService?.cancel()
        authoritiesService?.cancel()
        contactApigeeService?.cancel()
    }
}
