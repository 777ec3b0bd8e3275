package au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails

/** Marks the screens that the CommunicationsSuite automation test suite covers. */
annotation class CommunicationsSuite
