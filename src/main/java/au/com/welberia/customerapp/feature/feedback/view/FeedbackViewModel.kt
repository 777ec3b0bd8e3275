/*
 * Drives the feedback screen: onViewCreated loads the category options, and postFeedback validates
 * the form and then submits it. The screen passes the chosen category and the details checkbox
 * through the two setters. These hold the values in private fields that postFeedback reads, so
 * they must be set before submitting. Every outcome reaches the view as a FeedbackState on one
 * LiveData. Failures from either call go through a single handler.
 */
package au.com.welberia.customerapp.feature.feedback.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackCategory
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult
import au.com.welberia.customerapp.feature.feedback.domain.usecase.FeedbackCategoryOptionsUseCase
import au.com.welberia.customerapp.feature.feedback.domain.usecase.PostFeedbackUseCase
import au.com.welberia.customerapp.service.manager.CacheManagerClass
import au.com.welberia.customerapp.util.LinkHandler
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val postFeedbackUseCase: PostFeedbackUseCase,
    private val feedbackCategoryOptionsUseCase: FeedbackCategoryOptionsUseCase,
    private val cacheManager: CacheManagerClass
) : ViewModel() {

    private val _feedbackState = MutableLiveData<FeedbackState>()
    val feedbackState: LiveData<FeedbackState> = _feedbackState.asLiveData()
    /**
     * This is sent with each post and stays false until setDetailsCheckboxChecked is called.
     */
    private var _includeDetails = false
    /**
     * Holds whatever FeedbackCategory.valueOfOrNull returned. While it is null, postFeedback emits
     * a category validation error instead of posting.
     */
    private var feedbackCategoryValueRadioGroup: FeedbackCategory? = null

    /**
     * Error is posted from inside the lambda given to onHandledViewException, so whether it is
     * emitted depends on that call.
     */
    private fun handleFailure(appException: AppException) = appException.onHandledViewException {
        _feedbackState.postValue(FeedbackState.Error(appException))
    }

    /**
     * postValue delivers on the main thread later, so the value it posts replaces the Loading that
     * postFeedback set earlier.
     */
    private fun handleSuccessFeedback(feedbackResult: FeedbackResult) =
        _feedbackState.postValue(FeedbackState.Success(feedbackResult))

    fun onAlertLinkClick(linkHandler: LinkHandler) {
        // Does nothing when the cached links or the complaints link are absent.
        cacheManager.links?.getLink(LinkName.feedbackComplaintsLink)?.let { linkHandler.open(it) }
    }

    fun onViewCreated() {
        // This is set synchronously, before the coroutine runs, so the view shows loading at once.
        _feedbackState.value = FeedbackState.Loading
        viewModelScope.launch {
            when (val feedbackLoadTaskResult = feedbackCategoryOptionsUseCase()) {
                is TaskResult.Success -> {
                    // Maps the domain options into the UI model before emitting OptionsLoaded.
                    val feedbackCategoryOptionsUiModel = FeedbackOptionsUiModel.from(feedbackLoadTaskResult.item)
                    _feedbackState.value = FeedbackState.OptionsLoaded(feedbackCategoryOptionsUiModel)
                }
                is TaskResult.Failure -> handleFailure(feedbackLoadTaskResult.error)
            }
        }
    }

    fun postFeedback(feedback: String) {
        // For example, empty text with no category gives (true, true), empty text with a category
        // gives (true, false), and text with no category gives (false, true). Only text plus a
        // category reaches the use case. Whitespace-only text counts as non-empty.
        if (feedback.isEmpty() && feedbackCategoryValueRadioGroup == null) {
            _feedbackState.value = FeedbackState.InputAndCategoryValidationError(true, true)
        } else if (feedback.isEmpty() && feedbackCategoryValueRadioGroup != null) {
            _feedbackState.value = FeedbackState.InputAndCategoryValidationError(true, false)
        } else if (feedback.isNotEmpty() && feedbackCategoryValueRadioGroup == null) {
            _feedbackState.value = FeedbackState.InputAndCategoryValidationError(false, true)
        } else {
            viewModelScope.launch {
                // Loading is emitted only once validation has passed, so a validation error never
                // flashes the loader.
                _feedbackState.value = FeedbackState.Loading
                // Takes a non-null snapshot of the category field for the use case call.
                feedbackCategoryValueRadioGroup?.let {
                    when (val feedbackPostTaskResult = postFeedbackUseCase.invoke(feedback, _includeDetails, it)) {
                        is TaskResult.Success -> handleSuccessFeedback(feedbackPostTaskResult.item)
                        is TaskResult.Failure -> handleFailure(feedbackPostTaskResult.error)
                    }
                }
            }
        }
    }

    /**
     * Only stores the flag, which the next postFeedback reads.
     */
    fun setDetailsCheckboxChecked(isDetailsCheckboxChecked: Boolean) {
        _includeDetails = isDetailsCheckboxChecked
    }

    fun setFeedbackCategoryValue(selectedValue: String) {
        feedbackCategoryValueRadioGroup = FeedbackCategory.valueOfOrNull(selectedValue)
    }
}
