/*
 * Holds per-endpoint lists of rewards API error codes for callers to pass as
 * noRetryApiExceptionCodes, so a matching first error code becomes a no-retry error instead of an
 * unknown one.
 */
package au.com.welberia.customerapp.core.data.rewards

/**
 * The private constructor leaves the companion lists as the only way to use this class.
 */
class NoRetryRewardsApiErrorCodes private constructor() {
    companion object {
        val getOfferDetail: List<String> =
            listOf("400001", "400002", "400003", "422011", "500000", "510031")
        /**
         * 400001 appears twice; because only membership is checked, the repeat changes nothing.
         */
        val activateOffer: List<String> =
            listOf(
                "500000", "510029", "422026", "422025", "422024", "422023", "422022",
                "400001", "400003", "400002", "400001"
            )
        val getListOfFeatures: List<String> =
            listOf("400001", "400002", "400003", "422019")

        /**
         * Bare codes such as 422 or 400 only match an error item whose code is exactly that
         * string, not longer codes that begin with it.
         */
        val getMemberRiskAddresses: List<String> =
            listOf("400001", "400002", "400003", "401001", "422019", "422011", "422", "400")

        val getHailFeatureSubscription: List<String> =
            listOf("400001", "400002", "400003", "404", "422", "422019", "422036")

        val updateHailFeatureSubscription: List<String> =
            listOf("400001", "400002", "400003", "404", "422019", "422011", "422033", "422035", "422036")

        val deleteHailFeatureSubscription: List<String> =
            listOf("400001", "400002", "400003", "404", "422019", "422036")

        val updateWeatherConsent: List<String> =
            listOf("422")

        val subscribeToHail: List<String> =
            listOf("400", "422")

        val getLoyaltyNotification: List<String> =
            listOf("422", "400")
    }
}
