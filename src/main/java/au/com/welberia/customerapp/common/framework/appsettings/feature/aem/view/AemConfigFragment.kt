/*
 * Wraps a Compose route in a plain fragment so that it can sit among the app settings' fragment
 * tabs.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import theme.AppTheme

/** The app settings' AEM tab: [AemConfigRoute] in the app's theme. */
class AemConfigFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // AppTheme wraps the route so that the route's composables are drawn in the app's
            // theme.
            setContent { AppTheme { AemConfigRoute() } }
        }
}
