/*
 * Wires the personal-details feature into Koin: contact details, switching document delivery to
 * email or post, mailing addresses and communications. Customer data lives in one user-specific
 * scope under the PERSONAL_DETAILS qualifier, which holds a single CustomerRepository and
 * GetCommunicationsUseCase per scope instance. PersonalDetailsViewModel and
 * CommunicationsViewModel create that scope when they are built and receive a callback that closes
 * it. GetCustomerAddressesUseCase only looks the scope up, so one of those two must be created
 * first. Screen-specific view models, trackers and navigators are factories, and several take
 * runtime parameters that callers must pass in the declared order.
 */
package au.com.welberia.customerapp.feature.personaldetails.injection

import android.content.Context
import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.feature.personaldetails.communications.domain.GetCommunicationsUseCase
import au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel.CommunicationsParentViewModel
import au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel.CommunicationsViewModel
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.data.UpdateCustomerDetailsRepositoryImpl
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.data.UpdateCustomerDetailsService
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.data.datainterface.UpdateCustomerDetailsRepository
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.domain.GetUserContactDetailsUseCase
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.domain.UpdateCustomerDetailsUseCase
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.view.ContactDetailsNavigator
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.view.ContactDetailsSuccessViewModel
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.view.ContactDetailsViewModel
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.data.OnCustomerRetrievedEventsBroadcaster
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.data.UpdateCustomerPreferencesServiceAdapter
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.OnCustomerRetrievedEvents
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.UpdateCustomerPreferencesService
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.impl.SwitchDocsDeliveryMethodUseCase
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.domain.SwitchToEmailUseCase
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.SwitchToEmailNavigator
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.SwitchToEmailTracker
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.SwitchToEmailViewModel
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.error.SwitchToEmailErrorTracker
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.error.SwitchToEmailErrorViewModel
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success.SwitchToEmailSuccessNavigator
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success.SwitchToEmailSuccessTracker
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success.SwitchToEmailSuccessViewModel
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.domain.SwitchToPostUseCase
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.SwitchToPostNavigator
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.SwitchToPostTracker
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.SwitchToPostViewModel
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.error.SwitchToPostErrorTracker
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.error.SwitchToPostErrorViewModel
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success.SwitchToPostSuccessNavigator
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success.SwitchToPostSuccessTracker
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success.SwitchToPostSuccessViewModel
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.data.repository.CustomerRepositoryImpl
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.data.service.CustomerService
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetCustomerAddressesUseCase
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetPersonalDetailsUseCase
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface.CustomerRepository
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view.MailingAddressesNavigator
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view.MailingAddressesTracker
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view.MailingAddressesViewModel
import au.com.welberia.customerapp.feature.personaldetails.view.PersonalDetailsViewModel
import au.com.welberia.customerapp.injection.getUserSpecificScopeId
import au.com.welberia.customerapp.ui.error.ErrorType
import nz.co.state.R
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier shared by both scope blocks below, so their scoped definitions belong to the same
 * scope type.
 */
private val customScopeQualifier = named("PERSONAL_DETAILS")

/**
 * Base id for the scope; getUserSpecificScopeId derives the real id, so each user gets a separate
 * scope instance.
 */
private const val personalDetailsScopeId = "PERSONAL_DETAILS_SCOPE_ID"

