package au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails

/** Marks the screens that the ContactDetailsSuite automation test suite covers. */
annotation class ContactDetailsSuite
