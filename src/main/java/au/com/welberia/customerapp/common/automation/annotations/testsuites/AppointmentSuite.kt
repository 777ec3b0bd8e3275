package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the AppointmentSuite automation test suite covers. */
annotation class AppointmentSuite
