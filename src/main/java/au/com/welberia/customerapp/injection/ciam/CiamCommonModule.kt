/*
 * Koin module providing ActionNavigator as a factory, so each injection gets a new
 * CiamActionNavigator wrapping the NavigatorById resolved from the graph.
 */
package au.com.welberia.customerapp.injection.ciam

import au.com.welberia.customerapp.common.framework.action.util.ActionNavigator
import au.com.welberia.customerapp.common.framework.action.util.ciamauth.CiamActionNavigator
import au.com.welberia.customerapp.common.view.NavigatorById
import org.koin.core.module.Module
import org.koin.dsl.module

val ciamCommonModule: Module = module {
    factory<ActionNavigator> {
        CiamActionNavigator(get<NavigatorById>())
    }
}
