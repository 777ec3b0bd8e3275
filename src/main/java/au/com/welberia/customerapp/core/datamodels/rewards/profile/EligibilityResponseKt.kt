/*
 * Turns an eligibility response into the domain Eligibility: an eligible flag wins, otherwise the
 * reason code picks a NonEligible subtype.
 */
@file:JvmName("EligibilityResponseKt")

package au.com.welberia.customerapp.core.datamodels.rewards.profile

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility

import java.util.Locale

private const val REASON_ACTIVE = "ACTIVEMEMBER"

private const val REASON_INACTIVE = "INACTIVEMEMBER"

private const val REASON_NOPOLICY = "NOPOLICY"

/**
 * Matches the reason case-insensitively with English casing rules, independent of the device
 * locale, so "inactiveMember" maps to InActive; any other code throws UnknownApiException.
 */
private fun nonEligibleFromReason(reason: String, reasonDetails: String?): Eligibility.NonEligible {
    return when (reason.uppercase(Locale.ENGLISH)) {
        REASON_INACTIVE -> Eligibility.NonEligible.InActive(reasonDetails)
        REASON_ACTIVE -> Eligibility.NonEligible.Active(reasonDetails)
        REASON_NOPOLICY -> Eligibility.NonEligible.NoPolicy(reasonDetails)
        else -> throw ApiException.UnknownApiException()
    }
}

/**
 * Branch order matters: eligible true returns Eligible even when a reason code is also present.
 */
fun EligibilityResponse.toDomainModel(): Eligibility = when {
    eligible -> Eligibility.Eligible
    reasonCode != null -> nonEligibleFromReason(reasonCode, reasonDetails)
    else -> Eligibility.NonEligible.NoPolicy(null) // if eligible is false but no reason given
}
