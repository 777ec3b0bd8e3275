package au.com.welberia.customerapp.common.automation.annotations.testsuites

/** Marks the screens that the DataAndPrivacySuite automation test suite covers. */
annotation class DataAndPrivacySuite
