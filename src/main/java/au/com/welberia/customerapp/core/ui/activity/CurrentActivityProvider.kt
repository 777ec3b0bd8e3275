/*
 * Supplies the current Activity, which may be null.
 */
package au.com.welberia.customerapp.core.ui.activity

import android.app.Activity

interface CurrentActivityProvider {
    fun getCurrentActivity(): Activity?
}
