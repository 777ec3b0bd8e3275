package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the LoginSuite automation test suite covers. */
annotation class LoginSuite
