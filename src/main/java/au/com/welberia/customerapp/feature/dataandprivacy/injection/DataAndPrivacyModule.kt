/*
 * Builds the Koin graph for the data-and-privacy screens. View models are registered with
 * viewModel, so they are tied to the screen's lifecycle. The navigators, use case, service and
 * tracker use factory, so each request gets a new instance. Every get() is resolved from the
 * constructor parameter's type when the instance is created, so a missing definition only fails at
 * that moment.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.injection

import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.data.DeregisterAccountServiceImpl
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.domain.DeregisterAccountUseCase
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.domain.datainterface.DeregisterAccountService
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.navigation.AccountDeregistrationNavigator
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel.AccountDeregistrationSuccessViewModel
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel.AccountDeregistrationTracker
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel.AccountDeregistrationViewModel
import au.com.welberia.customerapp.feature.dataandprivacy.navigator.DataAndPrivacyNavigator
import au.com.welberia.customerapp.feature.dataandprivacy.navigator.RewardsTermsAndConditionsNavigator
import au.com.welberia.customerapp.feature.dataandprivacy.viewmodel.DataAndPrivacyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val dataAndPrivacyModule: Module = module {
    viewModel {
        DataAndPrivacyViewModel(get(), get(), get(), get(), get())
    }
    factory { DataAndPrivacyNavigator(get()) }
    factory { RewardsTermsAndConditionsNavigator(get(), get()) }
    // This extension adds its definitions to this same module rather than to a separate one.
    addAccountDeregistration()
}

private fun Module.addAccountDeregistration() {
    viewModel {
        AccountDeregistrationViewModel(get(), get(), get(), get(), get())
    }
    viewModel {
        AccountDeregistrationSuccessViewModel(get(), get())
    }
    factory { DeregisterAccountUseCase(get()) }
    // The type argument registers the implementation under the interface, so lookups by
    // DeregisterAccountService resolve; without it, only DeregisterAccountServiceImpl would be
    // requestable.
    factory<DeregisterAccountService> { DeregisterAccountServiceImpl(get()) }
    factory { AccountDeregistrationNavigator(get(), get()) }
    factory { AccountDeregistrationTracker(get()) }
}
