/*
 * Builds one-shot ApiService jobs for the claims endpoints of ClaimClient. ClaimService holds the
 * shared behaviour: it gets the Retrofit ClaimClient from Koin and maps HTTP 401 to TOKEN_EXPIRED
 * and any other code to UNKNOWN_ERROR. Each factory returns an anonymous subclass whose getCall
 * builds the matching Call from the access token that ApiService passes in. The onSuccess and
 * onFailed callbacks pass straight through to ApiService.
 */
package au.com.welberia.customerapp.feature.claims.common.data.service

import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicies
import au.com.welberia.customerapp.core.datamodels.claim.Claims
import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Response

/**
 * Base Claim service class
 */
abstract class ClaimService<T>(
    onSuccess: (T) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    runInBackground: Boolean = false
) : ApiService<T>(onSuccess, onFailed, true, runInBackground) {
    /**
     * Resolved lazily from Koin on first access, so a ClaimClient binding must be registered
     * before any getCall runs.
     */
    val claimClient : ClaimClient by inject()

    override fun translateError(response: Response<T>): ServiceErrorType {
        return when (response.code()) {
            // Only 401 is told apart, and every other code, whether 4xx or 5xx, becomes
            // UNKNOWN_ERROR.
            401 -> ServiceErrorType.TOKEN_EXPIRED

            else -> ServiceErrorType.UNKNOWN_ERROR
        }
    }
}

/**
 * Utility function to create the Retrofit API service
 */
fun getCurrentClaimsService(
    onSuccess: (Claims) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?
): ClaimService<Claims> {
    return object : ClaimService<Claims>(onSuccess, onFailed) {
        override fun getCall(accessToken: String?): Call<Claims> {
            // Current claims include current and draft but exclude finished; a null customer id
            // makes Retrofit leave that query out.
            return claimClient.getClaims(
                accessToken!!,
                true,
                false,
                true,
                this.getCustomerId()
            )
        }

    }
}

/**
 * Utility function to create the Retrofit API service
 */
fun getAllClaimsService(onSuccess: (Claims) -> Unit, onFailed: ((ServiceErrorType) -> Unit)?): ClaimService<Claims> {
    return object : ClaimService<Claims>(onSuccess, onFailed) {
        override fun getCall(accessToken: String?): Call<Claims> {
            // This is the same request as the current-claims service except that includeFinished
            // is true, so all three flags are on.
            return claimClient.getClaims(
                accessToken!!,
                true,
                true,
                true,
                this.getCustomerId()
            )
        }

    }
}

/**
 * Utility function to create the Retrofit API service
 */
fun getClaimPoliciesService(
    origin: String? = null,
    onSuccess: (ClaimPolicies) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?
): ClaimService<ClaimPolicies> {
    return object : ClaimService<ClaimPolicies>(onSuccess, onFailed) {
        override fun getCall(accessToken: String?): Call<ClaimPolicies> {
            // origin is captured from the factory argument, and if it is null Retrofit omits the
            // query.
            return claimClient.getClaimPolicies(
                accessToken!!,
                this.getCustomerId(),
                origin
            )
        }

    }
}


/**
 * Utility function to create the Retrofit API service
 */
fun deleteClaimService(
    claimNumber : String,
    onSuccess: (Unit) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?
): ClaimService<Unit> {
    return object : ClaimService<Unit>(onSuccess, onFailed) {
        override fun getCall(accessToken: String?): Call<Unit> {
            return claimClient.deleteClaim(
                accessToken!!,
                claimNumber
            )
        }

    }
}

/**
 * Utility function to call getClaimsByPolicyNumber
 */
fun getClaimsByPolicyNumberService(
    policyId: String,
    onSuccess: (Claims) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?
): ClaimService<Claims> {
    return object : ClaimService<Claims>(onSuccess, onFailed) {
        override fun getCall(accessToken: String?): Call<Claims> {
            return claimClient.getClaimsByPolicyNumber(
                accessToken!!,
                policyId
            )
        }
    }
}
