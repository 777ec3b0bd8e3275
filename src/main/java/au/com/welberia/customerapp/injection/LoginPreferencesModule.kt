/*
 * Registers the PIN-setup view model under the preferences qualifier so that login-preference
 * screens can obtain it. commonLoginPreferencesModule applies addPinSetup. Its definition reads
 * the PIN length from ApplicationManager, takes the SetupPinContext given by the caller, and pulls
 * its use cases, trackers and navigator from Koin, several of them under the same qualifier.
 */
package au.com.welberia.customerapp.injection

import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain.EasyLoginPreferencesOnLoginUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.domain.SavePinUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Shared string qualifier. The view model and each qualified dependency it requests are looked up
 * by this exact name, so their definitions must be registered with it or resolution fails.
 */
val LoginPreferencesQualifier = named("preferences")

val commonLoginPreferencesModule = module {
    addPinSetup()
}

// The PIN setup view model is created with the SetupPinContext passed as its first parameter
private fun Module.addPinSetup() {
    // Callers must request this view model with LoginPreferencesQualifier and pass a parameter.
    // The destructuring reads the first parameter as SetupPinContext. numPinDigits is read from
    // ApplicationManager each time a view model is created.
    viewModel(LoginPreferencesQualifier) { (setupPinContext: SetupPinContext) ->
        SetupPinViewModel(
            numPinDigits = get<ApplicationManager>().pinDigits,
            setupPinContext = setupPinContext,
            savePinUseCase = get<SavePinUseCase>(LoginPreferencesQualifier),
            enableFingerprintLoginUseCase = get<EnableFingerprintLoginUseCase>(LoginPreferencesQualifier),
            easyLoginPreferencesOnLoginUseCase = get<EasyLoginPreferencesOnLoginUseCase>(),
            setupPinTracker = get<SetupPinTracker>(LoginPreferencesQualifier) {
                // The same context is forwarded, so the SetupPinTracker definition must also
                // accept a SetupPinContext parameter.
                parametersOf(setupPinContext)
            },
            setupPinSuccessfulTracker = get<SetupPinSuccessfulTracker>(),
            navigator = get<SetupPinNavigator>(LoginPreferencesQualifier),
            clearEasyLoginPreferencesUseCase = get<ClearEasyLoginPreferencesUseCase>()
        )
    }
}
