package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.challenges

/** Marks the screens that the ChallengesSuite automation test suite covers. */
annotation class ChallengesSuite
