package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards

/** Marks the screens that the RewardsDashboardSuite automation test suite covers. */
annotation class RewardsDashboardSuite
