package au.com.welberia.customerapp.feature.gethelp

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.core.ui.navigation.Navigator
import app.coroutines.C_2

/**
 * Lazily resolves Navigator from the component scope of the given callbacks; resolution happens on
 * first invoke, not on construction.
 */
class GetHelpFragmentSpecialInjectDefault2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?
) : Function0<Navigator> {

    override fun invoke(): Navigator =
        C_2.T(callbacks).b(
            parameters,
            Navigator::class,
            qualifier
        )
}
