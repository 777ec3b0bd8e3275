package au.com.welberia.customerapp.common.thirdparty.component

import android.os.Build
import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.logging.TAG
import com.newrelic.agent.android.NewRelic
import nz.co.state.R

/**
 * Third party component that starts New Relic monitoring.
 *
 */
class NewRelicThirdPartyComponent : ThirdPartyComponent {

    override fun onAppCreate(iagApplication: IAGApplication) {
        Log.d(TAG, "onAppCreate: New Relic initializing")
        NewRelic.withApplicationToken(iagApplication.getString(R.string.newrelic_key))
            .withLogLevel(5)
            .start(iagApplication)

        // Record the installing package, or "Unknown" when it is missing or invalid.
        val installerPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            iagApplication.packageManager
                .getInstallSourceInfo(iagApplication.packageName).installingPackageName  // use this API when targeting Android R+
        } else {
            iagApplication.packageManager.getInstallerPackageName(iagApplication.packageName)
        }
        // A missing or invalid installer name is dropped here, so the attribute below is always a
        // valid package name or "Unknown".
        val cleaned = if (!installerPackage.isNullOrBlank()) installerPackage else null
        NewRelic.setAttribute(INSTALLER, if (cleaned == null) UNKNOWN else cleaned)
    }

    companion object {
        private const val INSTALLER = "Installer"
        private const val UNKNOWN = "Unknown"
    }
}
