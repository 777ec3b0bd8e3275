package au.com.welberia.customerapp.util

import androidx.fragment.app.Fragment

/**
 * Leaves the app from a screen that has nothing behind it (the login start screens): finishes
 * every activity of the task.
 */
fun Fragment.exitApp() {
    activity?.finishAffinity()
}
