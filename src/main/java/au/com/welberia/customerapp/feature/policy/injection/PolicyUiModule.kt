/*
 * Registers, for Koin dependency injection, the view models behind the policy screens along with
 * their payment mappers, a PDF file provider, result handlers and exit handlers. The screens
 * covered are policy lists, payments, documents, certificate of currency, amendment editing,
 * delivery method, excess and renewal. A screen obtains a view model by type and passes any
 * runtime values positionally. Each definition fills the remaining constructor arguments with
 * get() from the same container, and string qualifiers pick between definitions that share a type.
 * Amendment screens thread an isFirstAmendment flag through parametersOf into a freshly built exit
 * handler, while the driver and finance provider result handlers are singletons exposed under two
 * interfaces each.
 */
package au.com.welberia.customerapp.feature.policy.injection

import android.content.Context
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandlerImpl
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.DocumentDeliveryMethodOrigin
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryMethodViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view.EditAmendmentsSuccessViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view.EditAmendmentsSummaryExitHandlerImpl
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view.EditAmendmentsSummaryViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view.EditFinancialProvidersViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editgst.view.EditGSTViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view.EditMotorSumInsuredViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view.EditOptionalBenefitsViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view.EditVehicleAddressViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehicleDetailsViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.EditVehicleDriversViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler.DriverResultHandler
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler.DriverResultSink
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler.DriverResultSource
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view.EditVehicleUsageViewModel
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view.EffectiveDateViewModel
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess.DriversExcessViewModel
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentsViewModel
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.SearchFinanceProviderViewModel
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler.FinanceProviderResultHandler
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler.FinanceProviderResultSink
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler.FinanceProviderResultSource
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTypeConverter
import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentExplainedViewModel
import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentsPoliciesListViewModel
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsListViewModel
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.list.view.PoliciesListViewModel
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentUpdateViewModel
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.mapper.EmptyPolicyPaymentsUIMapper
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.PastPaymentsListViewModel
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model.mapper.PastPolicyPaymentsUIMapper
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListViewModel
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model.mapper.UpcomingPolicyPaymentsUIMapper
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsViewModel
import au.com.welberia.customerapp.feature.policy.requestcoc.view.RequestCertificateOfCurrencyViewModel
import au.com.welberia.customerapp.util.pdf.PdfFileProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier names for the exit handler factories at the end of the module. All three factories
 * produce an EditAmendmentExitHandler, so Koin can only tell them apart by these names. Being
 * private, the names are referenced only within this file.
 */
private const val ADD_DRIVER_EXIT_HANDLER = "ADD_DRIVER_EXIT_HANDLER"
/**
 * Shared by every amendment edit screen. Its factory destructures one Boolean, so each get() under
 * this name must supply parametersOf(isFirstAmendment).
 */
private const val AMENDMENTS_EDIT_EXIT_HANDLER = "AMENDMENTS_EDIT_EXIT_HANDLER"
/**
 * Requested only by the summary of changes view model.
 */
private const val AMENDMENTS_SUMMARY_EXIT_HANDLER = "AMENDMENTS_SUMMARY_EXIT_HANDLER"

/**
 * Nothing here is built until it is first requested. The viewModel definitions go through the
 * Android ViewModel mechanism, so a screen keeps its instance across configuration changes.
 */
