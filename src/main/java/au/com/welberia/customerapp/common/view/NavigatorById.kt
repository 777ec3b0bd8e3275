package au.com.welberia.customerapp.common.view

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * A common interface for navigating between destinations, either with a [NavDirections] instance
 * or directly by a destination id.
 */
interface NavigatorById {

    /**
     * Navigate to a new destination using the provided [directions].
     */
    fun navigateTo(directions: NavDirections, navOptions: NavOptions? = null)

    /**
     * Navigate to the destination with the provided [navId].
     */
    fun navigateTo(navId: Int, navOptions: NavOptions? = null)

    /**
     * Pops the back stack until the provided [destinationId] is reached.
     */
    fun popBackStack(destinationId: Int, inclusive: Boolean)

    /**
     * Navigates up a destination in the back stack.
     */
    fun navigateUp()

    /**
     * Navigates back.
     */
    fun navigateBack()
}
