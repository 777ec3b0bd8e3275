/*
 * Loads the next claim lodgement step from the service and turns it into a domain result, reading
 * and writing the step store around each call. Going out, the request carries the stored answers
 * for the current screen plus the user data last returned for its save key. Coming back, the
 * response is filled with stored field values, its user data is saved under a new key, and the
 * store is cleared when a category is added or a sub flow ends. HTTP error bodies are parsed into
 * claim-specific failures before any generic handling.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStepError
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementResponseMonitor
import au.com.welberia.customerapp.feature.claims.lodgement.data.service.ClaimLodgementService
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementActionType
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepRequest
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimStepScreen
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper.toConsentDataModel
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.service.api.gsonSingle
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Shared entry in lastResponseLodgementData, used outside sub flows and as the fallback when a
 * screen has no entry of its own.
 */
private const val DEFAULT_SAVE_KEY = "ClaimLodgementDataSaveKey"

/**
 * Repository handling the claim lodgement step. This repository interacts with
 * [ClaimLodgementService] to fetch/send data to the backend.
 */
class ClaimLodgementStepRepositoryImpl(
    private val claimLodgementService: ClaimLodgementService,
    private val claimLodgementStepStore: ClaimLodgementStepStore,
    private val claimLodgementResponseMonitor: ClaimLodgementResponseMonitor,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClaimLodgementStepRepository {

    /**
     * Method for clearing ClaimLodgementStepStore according to specific cases.
     */
    private fun clearItemsInStoreIfRequired(claimLodgementStepRequest: ClaimLodgementStepRequest) {
        // Only one case is handled: an ADD action with a non-empty category drops that policy's
        // stored items for the category.
        when {
            claimLodgementStepRequest.actionType == ClaimLodgementActionType.ADD &&
                !claimLodgementStepRequest.screenCategory.isNullOrEmpty() -> {
                claimLodgementStepStore.clearItemsByPolicyIdScreenCategory(claimLodgementStepRequest.policyId, claimLodgementStepRequest.screenCategory)
            }
        }

        // Runs independently of the ADD case, so one request can trigger both clears.
        if (claimLodgementStepRequest.isLastStepInSubFlow) {
            claimLodgementStepStore.clearSubFlowItems()
        }
    }

    /**
     * Returns the shared save key outside of a sub flow (and when storing the last step of a sub flow),
     * otherwise the given screen key.
     */
    private fun getSavedClaimLodgementDataKey(
        claimLodgementStepRequest: ClaimLodgementStepRequest,
        currentScreen: String,
        isRetrieveRequest: Boolean = false
    ): String {
        var key: String? = null
        // Example: a retrieve with isSubFlow and isLastStepInSubFlow both true fails both clauses
        // and gets currentScreen. The matching store call, with isRetrieveRequest false, gets
        // DEFAULT_SAVE_KEY instead.
        if ((!isRetrieveRequest && claimLodgementStepRequest.isLastStepInSubFlow) ||
            (!claimLodgementStepRequest.isSubFlow && !claimLodgementStepRequest.isLastStepInSubFlow)
        ) {
            key = DEFAULT_SAVE_KEY
        } else {
            key = currentScreen
        }
        return key
    }

    override suspend fun getClaimLodgementStep(
        claimLodgementRequest: ClaimLodgementStepRequest
    ): TaskResult<ClaimLodgementStep, AppException> {
        // Every exception thrown here, including those from mapping and from the monitor, goes to
        // handleException.
        return withContext(dispatcher) {
            try {
                // The consent screen has its own service call and request model, so the store
                // lookup and save-key logic below apply only to other screens.
                val response: DataClaimLodgementStep = if (claimLodgementRequest.currentScreen == ClaimStepScreen.Consent.screenId) {
                    claimLodgementService.getClaimConsent(claimLodgementRequest.toConsentDataModel())
                } else {
                    claimLodgementService.postNextLodgementScreen(
                        claimLodgementRequest.nextScreen ?: ClaimStepScreen.Undefined.screenId,
                        claimLodgementRequest.toDataModel(
                            claimLodgementStepStore.getItems(
                                claimLodgementRequest.policyId,
                                DataClaimLodgementScreenKey(
                                    claimLodgementRequest.screenCategory,
                                    claimLodgementRequest.screenOrdinal,
                                    claimLodgementRequest.currentScreen
                                )
                            )
                        ).apply {
                            // Uses the retrieve form of the key, so inside a sub flow the current
                            // screen's entry is tried first and the shared entry is the fallback.
                            val saveKey = getSavedClaimLodgementDataKey(claimLodgementRequest, claimLodgementRequest.currentScreen ?: DEFAULT_SAVE_KEY, true)
                            lodgeClaimUserData = claimLodgementStepStore.lastResponseLodgementData[saveKey]
                                ?: claimLodgementStepStore.lastResponseLodgementData[DEFAULT_SAVE_KEY]
                        }
                    )
                }

                // Mutates the caller's request object, so after the last sub flow step it is no
                // longer flagged as a sub flow.
                claimLodgementRequest.run {
                    if (isLastStepInSubFlow) {
                        isSubFlow = false
                    }
                }

                // Must run before updateWithSavedValues, which looks up stored values by
                // response.currentScreen; after a consent call those values come from the
                // MotorIncidentDetails screen.
                updateResponseIfRequired(claimLodgementRequest, response)
                updateWithSavedValues(claimLodgementRequest, response)

                // Stored under the next screen's key, or DEFAULT_SAVE_KEY, which is the key the
                // retrieve at 145 tries on the following request.
                val saveKey = getSavedClaimLodgementDataKey(claimLodgementRequest, claimLodgementRequest.nextScreen ?: DEFAULT_SAVE_KEY)
                updateResponseLodgementData(saveKey, response)

                // The store is cleared only after the saved values have been merged into the
                // response, and only on success; the monitor then checks the mapped domain step.
                TaskResult.Success(response.toDomainModel().apply { clearItemsInStoreIfRequired(claimLodgementRequest) }
                    .also(claimLodgementResponseMonitor::validateResponseForLodgementStep))
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    private fun handleException(e: Exception): TaskResult<ClaimLodgementStep, AppException> {
        try {
            // A null parse result falls through to handleApiException, as do non-HTTP errors and
            // responses with no error body.
            if (e is HttpException && e.response()?.errorBody() != null) {
                val errorData = e.response()?.errorBody()?.string()
                gsonSingle.fromJson(errorData, DataClaimLodgementStepError::class.java)?.toDomainModel()?.also {
                    return TaskResult.Failure(AppException.ClaimLodgementFailiureException(it.message, it.errorAction))
                }
            }
        } catch (w: JsonSyntaxException) {
            // Malformed JSON in the error body becomes an unknown API failure carrying the
            // parser's message.
            return TaskResult.Failure(AppException.UnknownApiException(w.message))
        }
        return handleApiException(e)
    }

    /**
     * A consent response is redirected so both its current and next screen point to
     * MotorIncidentDetails.
     */
    private fun updateResponseIfRequired(claimLodgementRequest: ClaimLodgementStepRequest, response: DataClaimLodgementStep) {
        if (claimLodgementRequest.currentScreen == ClaimStepScreen.Consent.screenId) {
            response.run {
                currentScreen = ClaimStepScreen.MotorIncidentDetails.screenId
                nextScreen = ClaimStepScreen.MotorIncidentDetails.screenId
            }
        }
    }

    private fun updateResponseLodgementData(saveKey: String, response: DataClaimLodgementStep) {
        // Replaces whatever the key held with this response's user data, so the next request's
        // lookup sees the latest value.
        claimLodgementStepStore.lastResponseLodgementData.remove(saveKey)
        claimLodgementStepStore.lastResponseLodgementData[saveKey] = response.lodgeClaimUserData
    }

    private fun updateWithSavedValues(claimLodgementRequest: ClaimLodgementStepRequest, response: DataClaimLodgementStep) {
        response.groups?.forEach { group ->
            group.fields.forEach { field ->
                if (field.fieldType == FieldType.FormInputRadio || field.fieldType == FieldType.FormInputDropDown) {
                    field.fields?.forEach { innerField ->
                        claimLodgementStepStore.getItems(
                            claimLodgementRequest.policyId,
                            DataClaimLodgementScreenKey(
                                claimLodgementRequest.screenCategory,
                                claimLodgementRequest.screenOrdinal,
                                response.currentScreen
                            )
                        )?.firstOrNull { it.fieldId == innerField.fieldId }?.let { savedData ->
                            field.value = savedData.value
                        }
                    }
                } else {
                    // Other fields are matched by their own fieldId; fields without one keep the
                    // value from the response.
                    if (!field.fieldId.isNullOrEmpty()) {
                        claimLodgementStepStore.getItems(
                            claimLodgementRequest.policyId,
                            DataClaimLodgementScreenKey(
                                claimLodgementRequest.screenCategory,
                                claimLodgementRequest.screenOrdinal,
                                response.currentScreen
                            )
                        )?.firstOrNull { it.fieldId == field.fieldId }?.let { savedData ->
                            field.value = savedData.value
                        }
                    }
                }
            }
        }
    }

    /**
     * A policy with no stored items yields an empty map rather than null.
     */
    override suspend fun getClaimLodgmentSavedDataByPolicyId(policyId: String) =
        claimLodgementStepStore.getItemsByPolicyId(policyId = policyId) ?: emptyMap()
}
