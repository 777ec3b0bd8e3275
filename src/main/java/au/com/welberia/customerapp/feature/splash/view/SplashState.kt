/*
 * Sealed set of splash outcomes. Initializing holds the splash on screen, Failed carries an
 * AppException, and each other object selects one navigation.
 */
package au.com.welberia.customerapp.feature.splash.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class SplashState {
    object Initializing : SplashState()
    class Failed(val exception: AppException) : SplashState()
    object ShowUpgrade : SplashState()
    object ShowOnboarding : SplashState()
    object RootedDevice : SplashState()
    object Ready : SplashState()

    object Deeplink : SplashState()
}
