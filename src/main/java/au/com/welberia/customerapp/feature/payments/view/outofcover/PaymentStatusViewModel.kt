/*
 * Runs a payment-status screen. On creation it either forwards straight to native payment or asks
 * a use case for the status, then routes the result to an out-of-cover yes/no question, a
 * contact-us message or an error. The policy, postcode, effective date and change number are read
 * from the navigation action in SavedStateHandle each time they are used. Screen regions are
 * Boolean LiveData flags switched together by showState. Answering submits the choice and routes
 * the returned status through the same handler used after loading.
 */
package au.com.welberia.customerapp.feature.payments.view.outofcover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.component.view.MessageView.UIMessage
import au.com.welberia.customerapp.common.component.view.MessageView.UIMessageAction
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.withParameter
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.model.OutOfCoverContent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatus
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatusScreenName
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetPaymentStatusUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.SubmitOutOfCoverAnswerUseCase
import au.com.welberia.customerapp.feature.policy.amendment.util.toRadioGroupItem
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.animationBuilderForModal
import au.com.welberia.customerapp.util.fadeAnimationBuilder
import kotlinx.coroutines.launch
import nz.co.state.R

/**
 * Most outputs are plain LiveData that keep their last value for new observers. Navigation, exit
 * and call requests go out as SingleLiveEvent so they fire once.
 */
