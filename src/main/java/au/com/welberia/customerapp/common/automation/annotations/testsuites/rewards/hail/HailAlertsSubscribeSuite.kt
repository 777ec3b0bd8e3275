package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail

/** Marks the screens that the HailAlertsSubscribeSuite automation test suite covers. */
annotation class HailAlertsSubscribeSuite
