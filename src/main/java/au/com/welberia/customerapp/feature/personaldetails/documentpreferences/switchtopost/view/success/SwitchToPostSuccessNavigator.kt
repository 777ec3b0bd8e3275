package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success

import au.com.welberia.customerapp.common.view.NavigatorById
import nz.co.state.R

/**
 * Navigator for Switch to post flow in document preferences
 */
class SwitchToPostSuccessNavigator(
    private val navigatorById: NavigatorById
) {

    fun onBackPressed() {
        // Inclusive pop removes switch_to_post_dest itself as well as everything above it, leaving
        // the screen that opened the flow.
        navigatorById.popBackStack(R.id.switch_to_post_dest, true)
    }
}
