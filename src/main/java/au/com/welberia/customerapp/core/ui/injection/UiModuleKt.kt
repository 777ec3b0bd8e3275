/*
 * Registers UI helpers with Koin as factories, so each injection builds a new instance and fills
 * constructor arguments from the container.
 */
package au.com.welberia.customerapp.core.ui.injection

import android.app.Application
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider
import au.com.welberia.customerapp.core.ui.common.UiResourceHelper
import au.com.welberia.customerapp.core.ui.common.UiResourceHelperImpl
import au.com.welberia.customerapp.core.ui.links.UrlLinkHandler
import au.com.welberia.customerapp.core.ui.links.UrlLinkHandlerImpl
import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCardMapper
import au.com.welberia.customerapp.core.ui.utils.IconProviderImpl
import org.koin.dsl.module

val uiModule = module {
    factory<UiResourceHelper> { UiResourceHelperImpl(get()) }

    factory { UiErrorCardMapper(get()) }

    factory<UrlLinkHandler> {
        // The context is picked on each injection: the current activity if one exists, else the
        // Application, which makes the handler add a new-task flag.
        UrlLinkHandlerImpl(
            context = get<CurrentActivityProvider>().getCurrentActivity() ?: get<Application>()
        )
    }

    factory { IconProviderImpl() }
}
