/*
 * Decides where the edit-amendments flow goes and handles unprocessable service errors, publishing
 * each outcome as a LiveData event for the activity to act on. The activity first calls
 * setEditAmendmentDestination, which checks the ids and then chooses between the effective-date
 * screen, the start destination or a navigation action. When an unprocessable error arrives, the
 * ServiceError is stored and either a full-screen or a popup error is shown. The stored error then
 * supplies the tracking actions for later clicks, and the full-screen flag lets onBackPressed
 * close the flow.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceErrorScreenType
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.common.logging.ErrorLogger

class EditAmendmentsActivityViewModel(
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val tracker: CommonTracker,
    private val logger: ErrorLogger,
) : ViewModel() {
    /**
     * These three are plain MutableLiveData, so each keeps its last posted value and delivers it
     * again to any observer that attaches later.
     */
    private val _navigateToEffectiveDateScreen = MutableLiveData<Unit>()
    val navigateToEffectiveDateScreen = _navigateToEffectiveDateScreen.asLiveData()

    private val _startNavigationWithDestination = MutableLiveData<Int>()
    val startNavigationWithDestination = _startNavigationWithDestination.asLiveData()

    private val _navigateToDestination = MutableLiveData<Int>()
    val navigateToDestination = _navigateToDestination.asLiveData()

    private val _showUnprocessableExceptionDialog = SingleLiveEvent<ServiceError>()
    val showUnprocessableExceptionDialog: LiveData<ServiceError> =
        _showUnprocessableExceptionDialog.asLiveData()
    private val _showUnprocessableExceptionScreen = SingleLiveEvent<AppException.UnprocessableException>()
    val showUnprocessableExceptionScreen: LiveData<AppException.UnprocessableException> =
        _showUnprocessableExceptionScreen.asLiveData()

    private val _hideUnprocessableErrorState = SingleLiveEvent<Unit>()
    val hideUnprocessableErrorState: LiveData<Unit> = _hideUnprocessableErrorState.asLiveData()

    private val _closeAmendmentsFlow = SingleLiveEvent<Unit>()
    val closeAmendmentsFlow = _closeAmendmentsFlow.asLiveData()

    /**
     * Reading policyId or assetId before a call to setEditAmendmentDestination has passed its null
     * check throws UninitializedPropertyAccessException.
     */
    lateinit var policyId: String
        private set
    lateinit var assetId: String
        private set
    var assetType: String? = null
        private set
    var isFirstAmendment = false
        private set

    /**
     * Set only when a full-screen error is shown and cleared only by hideUnprocessableError;
     * onBackPressed reads it.
     */
    private var isFullScreenUnprocessableError = false
    private var _serviceError: ServiceError? = null

    // Destinations that are opened without asking for an effective date first
    private val destinationsWithNoEffectiveDate = listOf(EditAmendmentDestination.GST)

    fun setEditAmendmentDestination(
        startFlow: Boolean,
        policyId: String?,
        assetId: String?,
        assetType: String?,
        destination: EditAmendmentDestination,
    ) {
        // Reports a non-fatal error and closes the flow; for example, a null policyId with assetId
        // "A" gives the message "policyId is null, ", and if both are null it names both.
        if (policyId == null || assetId == null) {
            logger.report(
                TAG,
                IllegalStateException(
                    "${"policyId is null,".takeIf { policyId == null }.orEmpty()} " +
                            "${"assetId is null".takeIf { assetId == null }.orEmpty()}",
                ),
                true,
            )
            _closeAmendmentsFlow.postValue(Unit)
            return
        }
        // When continuing a flow that already has a policyId, a different id is reported and
        // ignored, leaving the state unchanged and posting no navigation.
        if (!startFlow && ::policyId.isInitialized && this.policyId != policyId) {
            logger.report(
                TAG,
                IllegalStateException("policyIds are not same"),
                true,
            )
            return
        }
        this.policyId = policyId
        this.assetId = assetId
        this.assetType = assetType
        isFirstAmendment = startFlow
        // The effective-date screen comes first only when no amendment authority is cached and the
        // destination is not GST. For example, GST with an empty cache and startFlow true posts
        // GST's startDestId.
        if (amendmentAuthorityCache.getAmendmentAuthority() == null &&
            destinationsWithNoEffectiveDate.contains(destination).not()
        ) {
            _navigateToEffectiveDateScreen.postValue(Unit)
        } else if (startFlow) {
            _startNavigationWithDestination.postValue(destination.startDestId)
        } else {
            _navigateToDestination.postValue(destination.navActionId)
        }
    }

    /**
     * Clears the cache only on a fresh creation, so an authority cached before a configuration
     * change survives the restore.
     */
    fun clearAmendmentAuthorityCache(isSavedInstanceStateNull: Boolean) {
        if (isSavedInstanceStateNull) {
            amendmentAuthorityCache.clearCache()
        }
    }

    fun handleUnprocessableError(unprocessableException: AppException.UnprocessableException) {
        // This overwrites the stored error even when data is null, in which case nothing is
        // tracked or shown.
        _serviceError = unprocessableException.data
        unprocessableException.data?.let { data ->
            data.onViewTracking?.let {
                tracker.trackAction(Action(it))
            }
            when (data.screenType) {
                ServiceErrorScreenType.FULLSCREEN -> {
                    isFullScreenUnprocessableError = true
                    _showUnprocessableExceptionScreen.postValue(unprocessableException)
                }
                ServiceErrorScreenType.POPUP -> {
                    _showUnprocessableExceptionDialog.postValue(data)
                }
            }
        }
    }

    fun hideUnprocessableError() {
        isFullScreenUnprocessableError = false
        _hideUnprocessableErrorState.postValue(Unit)
    }

    /**
     * Returns true to consume the back press only while a full-screen error is shown; it then
     * closes the flow as if the back-to-policy button were tapped.
     */
    fun onBackPressed(): Boolean {
        return if (isFullScreenUnprocessableError) {
            onClickBackToPolicyDetailsUnprocessableExceptionScreen()
            true
        } else {
            false
        }
    }

    fun onClickCallUsUnprocessableExceptionScreen() {
        handleClickCallUsTracking()
    }

    fun onClickBackToPolicyDetailsUnprocessableExceptionScreen() {
        // Tracks the first APP_LINK action of the stored error, if any, then closes the flow in
        // every case.
        _serviceError?.actions?.find {
            it.type == ActionType.APP_LINK
        }?.let {
            tracker.trackAction(it)
        }
        _closeAmendmentsFlow.postValue(Unit)
    }

    fun onCancelUnprocessableExceptionDialog() {
        _serviceError?.dismissTracking?.let {
            tracker.trackAction(Action(it))
        }
        _closeAmendmentsFlow.postValue(Unit)
    }

    fun onClickCallUsUnprocessableExceptionDialog() {
        handleClickCallUsTracking()
    }

    /**
     * Tracks only the first CALL action of the stored error; if no error has been stored, nothing
     * is tracked.
     */
    private fun handleClickCallUsTracking() {
        _serviceError?.actions?.find {
            it.type == ActionType.CALL
        }?.let {
            tracker.trackAction(it)
        }
    }
}
