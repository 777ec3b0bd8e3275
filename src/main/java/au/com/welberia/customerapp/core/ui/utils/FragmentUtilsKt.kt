package au.com.welberia.customerapp.core.ui.utils

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController

/**
 * Attempts to use the fragment's nav controller to navigate back or close activity
 */
fun Fragment.onBackPress() {
    var navController: NavController? = null
    // findNavController throws IllegalStateException when no NavController is found. A null view
    // or that exception both end in finishing the activity.
    try {
        view?.let {
            navController = it.findNavController()
        }
    } catch (e: IllegalStateException) {
        Log.e(this.javaClass.simpleName, "No nav controller found ${this.javaClass.simpleName}")
    }

    if (navController != null) {
        // The activity finishes only when popBackStack() returns false.
        if (navController?.popBackStack()?.not() == true) {
            activity?.finish()
        }
    } else {
        activity?.finish()
    }
}
