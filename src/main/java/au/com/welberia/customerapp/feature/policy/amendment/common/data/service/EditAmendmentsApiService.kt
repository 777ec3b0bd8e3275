/*
 * Declares a Retrofit API for a draft policy amendment: coroutine calls that read and write each
 * section of the draft, such as vehicle details, sum insured, usage, drivers, excesses, finance,
 * address, optional covers, GST and document correspondence. Most sections pair a GET that loads
 * the draft values with a PUT that stores the edited object, and some add a POST to a validations
 * path. Every endpoint whose URL holds a change number also sends the session token header. The
 * effective-date, driver-excess lookup and correspondence calls send neither. A call declared with
 * a non-null return type throws when the response body is empty, a nullable one returns null
 * instead, and any non-2xx status throws.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.data.service

import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.data.model.DataAmendmentsCorrespondences
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.data.model.DataSummaryOfChangesAmendments
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.DataLender
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.EditFinancialProvidersResponse
import au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model.DataEditGST
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.model.DataEditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.model.DataEditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.model.EditVehicleAddressResponse
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.model.EditVehicleDetailsResponse
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataEditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.model.DataEditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.model.EffectiveDateResponse
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataDriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataExcessAmendments
import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails

import com.google.gson.internal.LinkedTreeMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Path names below must match a brace placeholder in the URL template exactly, or Retrofit rejects
 * the method the first time it parses it; getPolicyDetailsDraft binds its policy id to the literal
 * placeholder id instead of this constant.
 */
const val POLICY_ID = "policyId"
const val ASSET_ID = "assetId"
/**
 * The change number is bound to parameters called amendmentId in most methods, so the same value
 * fills the changeNumber segment of every per-section URL.
 */
const val CHANGE_NUMBER = "changeNumber"
const val ASSET_TYPE = "assetType"
/**
 * Same null rule as the asset type: a null effective date drops the effectiveDate key from the
 * query string.
 */
const val EFFECTIVE_DATE = "effectiveDate"
/**
 * Header name for the session token; Retrofit sends the supplied string as the header value
 * without changing it.
 */
const val X_IAG_AUTH_SESSION = "X-Iag-Auth-Session"

/**
 * Silences the static-analysis size rules for this interface, which holds one method per endpoint.
 */
@Suppress("LargeClass", "TooManyFunctions")
interface EditAmendmentsApiService {
    /**
     * Vehicle details use one model as both request and response: GET loads it, POST to the
     * validations path checks an edited copy, and PUT stores it, each returning null on an empty
     * body.
     */
    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/vehicle-details")
    suspend fun getEditVehicleDetails(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
    ): EditVehicleDetailsResponse?

    @POST("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/vehicle-details/validations")
    suspend fun postEditVehicleDetails(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: EditVehicleDetailsResponse
    ): EditVehicleDetailsResponse?

    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/vehicle-details")
    suspend fun putEditVehicleDetails(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: EditVehicleDetailsResponse
    ): EditVehicleDetailsResponse?

    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/motor-sum-insured")
    suspend fun getEditMotorSumInsured(
        @Path(POLICY_ID) policyId: String?,
        @Path(ASSET_ID) assetId: String?,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String
    ): DataEditMotorSumInsured

    /**
     * The ids are typed nullable here and in the GET above, but Retrofit throws
     * IllegalArgumentException for a null path value, so both calls still need a non-null policyId
     * and assetId.
     */
    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/motor-sum-insured")
    suspend fun putEditMotorSumInsured(
        @Path(POLICY_ID) policyId: String?,
        @Path(ASSET_ID) assetId: String?,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataEditMotorSumInsured
    ): DataEditMotorSumInsured

    /**
     * Loads the usage section of the draft; the non-null return means an empty body throws rather
     * than yielding null.
     */
    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/vehicle-usages")
    suspend fun getEditVehicleUsage(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String
    ): DataEditVehicleUsage

    /**
     * Stores the edited usage with PUT and receives the same model back.
     */
    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/vehicle-usages")
    suspend fun saveEditVehicleUsage(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataEditVehicleUsage
    ): DataEditVehicleUsage

    /**
     * Get the amendment authority from the effective date
     */
    @PUT("policy/v3/policies/{policyId}/amendments/effective-date")
    suspend fun generateAmendmentAuthority(
        @Path(POLICY_ID) policyId: String,
        @Body body: EffectiveDateResponse
    ): DataAmendmentAuthority?

    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/drivers")
    suspend fun getEditVehicleDrivers(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String
    ): DataEditVehicleDrivers

    /**
     * Sends the whole drivers model with PUT, so the body must carry the full driver list rather
     * than one change.
     */
    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/drivers")
    suspend fun putEditVehicleDrivers(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataEditVehicleDrivers
    ): DataEditVehicleDrivers

    /**
     * Posts a single driver to the add/validations path and gets the same model back, separate
     * from the full-list PUT above.
     */
    @POST("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/drivers/add/validations")
    suspend fun postAddDriver(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataAddDriver
    ): DataAddDriver

    /**
     * Excess values can vary by asset type, passed as an optional query; with a null assetType the
     * request goes out without that key.
     */
    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/excesses")
    suspend fun getExcessAmendments(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Query(ASSET_TYPE) assetType: String?,
        @Header(X_IAG_AUTH_SESSION) token: String,
    ): DataExcessAmendments

