package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail

/** Marks the screens that the HailAlertsUnsubscribeSuite automation test suite covers. */
annotation class HailAlertsUnsubscribeSuite