val personalDetailsModule = module {

    scope(customScopeQualifier) {
        // Scoped: one repository per scope instance, so screens resolving it from the same scope
        // share it until the scope is closed. It is built on the Retrofit instance qualified by
        // ciamAuthenticatedInstance.
        scoped { CustomerRepositoryImpl(
            provideGetCustomerService(get(ciamAuthenticatedInstance))
        ) as CustomerRepository }
    }

    factory {
        // Factory, so each injection builds a new use case; its dependency is resolved at that
        // time.
        GetPersonalDetailsUseCase(get())
    }

    factory { ContactDetailsViewModel(get(), get(), get(), get(), get(), get()) }
    factory {
        // Called for its side effect so the scope exists before this view model or later screens
        // look it up.
        getOrCreatePersonalDetailsScope()
        PersonalDetailsViewModel(get(), get(), get(), get(), get(), {
            // Close callback given to the view model; closing drops the scoped repository and use
            // case, and the next getOrCreate builds fresh ones.
            try {
                getPersonalDetailsScope().close()
            } catch (e: Exception) {
                // The personal details scope may not exist any more
            }
        }, get())
    }
    factory {
        UpdateCustomerPreferencesServiceAdapter(get(),
            get()
        ) as UpdateCustomerPreferencesService
    }
    factory { ContactDetailsSuccessViewModel(get()) }

    // Single: one broadcaster for the whole Koin container, so everyone injecting
    // OnCustomerRetrievedEvents shares it.
    single { OnCustomerRetrievedEventsBroadcaster() as OnCustomerRetrievedEvents }

    factory { UpdateCustomerDetailsService(get()) }
    factory { UpdateCustomerDetailsRepositoryImpl(get()) as UpdateCustomerDetailsRepository }

    factory { GetUserContactDetailsUseCase(get()) }
    factory { UpdateCustomerDetailsUseCase(get(), get()) }

    factory { ContactDetailsNavigator(get()) }

    addSwitchToEmailScreenDependencies()
    addSwitchToPostScreenDependencies()
    addMailingAddressesScreenDependencies()
    addCommunicationsScreenDependencies()
}

private fun Module.addSwitchToEmailScreenDependencies() {
    // Callers must pass policyCode, groupId and documentNumber in this order; the same three
    // values are forwarded unchanged to the use case.
    factory { (policyCode: String?, groupId: String, documentNumber: String?) ->
        SwitchToEmailViewModel(
            policyCode,
            shouldShowSupportedPoliciesDisclaimer(get()),
            get { parametersOf(policyCode, groupId, documentNumber) },
            get(),
            get(),
            get(),
            get()
        )
    }

    // Both document delivery switches are served by the same use case
    factory<SwitchToEmailUseCase> { (policyCode: String?, groupId: String, documentNumber: String?) ->
        get<SwitchDocsDeliveryMethodUseCase> { parametersOf(policyCode, groupId, documentNumber) }
    }

    // Trackers and navigators are factories, so each request gets a new instance.
    factory { SwitchToEmailTracker(get()) }
    factory { SwitchToEmailNavigator(get()) }
    // The success screen needs the email address as its single parameter.
    factory { (emailAddress: String) -> SwitchToEmailSuccessViewModel(emailAddress, get(), get()) }
    factory { SwitchToEmailSuccessNavigator(get()) }
    factory { SwitchToEmailSuccessTracker(get()) }
    // The error screen receives its ErrorType as a parameter at creation time.
    factory { (errorType: ErrorType) -> SwitchToEmailErrorViewModel(errorType, get()) }
    factory { SwitchToEmailErrorTracker(get()) }
}

private fun Module.addSwitchToPostScreenDependencies() {
    // Two lookups with different parameter lists: groupId alone for the first argument, and all
    // three values for the switch use case.
    factory { (policyCode: String?, groupId: String, documentNumber: String?) ->
        SwitchToPostViewModel(
            get { parametersOf(groupId) },
            get { parametersOf(policyCode, groupId, documentNumber) },
            get(),
            get(),
            get()
        )
    }
    // Resolves through the SwitchDocsDeliveryMethodUseCase factory below, so the post and email
    // flows differ only in the parameters passed.
    factory<SwitchToPostUseCase> { (policyCode: String?, groupId: String, documentNumber: String?) ->
        get<SwitchDocsDeliveryMethodUseCase> { parametersOf(policyCode, groupId, documentNumber) }
    }
    // Builds a new use case per request, carrying the identifiers of the document whose delivery
    // method changes.
    factory { (policyCode: String?, groupId: String, documentNumber: String?) ->
        SwitchDocsDeliveryMethodUseCase(
            policyCode,
            groupId,
            documentNumber,
            get(),
            get()
        )
    }

    factory { SwitchToPostTracker(get()) }
    factory { SwitchToPostNavigator(get()) }
    factory { SwitchToPostSuccessViewModel(get(), get()) }
    factory { SwitchToPostSuccessNavigator(get()) }
    factory { SwitchToPostSuccessTracker(get()) }
    // Same pattern as the email error screen: ErrorType is supplied by the caller.
    factory { (errorType: ErrorType) -> SwitchToPostErrorViewModel(errorType, get()) }
    factory { SwitchToPostErrorTracker(get()) }
}

