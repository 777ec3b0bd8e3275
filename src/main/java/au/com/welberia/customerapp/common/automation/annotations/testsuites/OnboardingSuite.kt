package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the OnboardingSuite automation test suite covers. */
annotation class OnboardingSuite