val policyUiModule: Module = module {
    // Policy list
    viewModel { (policyListType: PoliciesListType, showBackButton: Boolean) ->
        PoliciesListViewModel(
            authoritiesManager = get(),
            listType = policyListType,
            showBackButton = showBackButton,
            useCase = when (policyListType) {
                // The list type chooses which named use case is injected, so one view model class
                // serves three lists; for example, ACTIVE_FOR_PAYMENTS resolves the definition
                // named GetActivePoliciesPaymentsListUseCase. The when has no else branch, so a
                // new PoliciesListType value fails compilation until a branch is added here.
                // Callers must pass the list type first and the back button flag second, because
                // the destructured parameters are read by position.
                PoliciesListType.ACTIVE -> get(named("GetActivePolicyListUseCase"))
                // Koin resolves these names at runtime, so a name with no matching definition
                // throws when this view model is first created rather than at compile time.
                PoliciesListType.CANCELLED -> get(named("GetCancelledPolicyListUseCase"))
                PoliciesListType.ACTIVE_FOR_PAYMENTS -> get(named("GetActivePoliciesPaymentsListUseCase"))
            },
            policyDataHandler = get(POLICY_DATA_CONTEXT),
            policyListTracker = PolicyListTracker(policyListType),
            commonTracker = get(),
            refreshHandler = get()
        )
    }

    // Policy Payments
    viewModel {
        // The past and upcoming payment view models are wired alike. They differ in their UI
        // mapper and in the named tracker, which keeps their events on separate tracker
        // definitions. The customer id comes from the container under the TPA_CUSTOMER_ID name
        // rather than from the screen.
        PastPaymentsListViewModel(
            customerId = get(named("TPA_CUSTOMER_ID")),
            dateHelper = get(),
            getPolicyPaymentsListUseCase = get(),
            emptyPolicyPaymentsUIMapper = get(),
            pastPolicyPaymentsUIMapper = get(),
            policyDataHandler = get(POLICY_DATA_CONTEXT),
            refreshHandler = get(),
            commonTracker = get(),
            paymentListTracker = get(named("PastPaymentsListTracker")),
            featureStatus = get(),
            logger = get()
        )
    }

    // Policy Details Document
    viewModel { (policyNumber: String) ->
        PolicyDocumentsListViewModel(
            policyId = policyNumber,
            getPolicyDocumentsListUseCase = get(),
            getPolicyDocumentPdfUseCase = get(),
            logger = get(),
            tracker = get(),
            reviewPromptHandler = get(),
            pdfFileProvider = get(),
            getDateNowUseCase = get()
        )
    }
    // Creates a new provider per injection, rooted in the app's cache directory. That directory is
    // read from the Android Context, which must be registered in the container, and the system may
    // delete files there when storage runs low.
    factory { PdfFileProvider(get<Context>().cacheDir) }

    // Policy Details Documents View More
    viewModel {
        // Takes no runtime parameters; both dependencies come from the container.
        DocumentsPoliciesListViewModel(
            getDocumentsPoliciesListUseCase = get(),
            tracker = get()
        )
    }

    // Policy Details Documents Explained
    viewModel {
        DocumentExplainedViewModel(
            savedState = get(),
            resourceHelper = get()
        )
    }

    // Policy Details - Policy payment update
    viewModel {
        // Bank account and credit card updates come from separate use cases, and a legacy card
        // type validation is injected alongside them.
        PolicyPaymentUpdateViewModel(
            updatePolicyPaymentBankAccountUseCase = get(),
            updatePolicyPaymentCreditCardUseCase = get(),
            validateCreditCardTypeForLegacyUseCase = get()
        )
    }

    viewModel {
        // Has the same shape as the past payments view model but without the date helper. Its
        // tracker comes from the UpcomingPaymentsListTracker name.
        UpcomingPaymentsListViewModel(
            customerId = get(named("TPA_CUSTOMER_ID")),
            getPolicyPaymentsListUseCase = get(),
            emptyPolicyPaymentsUIMapper = get(),
            upcomingPolicyPaymentsUIMapper = get(),
            policyDataHandler = get(POLICY_DATA_CONTEXT),
            refreshHandler = get(),
            commonTracker = get(),
            paymentListTracker = get(named("UpcomingPaymentsListTracker")),
            featureStatus = get(),
            logger = get()
        )
    }

    // Certificate of currency
    viewModel {
        // All six dependencies come from the container, so the screen requests this view model
        // without parameters.
        RequestCertificateOfCurrencyViewModel(
            logger = get(),
            generateCocUseCase = get(),
            getCocConfigUseCase = get(),
            validateCocEmailUseCase = get(),
            tracker = get(),
            refreshHandler = get()
        )
    }

    // Policy Details - Edit amendment authority activity view model
    viewModel {
        // Takes amendmentAuthorityCache by type from the container, as the summary of changes view
        // model does further down.
        EditAmendmentsActivityViewModel(
            amendmentAuthorityCache = get(),
            tracker = get(),
            logger = get()
        )
    }

    // Policy Details - Effective date edit amendments
    viewModel {
        // Has no exit handler and no isFirstAmendment flag, unlike the edit screens that follow.
        EffectiveDateViewModel(
            getEffectiveDateUseCase = get(),
            generateAmendmentAuthorityUseCase = get(),
            logger = get(),
            tracker = get()
        )
    }

    // Policy Details - Optional benefits
    viewModel { (policyId: String, vehicleId: String, isFirstAmendment: Boolean) ->
        EditOptionalBenefitsViewModel(
            assetId = vehicleId,
            policyId = policyId,
            getOptionalBenefitsUseCase = get(),
            saveEditOptionalBenefitsUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) {
                // Forwards the flag to the exit handler factory, which destructures it and builds
                // a new EditAmendmentExitHandlerImpl. Each amendment screen therefore gets its own
                // handler carrying the flag it was opened with. The screen's second parameter,
                // vehicleId, is handed to the view model as assetId.
                parametersOf(isFirstAmendment)
            },
            tracker = get()
        )
    }

    // Policy Details - Vehicle Details
    viewModel { (isFirstAmendment: Boolean) ->
        EditVehicleDetailsViewModel(
            getEditVehicleDetailsUseCase = get(),
            validateEditVehicleDetailsUseCase = get(),
            saveEditVehicleDetailsUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) {
                // The same pattern applies here: the flag reaches only the exit handler, never the
                // view model itself.
                parametersOf(isFirstAmendment)
            },
            tracker = get()
        )
    }

    // Policy Details - Vehicle Address
    viewModel { (isFirstAmendment: Boolean) ->
        EditVehicleAddressViewModel(
            getEditVehicleAddressUseCase = get(),
            saveEditVehicleAddressUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) {
                parametersOf(isFirstAmendment)
            },
            tracker = get()
        )
    }

    // Policy Details - Vehicle Usage
    viewModel { (
            policyId: String,
            assetId: String,
            isFirstAmendment: Boolean,
        ) ->
        EditVehicleUsageViewModel(
            policyId = policyId,
            assetId = assetId,
            getEditVehicleUsageUseCase = get(),
            getVehicleUsageAdditionalQuestionsVisibilityUseCase = get(),
            saveVehicleUsageUseCase = get(),
            displayConditionalMessageUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) {
                // The screen must pass policyId, assetId and the flag in that order. A mismatch in
                // count or type makes Koin throw when the view model is created.
                parametersOf(isFirstAmendment)
            },
            tracker = get(),
            logger = get()
        )
    }

    // Policy Details - Vehicle Drivers
    viewModel { (isFirstAmendment: Boolean) ->
        EditVehicleDriversViewModel(
            getEditVehicleDriversUseCase = get(),
            saveEditVehicleDriversUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) {
                parametersOf(isFirstAmendment)
            },
            logger = get(),
            tracker = get()
        )
    }

    // Policy Details - Vehicle Drivers - Add
    viewModel {
        // Receives the add-driver exit handler instead of the shared one. Its factory takes no
        // parameters, so no flag is passed here.
        AddDriverViewModel(
            validateAddDriverUseCase = get(),
            handleAddDriverErrorUseCase = get(),
            exitHandler = get(named(ADD_DRIVER_EXIT_HANDLER)),
            logger = get(),
            tracker = get()
        )
    }

    // Policy Details - Motor Sum Insured
    viewModel { (isFirstAmendment: Boolean) ->
        EditMotorSumInsuredViewModel(
            getEditMotorSumInsuredUseCase = get(),
            saveEditMotorSumInsuredUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) {
                parametersOf(isFirstAmendment)
            },
            logger = get(),
            tracker = get()
        )
    }

    // Policy Details - Summary of changes
    viewModel { (isFirstAmendment: Boolean) ->
        EditAmendmentsSummaryViewModel(
            amendmentAuthorityCache = get(),
            getSummaryOfChangesUseCase = get(),
            submitSummaryOfChangesUseCase = get(),
            validateAmendmentsChangesUseCase = get(),
            refreshHandler = get(),
            errorLogger = get(),
            tracker = get(),
            exitHandler = get(named(AMENDMENTS_SUMMARY_EXIT_HANDLER)) { parametersOf(isFirstAmendment) }
        )
    }

    // Financial Providers
    viewModel { (isFirstAmendment: Boolean) ->
        EditFinancialProvidersViewModel(
            getFinancialProvidersUseCase = get(),
            saveFinancialProvidersUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) { parametersOf(isFirstAmendment) },
            tracker = get()
        )
    }

    // Edit GST
    viewModel { (policyNumber: String, vehicleIdentificationNumber: String, isFirstAmendment: Boolean) ->
        EditGSTViewModel(
            policyId = policyNumber,
            assetId = vehicleIdentificationNumber,
            autoGenerateAmendmentAuthorityUseCase = get(),
            getGSTUseCase = get(),
            getEditGSTVisibilityUseCase = get(),
            generateSummaryOfChanges = get(),
            saveGSTUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) { parametersOf(isFirstAmendment) },
            tracker = get(),
            logger = get()
        )
    }

    // Search Finance Providers
    viewModel {
        // Takes no runtime parameters; the search use case and tracker come from the container.
        SearchFinanceProviderViewModel(
            searchFinancialProviderUseCase = get(),
            tracker = get()
        )
    }

    // Finance Provider result handler, shared by its sink and source
    single { FinanceProviderResultHandler() }
    // The single definition above keeps one FinanceProviderResultHandler per container. Both
    // factories resolve that same object and hand it out as a sink or a source, so any state
    // recorded through the sink is what the source exposes. Each factory call yields a new
    // reference to the shared handler, never a new handler.
    factory { financeProviderResultSink(get()) }
    factory { financeProviderResultSource(get()) }

    // Document Delivery Method
    viewModel { (
            policyId: String,
            documentDeliveryMethodOrigin: DocumentDeliveryMethodOrigin?,
            effectiveDate: String?,
            originFromActionParameter: String?,
        ) ->
        DocumentDeliveryMethodViewModel(
            policyId = policyId,
            effectiveDate = effectiveDate,
            originFromActionParameter = originFromActionParameter,
            refreshHandler = get(),
            origin = documentDeliveryMethodOrigin,
            getDataUseCase = get(),
            validateEmailUseCase = get(),
            updateDataUseCase = get(),
            tracker = get()
        )
    }

    // Policy Details - Excess Amendments
    viewModel { (isFirstAmendment: Boolean) ->
        ExcessAmendmentsViewModel(
            getExcessAmendmentsUseCase = get(),
            saveExcessAmendmentsUseCase = get(),
            exitHandler = get(named(AMENDMENTS_EDIT_EXIT_HANDLER)) { parametersOf(isFirstAmendment) },
            tracker = get(),
            logger = get()
        )
    }

    // Policy Details - Drivers Excess
    viewModel {
        // Takes no runtime parameters and no exit handler, unlike the other amendment view models.
        DriversExcessViewModel(
            commonTracker = get(),
            logger = get(),
            getDriversExcessUseCase = get(),
            putDriversExcessUseCase = get()
        )
    }

    // Edit amendments submitted
    viewModel { (amendmentAuthorityNumber: String) ->
        EditAmendmentsSuccessViewModel(
            policyId = amendmentAuthorityNumber,
            tracker = get()
        )
    }

    // Policy Details - Renewal details
    viewModel {
        // Takes no runtime parameters; all three dependencies come from the container.
        RenewalDetailsViewModel(
            getRenewalDetailsUseCase = get(),
            refreshHandler = get(),
            tracker = get()
        )
    }

    // Payments list mappers
    factory { EmptyPolicyPaymentsUIMapper(get()) }
    // Each mapper is built fresh per injection from one container dependency. The payment list
    // view models obtain these mappers by type through their get() calls.
    factory { PastPolicyPaymentsUIMapper(get()) }
    factory { UpcomingPolicyPaymentsUIMapper(get()) }

    // Has no constructor arguments, so a new converter is created on every request.
    factory { PolicyDetailsTypeConverter() }

    // Driver result handler, shared by its sink and source
    single { DriverResultHandler() }
    // Uses the same sharing scheme as the finance provider pair. One DriverResultHandler singleton
    // is seen as a DriverResultSink through one factory and as a DriverResultSource through the
    // other.
    factory { provideDriverResultSink(get()) }
    factory { provideDriverResultSource(get()) }

    // Exit handlers
    factory(named(AMENDMENTS_EDIT_EXIT_HANDLER)) { (isFirstAmendment: Boolean) ->
        provideEditAmendmentExitHandler(isFirstAmendment)
    }
    // Built without arguments, giving a new instance on every request.
    factory(named(AMENDMENTS_SUMMARY_EXIT_HANDLER)) { provideEditAmendmentsSummaryExitHandler() }
    factory(named(ADD_DRIVER_EXIT_HANDLER)) { provideAddriverExithandler() }
}

