package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the DeeplinkSuite automation test suite covers. */
annotation class DeeplinkSuite
