package au.com.welberia.customerapp.common.automation.annotations.testsuites.policy

/** Marks the screens that the PolicySuite automation test suite covers. */
annotation class PolicySuite
