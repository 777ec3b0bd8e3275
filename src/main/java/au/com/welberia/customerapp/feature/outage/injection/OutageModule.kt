/*
 * Registers the outage graph in Koin: the flag provider, a single repository shared by both use
 * cases, and the dialog view model that reads messages and manages subscriptions.
 */
package au.com.welberia.customerapp.feature.outage.injection

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.error.outage.OutageSubscriptionManager
import au.com.welberia.customerapp.common.error.outage.view.OutageDialogViewModel
import au.com.welberia.customerapp.feature.outage.OutageAppBrand
import au.com.welberia.customerapp.feature.outage.OutageFeatureFlagProvider
import au.com.welberia.customerapp.feature.outage.domain.GetOutageMessageUseCase
import au.com.welberia.customerapp.feature.outage.domain.OutageMessageRepository
import au.com.welberia.customerapp.feature.outage.domain.SetOutageMessageUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Provides dependencies for outage messages.
 */
val outageModule = module {
    single<OutageSubscriptionManager> {
        // The application itself acts as the subscription manager
        get<IAGApplication>()
    }

    // The brand is fixed to STATE here regardless of build flavor; the LaunchDarkly client comes
    // from elsewhere in the graph.
    single {
        OutageFeatureFlagProvider(
            client = get(),
            brand = OutageAppBrand.valueOfFlavor("state"),
            resources = get<IAGApplication>().resources
        )
    }

    // Must stay single: a factory would give the setter and getter separate flows, so messages
    // that are set would never reach the dialog.
    single { OutageMessageRepository() }

    factory { SetOutageMessageUseCase(get()) }

    factory { GetOutageMessageUseCase(get()) }

    viewModel {
        OutageDialogViewModel(
            getOutageMessageUseCase = get(),
            outageSubscriptionManager = get<OutageSubscriptionManager>(),
        )
    }
}
