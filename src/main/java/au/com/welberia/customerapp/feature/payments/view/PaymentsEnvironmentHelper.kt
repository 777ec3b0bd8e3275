/*
 * Chooses the Adyen and Google Pay environments from the same isPaymentsSandboxEnabled flag. Both
 * return test environments when the flag is on, and live or production ones when it is off. The
 * flag is read again on every call rather than cached.
 */
package au.com.welberia.customerapp.feature.payments.view

import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import com.google.android.gms.wallet.WalletConstants
import com.adyen.checkout.core.api.Environment

/**
 * Provide helper methods for configuring payments-related operations
 */
class PaymentsEnvironmentHelper(
    private val getFeatureStatus: GetFeatureStatus
) {

    fun getAdyenEnvironment() =
        if (getFeatureStatus.getFeatureStatus().isPaymentsSandboxEnabled) Environment.TEST
        else Environment.LIVE

    fun getGooglePayWalletEnvironment() =
        if (getFeatureStatus.getFeatureStatus().isPaymentsSandboxEnabled) WalletConstants.ENVIRONMENT_TEST
        else WalletConstants.ENVIRONMENT_PRODUCTION
}
