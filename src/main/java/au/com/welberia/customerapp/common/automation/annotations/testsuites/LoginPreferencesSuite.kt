package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the LoginPreferencesSuite automation test suite covers. */
annotation class LoginPreferencesSuite
