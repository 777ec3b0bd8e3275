package au.com.welberia.customerapp.common.view.mapper

/**
 * Holds the screen tag used for automation testing.
 *
 * @property screen The identifier for the screen being tested, if any.
 */
object AutomationTestingTags {
    /**
     * Stays null until something assigns it; the object is private, so only code in this file can
     * reach it.
     */
    var screen: String? = null
}