    /**
     * Saves excesses with the same optional assetType query as the GET, sending and receiving the
     * same model.
     */
    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/excesses")
    suspend fun saveExcessAmendments(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Query(ASSET_TYPE) assetType: String?,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataExcessAmendments
    ): DataExcessAmendments

    /**
     * Reads the finance section; the response is nullable, so an empty body gives null.
     */
    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/finance")
    suspend fun getFinancialProviders(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String
    ): EditFinancialProvidersResponse?

    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/finance")
    suspend fun saveFinancialProviders(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataLender
    ): EditFinancialProvidersResponse?

    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/vehicle-address")
    suspend fun getEditVehicleAddress(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
    ): EditVehicleAddressResponse

    /**
     * Stores the edited address; unlike the GET above, which throws on an empty body, this PUT
     * returns null in that case.
     */
    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/vehicle-address")
    suspend fun putEditVehicleAddress(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: EditVehicleAddressResponse
    ): EditVehicleAddressResponse?

    @GET("policy/v3/policies/{policyId}/amendments/effective-date")
    suspend fun getEffectiveDate(
        @Path(POLICY_ID) policyId: String
    ): EffectiveDateResponse?

    @GET("policy/v3/policies/{id}/changes/{changeNumber}/details")
    suspend fun getPolicyDetailsDraft(
        @Path("id") policyId: String,
        @Path(CHANGE_NUMBER) changeNumber: String,
        @Query("customer") customer: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
    ): DataPolicyDetails

    /**
     * Looks up driver excess for an asset without a change number or session header; origin and
     * effectiveDate are each dropped from the query when null.
     */
    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/calculate-driver-excess")
    suspend fun getDriverExcess(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Query("origin") origin: String?,
        @Query(EFFECTIVE_DATE) effectiveDate: String?,
    ): DataDriversExcess

    /**
     * Sends the excess model to the calculation path under a change number and gets back a
     * driver-excess result, a different type from the request body.
     */
    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/calculate-driver-excess")
    suspend fun putDriverExcess(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Query(ASSET_TYPE) assetType: String?,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataExcessAmendments,
    ): DataDriversExcess

    /**
     * Loads the optional covers of the draft for one asset.
     */
    @GET("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/optional-covers")
    suspend fun getOptionalBenefits(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
    ): DataEditOptionalBenefits

    /**
     * Saves optional covers with PUT, sending and receiving the same model.
     */
    @PUT("policy/v3/policies/{policyId}/assets/{assetId}/amendments/{changeNumber}/optional-covers")
    suspend fun putOptionalBenefits(
        @Path(POLICY_ID) policyId: String,
        @Path(ASSET_ID) assetId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataEditOptionalBenefits,
    ): DataEditOptionalBenefits

    /**
     * Reads the summary of changes for the whole amendment, keyed by policy and change number with
     * no asset segment.
     */
    @GET("policy/v3/policies/{policyId}/amendments/{changeNumber}")
    suspend fun getPolicyAmendments(
        @Path(POLICY_ID) policyId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
    ): DataSummaryOfChangesAmendments

    /**
     * Posts to the same path as the summary GET; the body defaults to a bare object with no
     * fields, so callers can make the call without building a payload.
     */
    @POST("policy/v3/policies/{policyId}/amendments/{changeNumber}")
    suspend fun postPolicyAmendments(
        @Path(POLICY_ID) policyId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: Any = Any(),
    ): DataAmendmentsSuccess

    /**
     * Returns the correspondence data as an untyped map, so its keys and values reach the caller
     * as parsed JSON without a model class.
     */
    @GET("policy/v3/policies/{policyId}/amendments/correspondences")
    suspend fun getCorrespondenceAmendment(
        @Path(POLICY_ID) policyId: String,
        @Query("origin") origin: String?,
        @Query(EFFECTIVE_DATE) effectiveDate: String?,
    ): LinkedTreeMap<String, Any?>

    /**
     * Takes the untyped map, such as one returned by the GET above, and returns the typed
     * correspondence model from the validations path.
     */
    @POST("policy/v3/policies/{policyId}/amendments/correspondences/validations")
    suspend fun validateCorrespondenceAmendment(
        @Path(POLICY_ID) policyId: String,
        @Body body: LinkedTreeMap<String, Any?>
    ): DataAmendmentsCorrespondences

    /**
     * Saves the same untyped map with PUT; as with the GET, null origin or effectiveDate values
     * are left out of the query.
     */
    @PUT("policy/v3/policies/{policyId}/amendments/correspondences")
    suspend fun putCorrespondenceAmendment(
        @Path(POLICY_ID) policyId: String,
        @Body body: LinkedTreeMap<String, Any?>,
        @Query("origin") origin: String?,
        @Query(EFFECTIVE_DATE) effectiveDate: String?,
    ): DataAmendmentsCorrespondences

    /**
     * GST is read per amendment, with no asset segment in the path.
     */
    @GET("policy/v3/policies/{policyId}/amendments/{changeNumber}/gst")
    suspend fun getGST(
        @Path(POLICY_ID) policyId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String
    ): DataEditGST

    /**
     * Stores the edited GST model for the amendment and receives the same model back.
     */
    @PUT("policy/v3/policies/{policyId}/amendments/{changeNumber}/gst")
    suspend fun putGST(
        @Path(POLICY_ID) policyId: String,
        @Path(CHANGE_NUMBER) amendmentId: String,
        @Header(X_IAG_AUTH_SESSION) token: String,
        @Body body: DataEditGST
    ): DataEditGST
}
