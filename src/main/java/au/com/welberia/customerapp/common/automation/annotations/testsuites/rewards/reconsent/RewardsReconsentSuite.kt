package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.reconsent

/** Marks the rewards screens that the automated test suite of the same name covers. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RewardsReconsentSuite
