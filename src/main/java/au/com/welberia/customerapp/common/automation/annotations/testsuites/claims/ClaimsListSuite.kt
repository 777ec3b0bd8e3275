package au.com.welberia.customerapp.common.automation.annotations.testsuites.claims

/** Marks the screens that the ClaimsListSuite automation test suite covers. */
annotation class ClaimsListSuite
