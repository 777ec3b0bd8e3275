package au.com.welberia.customerapp.core.testing

/**
 * Helpful interface to clearly show our intention
 */
interface Expectation {
    /**
     * The overload with value lets a test record what was received.
     */
    fun fulfill()
    fun fulfill(value: String)
}
