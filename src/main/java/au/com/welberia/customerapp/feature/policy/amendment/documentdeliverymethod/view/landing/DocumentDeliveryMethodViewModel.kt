/*
 * Drives a screen for changing how a policy's documents are delivered: by email or post, plus the
 * mailing address and email address. Calling load() fetches the delivery configuration, stores it,
 * and keeps the Inputs returned by postTo(uiModel) as a baseline. The setters then update uiModel,
 * and setMailingAddress also stores the chosen Address. onSaveClicked sends the stored raw
 * response and the current inputs through the update use case, then reports the outcome through
 * screenState. documentDeliveryConfig is lateinit, so saving, the toggle checks and
 * getAddressNotFoundAction need a successful loadData first.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethod
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethodValidation
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase.GetDocumentDeliveryMethodUseCase
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase.UpdateDocumentDeliveryMethodUseCase
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase.ValidateDocumentDeliveryEmailUseCase
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.DocumentDeliveryMethodOrigin
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model.DocumentDeliveryUiModel
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model.postTo
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DocumentDeliveryMethodViewModel(
    val policyId: String,
    val uiModel: DocumentDeliveryUiModel = DocumentDeliveryUiModel(),
    val effectiveDate: String?,
    val originFromActionParameter: String?,
    private val refreshHandler: RefreshHandler,
    private val origin: DocumentDeliveryMethodOrigin?,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val getDataUseCase: GetDocumentDeliveryMethodUseCase,
    private val validateEmailUseCase: ValidateDocumentDeliveryEmailUseCase,
    private val updateDataUseCase: UpdateDocumentDeliveryMethodUseCase,
    private val tracker: PolicyTracker
) : ViewModel() {

    /**
     * Baseline that safeExit compares against. It stays null until a load succeeds, and while it
     * is null safeExit exits without asking.
     */
    private var defaultInputs: Inputs? = null

    /**
     * Reading this before loadData succeeds throws UninitializedPropertyAccessException, for
     * example from isEmailPrefToggled or requestUpdate after a failed load.
     */
    private lateinit var documentDeliveryConfig: DocumentDeliveryMethod

    /**
     * Holds the save in progress so that a repeated click cancels the earlier request before
     * starting a new one.
     */
    private var savingJob: Job? = null

    /**
     * Exposed read-only and written through asMutable(). It starts in Loading so the view shows
     * progress before load() runs.
     */
    val screenState: LiveData<DocumentDeliveryScreenState> =
        MutableLiveData<DocumentDeliveryScreenState>(DocumentDeliveryScreenState.Loading)

    /**
     * Single events, so a posted dialog or exit is delivered once rather than replayed after a
     * configuration change.
     */
    val showSafeExitDialog: LiveData<Unit> = SingleLiveEvent<Unit>()

    val doExit: LiveData<Unit> = SingleLiveEvent<Unit>()

    /**
     * True when the loaded selection differs from the UI value. For example, loaded true and UI
     * false gives true; both null gives false; a missing loaded toggle and a UI value of true also
     * gives true.
     */
    private fun isEmailPrefToggled(): Boolean =
        documentDeliveryConfig.emailAddressToggle?.selected != uiModel.emailToggleValue

    fun exit() = doExit.asSingleEvent().postValue(Unit)

    fun getAddressNotFoundAction() = documentDeliveryConfig.addressNotFoundAction

    fun load() {
        // Posts Loading again so that a retry after LoadingError shows progress.
        screenState.asMutable().postValue(DocumentDeliveryScreenState.Loading)
        viewModelScope.launch(coroutineDispatcher) {
            loadData()
        }
    }

    /**
     * Runs on coroutineDispatcher, so state changes use postValue rather than setValue.
     */
    suspend fun loadData() {
        when (val result = getDataUseCase.invoke(policyId, originFromActionParameter, effectiveDate)) {
            is TaskResult.Success -> {
                documentDeliveryConfig = result.item
                defaultInputs = documentDeliveryConfig.postTo(uiModel)
                screenState.asMutable().postValue(DocumentDeliveryScreenState.Loaded)
            }
            is TaskResult.Failure -> {
                val error = result.error
                // The error state is posted only from inside this block. The second argument is
                // true only for a NetworkException.
                error.onHandledViewException {
                    screenState.asMutable()
                        .postValue(DocumentDeliveryScreenState.LoadingError(error, error is AppException.NetworkException))
                }
            }
        }
    }

    fun onEmailFormInputFocusChanged(hasFocus: Boolean) {
        // Clears a validation error as soon as the field regains focus. Losing focus leaves it
        // unchanged.
        if (hasFocus) uiModel.clearEmailAddressError()
    }

    fun onSaveClicked() {
        // Cancels any earlier save so only the latest request can post a result.
        savingJob?.cancel(null)
        // Uses setValue, which takes effect at once, so this must be called on the main thread.
        screenState.asMutable().value = DocumentDeliveryScreenState.Saving
        savingJob = viewModelScope.launch(coroutineDispatcher) {
            // The contact action is recorded before the request, so it is logged even if the save
            // then fails.
            recordEmailToggleContact()
            requestUpdate()
        }
    }

    fun onViewCreated() {
        tracker.trackPolicyContactHistoryAction(policyId, ContactHistoryAction.DOCUMENT_DELIVERY_METHOD)
    }

    /**
     * Logs an email or post update only when the toggle changed since loading. A null toggle
     * records nothing.
     */
    fun recordEmailToggleContact() {
        if (isEmailPrefToggled()) {
            when (uiModel.emailToggleValue) {
                true -> tracker.trackPolicyContactHistoryAction(policyId, ContactHistoryAction.DOCUMENT_WEST_EMAIL_UPDATED)
                false -> tracker.trackPolicyContactHistoryAction(policyId, ContactHistoryAction.DOCUMENT_WEST_POST_UPDATED)
                null -> {}
            }
        }
    }

    /**
     * Called only after a successful update, so the outcome is never logged for a failed save.
     */
    fun recordEmailToggleContactOutcome() {
        if (isEmailPrefToggled() && uiModel.emailToggleValue != null) {
            tracker.trackOutcome(ContactHistoryOutcome.DOCUMENT_PREF_UPDATED)
        }
    }

    suspend fun requestUpdate() {
        // Sends the loaded rawResponse together with the Address object kept by setMailingAddress,
        // rather than the string stored in uiModel.
        when (
            val result = updateDataUseCase.invoke(
                policyId,
                documentDeliveryConfig.rawResponse,
                originFromActionParameter,
                effectiveDate,
                selectedMailAddress,
                uiModel.emailAddressToggle.value?.selected,
                uiModel.emailAddress.value?.emailAddress
            )
        ) {
            is TaskResult.Success -> {
                screenState.asMutable().postValue(DocumentDeliveryScreenState.Saved)
                // The origin selects which screen to refresh. A null origin or any other origin
                // sets no flag.
                when (origin) {
                    DocumentDeliveryMethodOrigin.RequestCertificateOfCurrency -> {
                        refreshHandler.setRefreshFlags(PolicyRefreshType.CERTIFICATE_OF_CURRENCY)
                    }
                    DocumentDeliveryMethodOrigin.PolicyDetails -> {
                        refreshHandler.setRefreshFlags(PolicyRefreshType.POLICY_DETAILS)
                    }
                    else -> { /* do nothing */ }
                }
                recordEmailToggleContactOutcome()
            }
            is TaskResult.Failure ->
                result.error.let { throwable ->
                    if (throwable is AppException.ValidationException && throwable.data is DocumentDeliveryMethodValidation) {
                        (throwable.data as? DocumentDeliveryMethodValidation)?.postTo(uiModel)
                        screenState.asMutable().postValue(DocumentDeliveryScreenState.Loaded)
                    } else {
                        throwable.onHandledViewException {
                            screenState.asMutable()
                                .postValue(DocumentDeliveryScreenState.SavingError(throwable, throwable !is AppException.NetworkException))
                        }
                    }
                }
        }
    }

    /**
     * Lets the view leave an error state and return to the form without retrying.
     */
    fun returnFromErrorWithNoAction() {
        screenState.asMutable().postValue(DocumentDeliveryScreenState.Loaded)
    }

    /**
     * Compares the current form with the baseline by value. For example, a baseline of (address A,
     * true, email X) against (address A, false, email X) differs, so the dialog is shown instead
     * of exiting.
     */
    fun safeExit() {
        val comparison = Inputs(
            uiModel.mailingAddress.value?.address,
            uiModel.emailAddressToggle.value?.selected,
            uiModel.emailAddress.value?.emailAddress
        )
        defaultInputs.let {
            if (it == null) {
                exit()
            } else {
                if (comparison == it) {
                    exit()
                } else {
                    showSafeExitDialog.asSingleEvent().postValue(Unit)
                }
            }
        }
    }

    /**
     * Kept separately because Inputs and uiModel hold only the address string, while the update
     * needs the full Address.
     */
    private var selectedMailAddress: Address? = null

    fun setEmailAddress(email: String) {
        uiModel.updateEmailAddress(email)
    }

    fun setEmailAddressToggle(selected: Boolean) {
        uiModel.updateEmailAddressToggle(selected)
    }

    fun setMailingAddress(address: Address?) {
        selectedMailAddress = address
        uiModel.updateMailingAddress(address)
    }

    /**
     * Data class equality compares all three fields, which is what lets safeExit detect unsaved
     * changes.
     */
    data class Inputs(
        val mailingAddress: String? = null,
        val emailToggle: Boolean? = null,
        val emailAddress: String? = null
    )
}
