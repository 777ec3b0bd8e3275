package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the UpdateSuite automation test suite covers. */
annotation class UpdateSuite
