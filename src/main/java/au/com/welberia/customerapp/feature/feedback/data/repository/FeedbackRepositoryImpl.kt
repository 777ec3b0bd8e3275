/*
 * Posts feedback through the network service and builds the category choices locally from string
 * resources. Posting maps the domain request to its data model, runs the call on the given
 * dispatcher and maps the reply back. On failure it prefers a validation exception when the error
 * body parses as an invalid validation model, and otherwise returns a generic API failure.
 */
package au.com.welberia.customerapp.feature.feedback.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.feedback.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.feedback.data.service.FeedbackService
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackRequest
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult
import au.com.welberia.customerapp.feature.feedback.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.state.R
import retrofit2.HttpException

internal class FeedbackRepositoryImpl(
    private val resourceHelper: ResourceHelper,
    private val feedbackService: FeedbackService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FeedbackRepository {

    override suspend fun postFeedback(feedback: FeedbackRequest): TaskResult<FeedbackResult, AppException> =
        withContext(ioDispatcher) {
            try {
                TaskResult.Success(feedbackService.postFeedback(feedback.toDataModel()).toDomainModel())
            } catch (e: Exception) {
                // Only an HttpException carries a response body. Any other exception leaves
                // errorBody null, and that null is still passed to getApiException below.
                val errorBody = (e as? HttpException)?.response()?.errorBody()?.string()
                // A validation error body takes precedence over the generic API error
                runCatching {
                    val model: DataValidationModel =
                        gsonSingle.fromJson(errorBody, DataRoadsideAssistResult::class.java)
                    // Comparing to false lets a null valid field count as valid and fall through.
                    if (model.valid == false) {
                        // The labelled return leaves withContext from inside the inline
                        // runCatching block, which skips the generic failure below.
                        return@withContext TaskResult.Failure(
                            AppException.ValidationException(
                                data = (model as DataRoadsideAssistResult).toDomainModel()
                            )
                        )
                    }
                }
                TaskResult.Failure(getApiException(e, errorBody))
            }
        }

    override suspend fun getFeedbackCategoryOptions(): TaskResult<OptionsInput, AppException> {
        return try {
            // The category strings equal FeedbackCategory names, so FeedbackCategory.valueOfOrNull
            // can map each back to its enum. DEFAULT is not offered.
            val options: MutableList<OptionsInputItem> = arrayListOf(
                OptionsInputItem(
                    resourceHelper.getString(R.string.feedback_radio_group_item_description_1),
                    null,
                    false,
                    "APP_HELP",
                    true
                ),
                OptionsInputItem(
                    resourceHelper.getString(R.string.feedback_radio_group_item_description_2),
                    null,
                    false,
                    "IDEA_OR_SUGGESTION",
                    true
                ),
                OptionsInputItem(
                    resourceHelper.getString(R.string.feedback_radio_group_item_description_3),
                    null,
                    false,
                    "BUG_OR_PROBLEM",
                    true
                )
            )
            TaskResult.Success(
                OptionsInput(
                    options = options
                )
            )
        } catch (e: Exception) {
            // Only the resource lookups run here, so any exception they throw becomes the failure
            // result.
            handleApiException(e)
        }
    }
}