/**
 * Returns the handler unchanged but typed as its sink interface. Koin infers a definition's type
 * from the lambda's return type, so the calling factory is registered under
 * FinanceProviderResultSink rather than under the handler class.
 */
private fun financeProviderResultSink(financeProviderResultHandler: FinanceProviderResultHandler): FinanceProviderResultSink =
    financeProviderResultHandler

/**
 * The source-side counterpart, returning the same singleton handler typed as
 * FinanceProviderResultSource.
 */
private fun financeProviderResultSource(financeProviderResultHandler: FinanceProviderResultHandler): FinanceProviderResultSource =
    financeProviderResultHandler

/**
 * Public, unlike the result handler helpers, and creates a new handler on each call.
 */
fun provideEditAmendmentsSummaryExitHandler(): EditAmendmentExitHandler =
    EditAmendmentsSummaryExitHandlerImpl()

/**
 * Also typed as the shared exit handler interface, which is why its definition needs its own
 * qualifier.
 */
fun provideAddriverExithandler(): EditAmendmentExitHandler =
    AddDriverExitHandler()

/**
 * Upcasts for the driver pair, mirroring the finance provider helpers.
 */
private fun provideDriverResultSink(driverResultHandler: DriverResultHandler): DriverResultSink =
    driverResultHandler

private fun provideDriverResultSource(driverResultHandler: DriverResultHandler): DriverResultSource =
    driverResultHandler

/**
 * Wraps the flag received through parametersOf. For example, a screen opened with true gets an
 * EditAmendmentExitHandlerImpl built with true, and one opened with false gets a separate instance
 * built with false.
 */
private fun provideEditAmendmentExitHandler(isFirstAmendment: Boolean): EditAmendmentExitHandler =
    EditAmendmentExitHandlerImpl(isFirstAmendment)
