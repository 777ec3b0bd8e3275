/*
 * Shows the shared too-many-attempts PIN screen for the change-PIN flow by giving the base
 * fragment a view model that Koin resolves under LoginPreferencesChangePinQualifier.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginPreferencesSuite
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsFragment
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsViewModel
import au.com.welberia.customerapp.injection.ciam.LoginPreferencesChangePinQualifier
import org.koin.androidx.viewmodel.ext.android.viewModel

@LoginPreferencesSuite
internal class VerifyPinTooManyAttemptsFragment : PinEntryTooManyAttemptsFragment() {

    /**
     * The qualifier decides which PinEntryTooManyAttemptsViewModel binding Koin returns, and the
     * delegate creates it lazily on first access; currentViewModel only hands this instance to the
     * base class.
     */
    private val viewModel: PinEntryTooManyAttemptsViewModel by viewModel(LoginPreferencesChangePinQualifier)
    override val currentViewModel get() = viewModel
}
