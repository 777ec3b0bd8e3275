package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionDynamicScreenWithUrlSlide

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import androidx.navigation.NavDirections

/**
 * Only the companion functions are used; the private constructor keeps the class from being
 * created.
 */
class FullScreenMessageFragmentDirections private constructor() {
    companion object {
        /**
         * Both functions hand their arguments on to their action classes; the defaults here set what this
         * screen sends when a caller leaves them out.
         */
        fun navActionCallUs(
            fromLogin: Boolean = true,
            showBackButton: Boolean = false
        ): NavDirections =
            NavActionCallUs(
                showBackButton)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavActionDynamicScreenWithUrlSlide(title=title, url=url,
                navigationButtonType = navigationButtonType)
    }
}
