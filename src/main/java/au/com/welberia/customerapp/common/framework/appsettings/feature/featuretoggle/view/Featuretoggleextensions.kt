/*
 * Turns any view into an entry to the app settings screen: a tap starts AppSettingsActivity from
 * the view's own context, and a long press hides the view.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view

import android.content.Intent
import android.view.View
import au.com.welberia.customerapp.common.framework.appsettings.view.AppSettingsActivity

fun setupFeatureToggleButton(toggleButton: View) {
    toggleButton.setOnClickListener {
        val context = toggleButton.context
        val intent = Intent(context, AppSettingsActivity::class.java)
        context?.startActivity(intent)
    }

    // Returning true consumes the long press. Once GONE, the view stays hidden until other code
    // sets it visible again.
    toggleButton.setOnLongClickListener {
        toggleButton.visibility = View.GONE
        true
    }
}
