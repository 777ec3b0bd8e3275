package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail

/** Marks the screens that the HailAlertDetailsSuite automation test suite covers. */
annotation class HailAlertDetailsSuite
