package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Directions to the screen that explains the policy documents; isEpNz picks the text that it shows.
 */
data class NavActionOpenDocumentExplained(
    val isEpNz: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_document_explained
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isEpNz", isEpNz) }
}
