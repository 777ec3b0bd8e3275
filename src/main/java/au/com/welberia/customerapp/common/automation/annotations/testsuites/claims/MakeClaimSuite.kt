package au.com.welberia.customerapp.common.automation.annotations.testsuites.claims

/** Marks the screens that the MakeClaimSuite automation test suite covers. */
annotation class MakeClaimSuite
