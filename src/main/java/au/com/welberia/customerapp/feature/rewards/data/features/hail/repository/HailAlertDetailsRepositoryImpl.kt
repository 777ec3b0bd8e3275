/*
 * Serves hail alert details from content built in code rather than fetched. The private builder
 * assembles one nested content object holding a single help item and a learn-more web-view action.
 * The public suspend method converts that object to the domain model on the injected dispatcher. A
 * null conversion result becomes RewardResult.Empty and a non-null one becomes Success, while any
 * exception thrown along the way is turned into a result by handleException. No state is kept
 * between calls, so each request rebuilds the same content.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.hail.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionStateResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionTargetResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionTypeResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailAlertDetailsContent
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailAlertDetailsItem
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailAlertDetailsItems
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailAlertDetailsList
import au.com.welberia.customerapp.core.datamodels.rewards.hail.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailAlertDetails
import au.com.welberia.customerapp.feature.rewards.data.features.service.hail.HailAlertsContentService
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailAlertDetailsRepository

/**
 * The constructor is internal, so instances are created only from within this module. The
 * dispatcher defaults to Dispatchers.IO but a caller can pass another one.
 */
class HailAlertDetailsRepositoryImpl internal constructor(
    private val hailAlertsContentService: HailAlertsContentService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : HailAlertDetailsRepository {

    /**
     * Builds the nesting content, then list, then items, then a single item, in that order. A
     * fresh object is created on every call, and the texts, icon name and learn-more link are
     * fixed.
     */
    private fun generateHardCodedResponse(): DataHailAlertDetailsContent {
        return DataHailAlertDetailsContent(
            DataHailAlertDetailsList(
                DataHailAlertDetailsItems(
                    listOf(
                        DataHailAlertDetailsItem(
                            helpTitle = "Reach out for help",
                            helpDescription = AemDescriptionResponse(
                                "Please contact State Emergency Services if you need any assistance."
                            ),
                            helpCtaTitle = "Make a claim",
                            helpCtaIcon = "ICON_USER_CHECK",
                            helpFooterDescription = AemDescriptionResponse(
                                "Completing actions will have no impact on your policy coverage " +
                                        "or when it comes to purchasing insurance or making a claim."
                            ),
                            learnMore = AemActionResponse(
                                actionType = AemActionTypeResponse.TAP,
                                buttonStyle = null,
                                title = "Learn more",
                                uri = "https://www.insurer.example/",
                                target = AemActionTargetResponse.INTERNAL_WEB_VIEW,
                                analyticsAction = null,
                                state = AemActionStateResponse.ACTIVE,
                                uriParameters = null,
                                value = null,
                                refreshOnReturn = null,
                                eventLabel = "",
                                sendEventLabel = false
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Runs the build and the conversion inside withContext, so the work happens on ioDispatcher
     * and the caller resumes with the finished result.
     */
    override suspend fun getHailAlertsDetails(): RewardResult<HailAlertDetails> {
        return try {
            withContext(ioDispatcher) {
                val hardCodedDetailsDto = generateHardCodedResponse().toDomainModel()
                when (hardCodedDetailsDto) {
                    null -> RewardResult.Empty()
                    else -> RewardResult.Success(hardCodedDetailsDto)
                }
            }
        } catch (ex: Exception) {
            // Every Exception subtype, cancellation included, lands here, and the value
            // handleException returns becomes this method's result.
            handleException(ex)
        }
    }


}
