/*
 * Gives implementers, such as BaseFragment, one NavController property for navigation.
 */
package au.com.welberia.customerapp.application

import androidx.navigation.NavController

interface NavControllerProvider {
    val navController: NavController
}
