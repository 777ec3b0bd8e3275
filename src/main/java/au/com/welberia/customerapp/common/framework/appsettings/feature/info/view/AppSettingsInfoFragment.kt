/*
 * Shows read-only app details by observing four view model LiveData values and writing each into
 * its text view. The push token state decides the token row's text: the token itself when enabled,
 * otherwise a string resource carried by the state.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.util.copyToClipboard
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The app settings' info tab: the app's version and the push notification state; tapping the token copies it. */
class AppSettingsInfoFragment : Fragment(R.layout.fragment_app_config_info) {
    private val viewModel: AppSettingsInfoViewModel by viewModel()
    private val binding by viewBinding(AppSettingsInfoBindingFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.appVersionName.observe(viewLifecycleOwner, AppSettingsInfoObserver { binding.appVersionName.text = it })
        viewModel.appVersionCode.observe(viewLifecycleOwner, AppSettingsInfoObserver { binding.appVersionCode.text = it.toString() })
        viewModel.isPushNotificationsEnabled.observe(viewLifecycleOwner, AppSettingsInfoObserver { binding.pushNotificationsEnabled.text = it.toString() })
        // The when is used as an expression with no else, so a new
        // AppSettingsPushNotificationState type needs a branch here before this compiles.
        viewModel.pushNotificationTokenState.observe(viewLifecycleOwner, AppSettingsInfoObserver { state ->
            binding.pushNotificationToken.text = when (state) {
                is AppSettingsPushNotificationState.Enabled -> state.token
                is AppSettingsPushNotificationState.Disabled -> getString(state.stringRes)
                is AppSettingsPushNotificationState.LoginRequired -> getString(state.stringRes)
                is AppSettingsPushNotificationState.NotAvailable -> getString(state.stringRes)
            }
            // The listener is replaced on each emission and copies only when the latest state is
            // Enabled, so tapping a message string copies nothing.
            binding.pushNotificationToken.setOnClickListener {
                (state as? AppSettingsPushNotificationState.Enabled)?.let { requireContext().copyToClipboard(it.token) }
            }
        })
    }
}
