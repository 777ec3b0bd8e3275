/*
 * Supplies a GiftCardArchiveSuccessViewModel on demand by looking it up in the Koin scope tied to
 * the given component, passing through the optional qualifier and parameter definition. It keeps
 * no cached instance, so each invoke performs a new scope lookup.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GiftCardArchiveSuccessViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> GiftCardArchiveSuccessViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GiftCardArchiveSuccessViewModel =
        componentCallbacks.getKoinScope().get(
            clazz = GiftCardArchiveSuccessViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