private fun Module.addMailingAddressesScreenDependencies() {
    // groupId is the only caller-supplied value and is forwarded to the address use case.
    factory { (groupId: String) ->
        MailingAddressesViewModel(
            get(),
            get { parametersOf(groupId) },
            get(),
            get()
        )
    }

    // Takes its dependency from the personal-details scope through getScope, which fails if no
    // scope with that id has been created yet.
    factory { (groupId: String) ->
        GetCustomerAddressesUseCase(
            groupId,
            getPersonalDetailsScope().get()
        )
    }

    factory { MailingAddressesNavigator(get()) }
    factory { MailingAddressesTracker(get()) }
}

private fun Module.addCommunicationsScreenDependencies() {
    // Adds another definition to the same scope qualifier, so the use case is shared and lives as
    // long as that scope instance.
    scope(customScopeQualifier) {
        scoped { GetCommunicationsUseCase(get()) }
    }

    factory { CommunicationsParentViewModel(get()) }

    // Creates the scope if needed and takes both dependencies from it, so this screen shares them
    // with others using the same scope.
    factory {
        val personalDetailsScope = getOrCreatePersonalDetailsScope()
        // The close callback uses the null-returning lookup, so a scope that is already gone is
        // skipped rather than failing.
        CommunicationsViewModel(
            personalDetailsScope.get(),
            personalDetailsScope.get(),
            { getErrorScopeOrNull()?.close() }
        )
    }
}

/**
 * Looks up the same user-specific personal-details id as getPersonalDetailsScope, but returns null
 * on failure instead of throwing.
 */
private fun Scope.getErrorScopeOrNull(): Scope? =
    try {
        // Looks up the scope by the user-specific id, and turns any lookup
        // failure into null so the caller can chain a safe close.
        getKoin().getScope(getUserSpecificScopeId(personalDetailsScopeId))
    } catch (t: Throwable) {
        // Any Throwable, including a missing scope, becomes null.
        null
    }

/**
 * Lookup only; it does not create the scope, so the callers' try/catch handles a missing one.
 */
private fun Scope.getPersonalDetailsScope(): Scope =
    getKoin().getScope(getUserSpecificScopeId(personalDetailsScopeId))

/**
 * Reuses the scope for the current user's id if it exists, or creates it with the PERSONAL_DETAILS
 * qualifier so the scoped definitions apply.
 */
private fun Scope.getOrCreatePersonalDetailsScope(): Scope =
    getKoin().getOrCreateScope(getUserSpecificScopeId(personalDetailsScopeId), customScopeQualifier)

/**
 * Read from a boolean resource each time a SwitchToEmailViewModel is built, so the value can vary
 * by resource configuration.
 */
private fun shouldShowSupportedPoliciesDisclaimer(context: Context): Boolean =
    context.resources.getBoolean(R.bool.show_edoc_supported_policies_disclaimer)

/**
 * Retrofit generates the CustomerService implementation from the interface's annotations.
 */
private fun provideGetCustomerService(retrofit: Retrofit): CustomerService =
    retrofit.create(CustomerService::class.java)
