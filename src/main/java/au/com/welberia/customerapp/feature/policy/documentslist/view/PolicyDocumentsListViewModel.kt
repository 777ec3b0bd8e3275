/*
 * Backs the policy documents list screen: it loads a policy's documents through a use case, maps
 * them to a UI model and publishes the result as a screen state in LiveData. The four
 * title-visibility streams are derived from that state. Tapping a document downloads its PDF on
 * the IO dispatcher, writes it with the file provider and posts the resulting File for viewing.
 * The mapped UI wrapper is cached and shared by the contact getters, the title logic and the
 * return-to-loaded path, so it only holds data after a successful list load.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.analytics.domain.model.PolicyEventName
import au.com.welberia.customerapp.feature.policy.analytics.domain.model.PolicyViewName
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocument
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentPeriod
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetPolicyDocumentPdfUseCase
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetPolicyDocumentsListUseCase
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.UiPolicyDocumentListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.toUiModel
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.UiPolicyDocumentsListScreenOptionsState
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.ui.review.ReviewPromptHandler
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.pdf.PdfFileProvider
import au.com.welberia.customerapp.util.format
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import okhttp3.ResponseBody
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetDateNowUseCase
import java.io.File

class PolicyDocumentsListViewModel(
    private val policyId: String?,
    private val getPolicyDocumentsListUseCase: GetPolicyDocumentsListUseCase,
    private val getPolicyDocumentPdfUseCase: GetPolicyDocumentPdfUseCase,
    private val getDateNowUseCase: GetDateNowUseCase,
    private val logger: ErrorLogger,
    private val tracker: PolicyTracker,
    private val reviewPromptHandler: ReviewPromptHandler,
    private val pdfFileProvider: PdfFileProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Null until handleSuccess maps a response; while null, the contact getters return null,
     * isEpNz is false and showLoadedState does nothing.
     */
    private var _uiPolicyDocumentListWrapper: UiPolicyDocumentListWrapper? = null

    /**
     * Cleared by the first onResume call and never set back in this class, so later onResume calls
     * do not reload or re-track the view.
     */
    private var shouldRefreshOnReturn: Boolean = true

    /**
     * Starts in the full-screen loading state; updates use postValue because fetchPdfDocument runs
     * on the IO dispatcher.
     */
    private val _screenState: MutableLiveData<PolicyDocumentsListScreenState> =
        MutableLiveData(PolicyDocumentsListScreenState.Loading.LoadingHideUi)
    val screenState: LiveData<PolicyDocumentsListScreenState> = _screenState.asLiveData()

    /**
     * The current-documents title shows for either CURRENT or ALL documents.
     */
    val currentDocumentsTitleVisibility: LiveData<Boolean> =
        isTitleVisible(PolicyDocumentPeriod.CURRENT, PolicyDocumentPeriod.ALL)
    val latestDocumentsTitleVisibility: LiveData<Boolean> =
        isTitleVisible(PolicyDocumentPeriod.LATEST)
    val upcomingDocumentsTitleVisibility: LiveData<Boolean> =
        isTitleVisible(PolicyDocumentPeriod.UPCOMING)
    val previousDocumentsTitleVisibility: LiveData<Boolean> =
        isTitleVisible(PolicyDocumentPeriod.PREVIOUS)

    /**
     * Declared read-only but written through asMutable in fetchPdf; it emits once per successfully
     * written PDF.
     */
    val viewPdfDocument: LiveData<File> = MutableLiveData()

    val localContact: String?
        get() = _uiPolicyDocumentListWrapper?.contacts?.localPhoneNumber?.contact

    val overseasContact: String?
        get() = _uiPolicyDocumentListWrapper?.contacts?.overseasPhoneNumber?.contact

    /**
     * Defaults to false before any list has loaded.
     */
    val isEpNz: Boolean
        get() = _uiPolicyDocumentListWrapper?.isEpNz ?: false

    fun onViewCreated() {
        tracker.trackPolicyContactHistoryAction(this.policyId, ContactHistoryAction.MY_DOCUMENTS_LIST)
    }

    /**
     * List-load failures use ErrorExitFlow; PDF failures pass true to get ErrorStayInFlow so the
     * list stays reachable. The state is posted from inside onHandledViewException's callback,
     * using the value that callback supplies.
     */
    private fun handleError(error: AppException, shouldPageRefresh: Boolean = false) {
        error.onHandledViewException {
            _screenState.postValue(
                if (shouldPageRefresh) PolicyDocumentsListScreenState.Error.ErrorStayInFlow(it)
                else PolicyDocumentsListScreenState.Error.ErrorExitFlow(it)
            )
        }
    }

    /**
     * Loaded reads documents from the state itself; LoadingShowUi falls back to the cached wrapper
     * so titles stay put during a PDF download; every other state hides them. For example,
     * documents typed LATEST and PREVIOUS make those two titles true and the current and upcoming
     * titles false.
     */
    private fun isTitleVisible(vararg types: PolicyDocumentPeriod) = screenState.map {
        when (it) {
            is PolicyDocumentsListScreenState.Loaded ->
                it.uiModel.documents.find { item -> types.contains(item.type) } != null

            is PolicyDocumentsListScreenState.Loading.LoadingShowUi ->
                _uiPolicyDocumentListWrapper?.documents?.find { item -> types.contains(item.type) } != null

            else -> false
        }
    }

    private fun handleSuccess(data: PolicyDocumentListWrapper) {
        // Any exception from mapping is logged and turned into a generic error that exits the
        // flow.
        try {
            val uiWrapper = data.toUiModel()
            // Cached before posting so getters and showLoadedState see the same data the Loaded
            // state carries.
            _uiPolicyDocumentListWrapper = uiWrapper

            // An INVALID options state is only reported; the screen still loads with it.
            if (uiWrapper.screenOptionsState == UiPolicyDocumentsListScreenOptionsState.INVALID) {
                logger.report(
                    TAG,
                    Error("Button state ${UiPolicyDocumentsListScreenOptionsState.INVALID} is invalid, check data"),
                    false
                )
            }

            _screenState.postValue(PolicyDocumentsListScreenState.Loaded(uiWrapper))
        } catch (e: Exception) {
            logger.report(
                TAG, Error(
                    "Error mapping ${PolicyDocumentListWrapper::class.java.name} " +
                            "to ${UiPolicyDocumentListWrapper::class.java.name}"
                ),
                false
            )
            handleError(AppException.GenericException())
        }
    }

    fun onResume(effectiveDate: String?) {
        if (shouldRefreshOnReturn) {
            shouldRefreshOnReturn = false
            tracker.trackView(PolicyViewName.POLICY_DOCUMENTS_LIST_VIEW)
            getPolicyDocuments(effectiveDate)
        }
    }

    /**
     * Only network and timeout failures get a dedicated tracked view; other errors are not tracked
     * here.
     */
    private fun trackError(error: AppException) {
        when (error) {
            is AppException.NetworkException -> {
                tracker.trackView(PolicyViewName.POLICY_DOCUMENTS_LIST_NETWORK_ERROR)
            }
            is AppException.TimeoutException -> {
                tracker.trackView(PolicyViewName.POLICY_DOCUMENTS_LIST_TIMEOUT_ERROR)
            }
            else -> {}
        }
    }

    /**
     * A null or blank path does nothing, with no tracking or state change. On success the list is
     * restored first, then the file is written and the download outcome is tracked.
     */
    fun fetchPdfDocument(document: PolicyDocument) = viewModelScope.launch(ioDispatcher) {
        document.path?.let { path ->
            if (path.isNotBlank()) {
                trackViewingDocuments(document)
                // The loading state that keeps the list visible, unlike the full-screen loader
                // used for list loads.
                _screenState.postValue(PolicyDocumentsListScreenState.Loading.LoadingShowUi)
                when (val response = getPolicyDocumentPdfUseCase(path)) {
                    is TaskResult.Success -> {
                        showLoadedState()
                        fetchPdf(document, response.item)
                        tracker.trackOutcome(ContactHistoryOutcome.POLICY_DOC_DOWNLOADED)
                    }
                    is TaskResult.Failure -> handleError(response.error, true)
                }
            }
        }
    }

    /**
     * No-op when no list has loaded yet.
     */
    private fun showLoadedState() {
        _uiPolicyDocumentListWrapper?.let { uiWrapper ->
            _screenState.postValue(PolicyDocumentsListScreenState.Loaded(uiWrapper))
        }
    }

    /**
     * The name checks are independent and case-insensitive, so a name containing both phrases
     * fires both events; the schedule event fires for every document when isEpNz is true.
     */
    private fun trackViewingDocuments(document: PolicyDocument) {
        if (document.name.contains("Certificate of Insurance", ignoreCase = true)) {
            tracker.trackEvent(PolicyEventName.POLICY_DOCUMENTS_CLICK_COI_DOCUMENT)
        }
        if (document.name.contains("Product Disclosure Statement", ignoreCase = true)) {
            tracker.trackEvent(PolicyEventName.POLICY_DOCUMENTS_CLICK_PDS_DOCUMENT)
        }
        if (isEpNz) {
            tracker.trackEvent(PolicyEventName.POLICY_DOCUMENTS_VIEW_SCHEDULE)
        }
        // The contact-history document type prefers info and falls back to the name; the date is
        // today's, formatted as dd_mm_yyyy.
        val action = document.info ?: document.name
        val date = getDateNowUseCase().format(DateFormats.dd_mm_yyyy.formatStr)
        tracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.DOWNLOAD_POLICY_DOCUMENT,
            mapOf(
                Pair("DOC_TYPE", action),
                Pair("DATE", date)
            )
        )
    }

    /**
     * Posts nothing if the provider returns null.
     */
    internal suspend fun fetchPdf(document: PolicyDocument, body: ResponseBody) {
        pdfFileProvider.fetchPdfDocument(document, body)?.let {
            viewPdfDocument.asMutable().postValue(it)
        }
    }

    /**
     * Returns to the cached list; if no list ever loaded, the error state stays.
     */
    fun onHideError() {
        showLoadedState()
    }

    fun onClickCallUsButton() {
        if (isEpNz) {
            tracker.trackEvent(PolicyEventName.POLICY_DOCUMENTS_VIEW_DOCUMENTS_CALL_US)
        } else {
            tracker.trackEvent(PolicyEventName.POLICY_DOCUMENTS_LIST_CALL_US_ON_CLICK)
        }
    }

    fun onClickDocumentsExplained() {
        tracker.trackEvent(PolicyEventName.POLICY_DOCUMENTS_LIST_CLICK_DOCUMENTS_EXPLAINED)
    }

    /**
     * With a null policyId, no request is made and a generic exit-flow error is shown at once. The
     * request runs on viewModelScope's default dispatcher, not ioDispatcher.
     */
    fun getPolicyDocuments(effectiveDate: String?) {
        policyId?.let { id ->
            viewModelScope.launch {
                _screenState.postValue(PolicyDocumentsListScreenState.Loading.LoadingHideUi)
                when (val response = getPolicyDocumentsListUseCase(id, effectiveDate)) {
                    is TaskResult.Success -> handleSuccess(response.item)
                    is TaskResult.Failure -> {
                        trackError(response.error)
                        handleError(response.error)
                    }
                }
            }
        } ?: handleError(AppException.GenericException())
    }

    /**
     * The error toolbar is hidden only for unknown API and timeout errors.
     */
    fun isErrorToolbarVisible(e: AppException) =
        e !is AppException.UnknownApiException && e !is AppException.TimeoutException

    fun onMaybeShowReviewPrompt() {
        reviewPromptHandler.maybeShowReviewPromptAfterDelay()
    }

    /**
     * TAG labels this class's logger reports.
     */
    private companion object {
        const val TAG = "PolicyDocumentsListViewModel"
    }
}
