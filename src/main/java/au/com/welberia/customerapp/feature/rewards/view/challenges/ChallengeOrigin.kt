package au.com.welberia.customerapp.feature.rewards.view.challenges

/** Where a challenge was opened from. */
enum class ChallengeOrigin {
    OFFER_DETAILS,
}
