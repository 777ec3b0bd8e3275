package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the NotificationsSuite automation test suite covers. */
annotation class NotificationsSuite
