package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.onboarding

/** Marks the screens that the RewardsOnboardingSuite automation test suite covers. */
annotation class RewardsOnboardingSuite
