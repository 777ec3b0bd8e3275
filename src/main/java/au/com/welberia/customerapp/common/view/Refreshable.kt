package au.com.welberia.customerapp.common.view

/**
 * An interface for something whose content can be refreshed.
 */
interface Refreshable {

    /**
     * Refreshes the content.
     */
    fun refresh()
}