class PaymentStatusViewModel(
    private val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    private val submitOutOfCoverAnswerUseCase: SubmitOutOfCoverAnswerUseCase,
    private val resourceHelper: ResourceHelper,
    private val savedState: SavedStateHandle,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * Each state maps in showState to the set of visibility flags that are on; every other flag is
     * turned off.
     */
    enum class ViewState {
        LOADING,
        LOADED,
        ERROR_LOADING,
        ERROR_INLINE,
        SAVING,
        ERROR_SAVING,
        CONTACT_US
    }

    val showLoading: LiveData<Boolean> = MutableLiveData()
    val showTitle: LiveData<Boolean> = MutableLiveData()
    val showContent: LiveData<Boolean> = MutableLiveData()
    val showInlineError: LiveData<Boolean> = MutableLiveData()
    val showSaving: LiveData<Boolean> = MutableLiveData()
    val showError: LiveData<Boolean> = MutableLiveData()
    val showContactUs: LiveData<Boolean> = MutableLiveData()
    val title: LiveData<String?> = MutableLiveData()
    val description: LiveData<String> = MutableLiveData()
    val radioItems: LiveData<List<RadioGroupItem>> = MutableLiveData()

    val loadingError: LiveData<AppException> = MutableLiveData()
    val savingError: LiveData<AppException> = MutableLiveData()
    val actionEvent: LiveData<AppAction> = SingleLiveEvent()
    val exitEvent: LiveData<Unit> = SingleLiveEvent()
    val makeCallEvent: LiveData<String> = SingleLiveEvent()
    val contactUsMessage: LiveData<UIMessageAction> = MutableLiveData()

    /**
     * setToTrue walks only this list, so a visibility flag left out of it is never switched by
     * showState.
     */
    private val allShowingComponents = listOf(
        showLoading, showTitle, showContent,
        showInlineError,
        showSaving,
        showError,
        showContactUs
    )

    // Last value posted to each visibility flag, which may not have been applied yet.
    private val postedVisibility = mutableMapOf<LiveData<Boolean>, Boolean>()

    /**
     * Rebuilt from savedState on every access rather than cached.
     */
    private val paymentAction
        get() = PaymentStatusFragmentArgs.fromSavedStateHandle(savedState).action

    /**
     * Set only in handleOutOfCoverContent and read by submitAnswer, so an answer can only be
     * submitted after out-of-cover content has loaded.
     */
    private lateinit var outOfCoverContent: OutOfCoverContent

    /**
     * Each of these getters yields null when the action has no configuration or the parameter is
     * absent; the nulls are passed on to the use cases unchanged.
     */
    private val amendmentChangeNumber
        get() = paymentAction.configuration?.getParameterOrNull(ActionParameterName.CHANGE_NUMBER)
    private val effectiveDate
        get() = paymentAction.configuration?.getParameterOrNull(ActionParameterName.EFFECTIVE_DATE)
    private val policyId
        get() = paymentAction.configuration?.getParameterOrNull(ActionParameterName.POLICY)
    private val postCode: String?
        get() = paymentAction.configuration?.getParameterOrNull(ActionParameterName.POSTCODE)

    /**
     * Loading starts at construction, so the first observer already sees the LOADING flags.
     */
    init {
        getStatus()
    }

    /**
     * The answer is matched against the value strings of the two loaded questions. If it equals
     * yesQuestion.value it submits true; null or any other string keeps the content and adds the
     * inline error.
     */
    fun submitAnswer(answer: String?) {
        when (answer) {
            outOfCoverContent.yesQuestion.value -> submitAnswer(true, outOfCoverContent.yesQuestion.tracking)
            outOfCoverContent.noQuestion.value -> submitAnswer(false, outOfCoverContent.noQuestion.tracking)
            else -> showState(ViewState.ERROR_INLINE)
        }
    }

    /**
     * Tracking is sent before the request. A failure shows ERROR_SAVING. A success passes SAVING
     * on, so a native-payment result clears the saving state and uses the modal animation.
     */
    private fun submitAnswer(value: Boolean, tracking: Tracking?) = viewModelScope.launch {
        tracking?.let { tracker.trackTracking(it) }
        tracker.trackContactHistoryAction(if (value) ContactHistoryAction.OUT_OF_COVER_YES else ContactHistoryAction.OUT_OF_COVER_NO)
        showState(ViewState.SAVING)
        when (val result = submitOutOfCoverAnswerUseCase(policyId, value, outOfCoverContent.termNumber, amendmentChangeNumber, effectiveDate)) {
            is TaskResult.Failure -> showSavingError(result.error)
            is TaskResult.Success -> handleReceivedStatus(result.item, ViewState.SAVING)
        }
    }

    /**
     * When the action already targets the native payments change screen, no status request is made
     * and navigation happens directly from the loading state.
     */
    private fun getStatus() = viewModelScope.launch {
        showState(ViewState.LOADING)
        if (paymentAction.configuration?.screenName == ActionScreenName.NATIVE_PAYMENTS_CHANGE) {
            handleNativePayment(ViewState.LOADING)
        } else {
            when (val result = getPaymentStatusUseCase(policyId, postCode, effectiveDate, amendmentChangeNumber)) {
                is TaskResult.Failure -> showLoadingError(result.error)
                is TaskResult.Success -> handleReceivedStatus(result.item, ViewState.LOADING)
            }
        }
    }

    /**
     * Used only when the status carries a contact message; its text fills the contact-us view and
     * its first action backs the secondary button.
     */
    private fun handleContactUs(title: String?, message: Message) {
        tracker.trackContactHistoryAction(ContactHistoryAction.OUT_OF_COVER_REFERRAL)
        showState(ViewState.CONTACT_US)
        this.title.asMutable().postValue(title)
        val value = message.toContactUiMessage()
        contactUsMessage.asMutable().postValue(value)
    }

    /**
     * Fallback for a CONTACT_US status with no message, built from string resources. Primary exits
     * the screen; secondary asks the view to call the default number.
     */
    private fun handleEmptyContactUs(title: String?) {
        showState(ViewState.CONTACT_US)
        this.title.asMutable().postValue(title)
        val emptyContactUsMessage = UIMessageAction(
            uiMessage = UIMessage(
                title = resourceHelper.getString(R.string.payment_status_empty_contact_us_title),
                description = resourceHelper.getString(R.string.payment_status_empty_contact_us_description),
                primaryButtonLabel = resourceHelper.getString(R.string.payment_status_empty_contact_us_primary_cta),
                secondaryButtonLabel = resourceHelper.getString(R.string.payment_status_empty_contact_us_secondary_cta),
                animationResId = R.raw.animation_contactus
            ),
            onPrimary = { exitEvent.asSingleEvent().postValue(Unit) },
            onSecondary = { makeCallEvent.asSingleEvent().postValue(resourceHelper.getString(R.string.default_number_call_us)) }
        )

        contactUsMessage.asMutable().postValue(emptyContactUsMessage)
    }

    /**
     * Coming from SAVING, the flags return to LOADED so the saving indicator is cleared. Coming
     * from LOADING, the flags are left as they are, so the loading flag stays on while navigating
     * away.
     */
    private fun handleNativePayment(fromViewState: ViewState) {
        if (fromViewState == ViewState.SAVING) {
            showState(ViewState.LOADED)
        }
        // Marks the action as status-checked so the destination can tell the check has run.
        val action = AppAction(
            action = paymentAction.withParameter(ActionParameterName.PAYMENT_STATUS_CHECKED, true.toString()),
            navOptions =
            navOptions {
                anim {
                    // A fade is used from the first load and the modal animation after submitting
                    // an answer.
                    if (fromViewState == ViewState.LOADING) {
                        fadeAnimationBuilder()
                    } else {
                        animationBuilderForModal()
                    }
                }
            }
        )
        actionEvent.asSingleEvent().postValue(action)
    }

    private fun handleOutOfCoverContent(title: String?, content: OutOfCoverContent) {
        content.tracking?.also { tracker.trackTracking(it) }
        tracker.trackContactHistoryAction(ContactHistoryAction.OUT_OF_COVER)
        showState(ViewState.LOADED)
        // Stored before the radio items are posted, so any answer arriving from them can resolve
        // against this content.
        outOfCoverContent = content
        this.title.asMutable().postValue(title)
        description.asMutable().postValue(content.description)
        this.radioItems.asMutable().postValue(
            listOf(
                content.yesQuestion.toRadioGroupItem(),
                content.noQuestion.toRadioGroupItem()
            )
        )
    }

    /**
     * Branch order matters. OOC_QUESTIONS with null content, or an unknown screen name, falls to
     * the generic loading error even when called after saving. CONTACT_US picks the message view
     * or the empty fallback depending on contactMessage.
     */
    private fun handleReceivedStatus(paymentStatus: PaymentStatus, fromViewState: ViewState) {
        when {
            paymentStatus.screenName == PaymentStatusScreenName.NATIVE_PAYMENTS -> handleNativePayment(fromViewState)
            paymentStatus.screenName == PaymentStatusScreenName.OOC_QUESTIONS && paymentStatus.outOfCoverContent != null -> handleOutOfCoverContent(paymentStatus.title, paymentStatus.outOfCoverContent)
            paymentStatus.screenName == PaymentStatusScreenName.CONTACT_US && paymentStatus.contactMessage != null -> handleContactUs(paymentStatus.title, paymentStatus.contactMessage)
            paymentStatus.screenName == PaymentStatusScreenName.CONTACT_US -> handleEmptyContactUs(paymentStatus.title)
            else -> showLoadingError(AppException.GenericException())
        }
    }

    /**
     * The flags are switched before the error is posted, so the error view is visible when its
     * content arrives.
     */
    private fun showLoadingError(error: AppException) {
        showState(ViewState.ERROR_LOADING)
        loadingError.asMutable().postValue(error)
    }

    private fun showSavingError(error: AppException) {
        showState(ViewState.ERROR_SAVING)
        savingError.asMutable().postValue(error)
    }

    /**
     * Example: ERROR_SAVING turns on showTitle and showError and turns off loading, content,
     * inline error, saving and contact-us.
     */
    private fun showState(viewState: ViewState) {
        when (viewState) {
            ViewState.LOADING -> setToTrue(showLoading)
            ViewState.LOADED -> setToTrue(showTitle, showContent)
            ViewState.ERROR_LOADING -> setToTrue(showError)
            ViewState.ERROR_INLINE -> setToTrue(showTitle, showContent, showInlineError)
            ViewState.SAVING -> setToTrue(showTitle, showContent, showSaving)
            ViewState.ERROR_SAVING -> setToTrue(showTitle, showError)
            ViewState.CONTACT_US -> setToTrue(showTitle, showContactUs)
        }
    }

    // Shows only the given components and hides every other one, posting only changed values.
    private fun setToTrue(vararg components: LiveData<Boolean>) {
        allShowingComponents.forEach {
            // True only for flags named in this call; every other flag in the list becomes false.
            val value = components.contains(it)
            // Values that already match the last posted value are skipped so observers are not re-notified.
            if (value != (postedVisibility[it] ?: it.value)) {
                // Recorded before posting because postValue applies later. If a flag still reads
                // false, a true is posted, and then false is wanted, comparing against it.value
                // alone would skip the false and let the pending true win.
                postedVisibility[it] = value
                it.asMutable().postValue(value)
            }
        }
    }

    /**
     * Maps a server message to the contact-us view with fixed button labels. The secondary button
     * forwards only the first action; with an empty action list it does nothing.
     */
    private fun Message.toContactUiMessage(): UIMessageAction {
        return UIMessageAction(
            UIMessage(
                title = this.title,
                description = this.text,
                primaryButtonLabel = resourceHelper.getString(R.string.payment_state_done_btn_label),
                secondaryButtonLabel = resourceHelper.getString(R.string.payment_state_contact_us_btn_label),
                animationResId = R.raw.animation_contactus
            ),
            onPrimary = { exitEvent.asSingleEvent().postValue(Unit) },
            onSecondary = {
                actions.getOrNull(0)?.let {
                    actionEvent.asSingleEvent().postValue(AppAction(it))
                }
            }
        )
    }

    /**
     * Returns to LOADED, which clears the inline error shown after an unmatched answer.
     */
    fun itemSelected() {
        showState(ViewState.LOADED)
    }

    /**
     * Also returns to LOADED, turning off any loading, saving, error or contact-us flag while
     * keeping the title and content.
     */
    fun showContent() {
        showState(ViewState.LOADED)
    }
}
