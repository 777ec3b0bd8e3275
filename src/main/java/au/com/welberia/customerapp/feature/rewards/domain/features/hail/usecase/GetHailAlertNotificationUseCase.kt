/*
 * Fetches a notification by id and turns it into HailNotificationData. The HTML body, title and
 * description come from the notification's key-value entries, and the update timestamp becomes
 * minutes elapsed. A missing field, a failed fetch or a thrown exception each becomes an error
 * result.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.notifications.repository.LoyaltyNotificationsRepository
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.toDate
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GetHailAlertNotificationUseCase(
    private val loyaltyNotificationsRepository: LoyaltyNotificationsRepository,
) {
    suspend operator fun invoke(notificationId: String): RewardResult<HailNotificationData> =
        try {
            when (val result = loyaltyNotificationsRepository.getNotificationById(notificationId)) {
                is RewardResult.Success -> {
                    val dto = result.data
                    // Each field takes the value of the first entry whose key matches, and a null
                    // entry list or an absent key leaves the field null.
                    val htmlContent = dto.data?.find { it.key == KEY_HTML_CONTENT }?.value
                    val title = dto.data?.find { it.key == KEY_ALERT_TITLE }?.value
                    val description = dto.data?.find { it.key == KEY_ALERT_DESCRIPTION }?.value
                    val lastUpdatedTime = getLastUpdatedTime(dto.updatedDateTime)
                    // All three text fields are required, but lastUpdated may be null, so an
                    // absent or unparsable timestamp doesn't fail the result.
                    if (htmlContent != null && title != null && description != null) {
                        RewardResult.Success(
                            HailNotificationData(
                                title = title,
                                description = description,
                                html = htmlContent,
                                lastUpdated = lastUpdatedTime,
                            ),
                        )
                    } else {
                        RewardResult.Error(ApiException.UnknownApiException())
                    }
                }

                else -> RewardResult.Error(result.errorOrNull ?: ApiException.UnknownApiException())
            }
        } catch (e: Exception) {
            handleException(e)
        }

    /**
     * Returns the minutes between the timestamp and now, or null when the string is null or
     * doesn't parse with the ISO 8601 format.
     */
    private fun getLastUpdatedTime(updatedDate: String?): Long? =
        updatedDate?.let {
            // This return exits getLastUpdatedTime itself, not only the let block.
            val date = it.toDate(DateFormats.ISO_8601.formatStr) ?: return null
            val differenceInMillis = Calendar.getInstance().time.time - date.time
            // toMinutes truncates, so an update 90 seconds ago gives 1, and a timestamp ahead of
            // the device clock gives zero or a negative value.
            TimeUnit.MILLISECONDS.toMinutes(differenceInMillis)
        }

    companion object {
        private const val KEY_HTML_CONTENT = "htmlContent"
        private const val KEY_ALERT_TITLE = "alertTitle"
        private const val KEY_ALERT_DESCRIPTION = "alertDescription"
    }
}
