package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.offers

/** Marks the screens that the ChallengeOfferDetailsSuite automation test suite covers. */
annotation class ChallengeOfferDetailsSuite
