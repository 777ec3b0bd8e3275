package au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase

import java.util.Date

/**
 * The current date and time, taken from the device clock at each call.
 */
class GetDateNowUseCase {
    operator fun invoke(): Date = Date()
}
