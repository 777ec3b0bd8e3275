/*
 * Exposes the action that opens get help, passing the data path and title straight to
 * ModuleNavGetHelpDirections.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.navigation.NavDirections

public class GetHelpFragmentDirections private constructor() {
  public companion object {
    public fun navActionOpenGetHelp(dataPath: String, title: String): NavDirections =
        ModuleNavGetHelpDirections.navActionOpenGetHelp(dataPath, title)
  }
}
