/*
 * Looks up a DriverResultSink in the Koin scope of the given component, applying the optional
 * qualifier and parameters on every call. Nothing is cached here, so each invoke performs a fresh
 * lookup.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import android.content.ComponentCallbacks
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler.DriverResultSink
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddDriverFragmentResultSinkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DriverResultSink? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): DriverResultSink? {
        // getKoinScope is marked as internal Koin API, hence the opt-in. Whether repeated calls
        // return the same instance depends on how DriverResultSink is defined in that scope.
        return callbacks.getKoinScope().get(
            parameters = parameters,
            clazz = DriverResultSink::class,
            qualifier = qualifier,
        )
    }
}
