package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the DashboardSuite automation test suite covers. */
annotation class DashboardSuite
