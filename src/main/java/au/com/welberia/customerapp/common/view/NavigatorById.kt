package au.com.welberia.customerapp.common.view

import androidx.navigation.NavDirections as D_2
import androidx.navigation.NavOptions as L_2

/**
 * A common interface for navigating between destinations, either with a [D_2] instance
 * or directly by a destination id.
 */
interface NavigatorById {

    /**
     * Navigate to a new destination using the provided [directions].
     */
    fun navigateTo(directions: D_2, navOptions: L_2? = null)

    /**
     * Navigate to the destination with the provided [navId].
     */
    fun navigateTo(navId: Int, navOptions: L_2? = null)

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
