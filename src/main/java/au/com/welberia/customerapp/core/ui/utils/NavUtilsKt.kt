package au.com.welberia.customerapp.core.ui.utils

import androidx.navigation.NavController
import androidx.navigation.navOptions
import au.com.welberia.customerapp.core.ui.R

/**
 * check if the [NavController] has a state in its backStack with the [destinationId]
 */
fun NavController.isDestinationInBackStack(destinationId: Int): Boolean =
    try {
        // The entry is discarded; only whether the lookup throws matters.
        getBackStackEntry(destinationId)
        true
    } catch (e: Exception) {
        // we got an exception which means that the id is not in the back stack!
        false
    }

/**
 * Navigation options with the slide animations for navigating and popping
 */
fun navOptionsWithAnimation() =
    navOptions {
        // Enter and exit slide left for forward moves; the pop pair reverses direction so going
        // back slides right.
        anim {
            enter = R.anim.lib_slide_in_right
            exit = R.anim.lib_slide_out_left
            popEnter = R.anim.lib_slide_in_left
            popExit = R.anim.lib_slide_out_right
        }
    }
