/*
 * Type-safe navigation directions for opening the get-help destination: the factory builds a data
 * class whose action id and argument bundle are handed to navigation.
 */
package au.com.welberia.customerapp.feature.gethelp

import android.os.Bundle
import androidx.navigation.NavDirections

public class ModuleNavGetHelpDirections private constructor() {
    companion object {

        public fun navActionOpenGetHelp(dataPath: kotlin.String, title: kotlin.String): NavDirections = NavActionOpenGetHelp(dataPath, title)

    }

    public data class NavActionOpenGetHelp(
        public val dataPath: kotlin.String,
        public val title: kotlin.String,
    ) : NavDirections {
        override val actionId: Int = R.id.nav_action_open_get_help


        /**
         * A new Bundle is built on every read. Its keys "dataPath" and "title" must match the
         * argument names the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("dataPath", this.dataPath)
                result.putString("title", this.title)
                return result
            }
    }
}
