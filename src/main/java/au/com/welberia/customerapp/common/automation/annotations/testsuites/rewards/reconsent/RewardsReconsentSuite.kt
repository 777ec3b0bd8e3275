package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.reconsent

/** Marks the screens that the RewardsReconsentSuite automation test suite covers. */
annotation class RewardsReconsentSuite
