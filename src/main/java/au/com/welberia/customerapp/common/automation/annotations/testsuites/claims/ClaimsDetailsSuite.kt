package au.com.welberia.customerapp.common.automation.annotations.testsuites.claims

/** Marks the screens that the ClaimsDetailsSuite automation test suite covers. */
annotation class ClaimsDetailsSuite
