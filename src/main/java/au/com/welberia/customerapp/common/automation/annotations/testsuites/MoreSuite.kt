package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the MoreSuite automation test suite covers. */
annotation class MoreSuite
