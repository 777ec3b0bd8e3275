package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the RoadsideAssistSuite automation test suite covers. */
annotation class RoadsideAssistSuite
