package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the MigrationSuite automation test suite covers. */
annotation class MigrationSuite
