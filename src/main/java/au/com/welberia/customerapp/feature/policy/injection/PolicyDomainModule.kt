/*
 * Registers the policy feature's domain-layer use cases, list builders and trackers with Koin so
 * screens can inject them already wired. Almost every definition is a factory, so each injection
 * builds a new object whose repositories, loggers and helpers are looked up through get() from
 * bindings declared elsewhere. The one piece of shared state is the single
 * AmendmentAuthorityCache, which is handed to the amendment use cases so they all see the same
 * cache. Several types are bound more than once under different qualifiers, so callers must pass
 * the exact qualifier to get the implementation they want.
 */
package au.com.welberia.customerapp.feature.policy.injection

import au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase.GenerateCertificateOfCurrencyUseCase
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase.GetCertificateOfCurrencyConfigUseCase
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase.ValidateCertificateOfCurrencyEmailUseCase
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.usecase.GetBoundRenewalPolicyDetailsUseCase
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.usecase.GetRenewalDetailsUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.util.DateHelper
import au.com.welberia.customerapp.common.util.DateHelperImpl
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.usecase.AutoGenerateAmendmentAuthorityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.usecase.GenerateSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase.GetDocumentDeliveryMethodUseCase
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase.UpdateDocumentDeliveryMethodUseCase
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase.ValidateDocumentDeliveryEmailUseCase
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.util.documentDeliveryUtilImpl
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.GetSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.SubmitSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.ValidateAmendmentsChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.usecase.GetFinancialProvidersUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.usecase.SaveFinancialProvidersUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase.GetEditGSTVisibilityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase.GetGSTUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase.SaveGSTUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.usecase.GetEditMotorSumInsuredUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.usecase.SaveEditMotorSumInsuredUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.usecase.GetOptionalBenefitsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.usecase.SaveEditOptionalBenefitsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.usecase.GetEditVehicleAddressUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.usecase.SaveEditVehicleAddressUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase.GetEditVehicleDetailsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase.SaveEditVehicleDetailsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase.ValidateEditVehicleDetailsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.GetEditVehicleDriversUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.HandleAddDriverErrorsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.SaveEditVehicleDriversUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.ValidateAddDriverUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.DisplayConditionalMessageUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.GetEditVehicleUsageUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.GetVehicleUsageAdditionalQuestionsVisibilityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.SaveVehicleUsageUseCase
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase.GenerateAmendmentAuthorityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase.GetEffectiveDateUseCase
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.GetDriversExcessUseCase
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.GetExcessAmendmentsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.PutDriversExcessUseCase
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.SaveExcessAmendmentsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.policydetails.domain.usecase.GetPolicyDetailsMidTermAmendmentUseCase
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.domain.usecase.SearchFinancialProviderUseCase
import au.com.welberia.customerapp.feature.policy.details.common.domain.usecase.GetPolicyDetailsUseCase
import au.com.welberia.customerapp.feature.policy.details.common.domain.usecase.GetPolicyDetailsUseCaseLegacy
import au.com.welberia.customerapp.feature.policy.details.common.domain.usecase.GetPolicyDetailsUseCaseUplift
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetDocumentsPoliciesListUseCase
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetDateNowUseCase
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetPolicyDocumentPdfUseCase
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetPolicyDocumentsListUseCase
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetActiveForPaymentsPolicyListUseCase
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetActivePolicyListUseCase
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetCancelledPolicyListUseCase
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetPolicyListUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase.UpdatePolicyPaymentBankAccountUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase.UpdatePolicyPaymentCreditCardUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase.ValidateCreditCardTypeForLegacyUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentListTracker
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.domain.usecase.GetPolicyPaymentsListUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.helper.PaymentsListEmptyMessageBuilder
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.helper.PaymentsListHeaderBuilder

/**
 * Qualifiers match by their string value. The same qualifier objects also select the details
 * repositories below, so each details use case and its repository are paired by one name, and
 * renaming a string changes both lookups at once.
 */
internal val POLICY_DETAILS_LEGACY = named("POLICY_DETAILS_LEGACY")
internal val POLICY_DETAILS_UPLIFT = named("POLICY_DETAILS_UPLIFT")

/**
 * The module only declares definitions, and none of them is built until something asks for it. A
 * missing binding for a repository, logger or helper therefore shows up as a Koin resolution error
 * when that use case is first injected, not when the module is loaded.
 */
internal val policyDomainModule = module {

    //Use Cases
    factory<GetPolicyDetailsUseCase>(POLICY_DETAILS_LEGACY) {
        // Both details implementations are bound to GetPolicyDetailsUseCase only under a
        // qualifier, so an unqualified request for that type has no match in this module. The
        // legacy variant takes its repository from the root container under the same LEGACY
        // qualifier.
        GetPolicyDetailsUseCaseLegacy(
            logger = get(),
            policyDetailsRepository = get(POLICY_DETAILS_LEGACY)
        )
    }
    factory<GetPolicyDetailsUseCase>(POLICY_DETAILS_UPLIFT) {
        // The uplift variant reads its details repository and its experiments repository from the
        // scope returned by getOrCreatePolicyDataScope, not from the root container. That call is
        // made once for each of those two dependencies every time the factory runs. Its customerId
        // is whatever value is bound under the TPA_CUSTOMER_ID name.
        GetPolicyDetailsUseCaseUplift(
            customerId = get(named("TPA_CUSTOMER_ID")),
            logger = get(),
            policyDetailsRepository = getOrCreatePolicyDataScope().get(POLICY_DETAILS_UPLIFT),
            experimentsRepository = getOrCreatePolicyDataScope().get()
        )
    }
    // Positional get() calls are resolved from the type of each constructor parameter. Adding a
    // parameter whose type has no binding compiles here but fails when this use case is injected.
    factory { GetPolicyDetailsMidTermAmendmentUseCase(get(), get(), get()) }

    factory { GetPolicyDocumentsListUseCase(get(), get()) }
    factory { GetDocumentsPoliciesListUseCase(get(), get()) }
    factory { GetPolicyDocumentPdfUseCase(get(), get()) }
    factory { GetDateNowUseCase() }

    factory { GetPolicyPaymentsListUseCase(get()) }

    // The three list use cases share the GetPolicyListUseCase type and differ only by qualifier
    // string, which callers must repeat exactly. The payments variant is registered under the name
    // GetActivePoliciesPaymentsListUseCase, which is not the name of the class it builds.
    factory<GetPolicyListUseCase>(named("GetActivePolicyListUseCase")) {
        GetActivePolicyListUseCase(repository = get())
    }
    factory<GetPolicyListUseCase>(named("GetActivePoliciesPaymentsListUseCase")) {
        GetActiveForPaymentsPolicyListUseCase(repository = get())
    }
    factory<GetPolicyListUseCase>(named("GetCancelledPolicyListUseCase")) {
        GetCancelledPolicyListUseCase(repository = get())
    }

    factory {
        GetCertificateOfCurrencyConfigUseCase(
            cocRepository = get(),
            logger = get()
        )
    }

    factory {
        GenerateCertificateOfCurrencyUseCase(
            cocRepository = get(),
            logger = get()
        )
    }

    factory {
        ValidateCertificateOfCurrencyEmailUseCase(
            cocRepository = get(),
            logger = get()
        )
    }

    // This is a single, so there is one cache for the life of the Koin application. Every use case
    // below that takes amendmentAuthorityCache receives this same instance, which is how state
    // kept by one amendment step reaches the others. As a factory, each use case would get its own
    // fresh cache and nothing would be shared.
    single { AmendmentAuthorityCache() }

    factory {
        GetEffectiveDateUseCase(
            effectiveDateRepository = get(),
            logger = get()
        )
    }

    // Unlike GetEffectiveDateUseCase, this use case also receives the shared cache. It is
    // therefore the effective-date step that holds the same cache as the edit, summary and excess
    // use cases.
    factory {
        GenerateAmendmentAuthorityUseCase(
            effectiveDateRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    // The vehicle details get, validate and save use cases take the same repository type and the
    // single cache. Validation and saving therefore work against the cache instance the get step
    // used.
    factory {
        GetEditVehicleDetailsUseCase(
            editVehicleDetailsRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        ValidateEditVehicleDetailsUseCase(
            editVehicleDetailsRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        SaveEditVehicleDetailsUseCase(
            editVehicleDetailsRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        GetDocumentDeliveryMethodUseCase(
            correspondenceAmendmentRepository = get(),
            logger = get()
        )
    }

    // The delivery util is the shared documentDeliveryUtilImpl rather than one looked up
    // through get(); no binding for it exists.
    factory {
        UpdateDocumentDeliveryMethodUseCase(
            correspondenceAmendmentRepository = get(),
            documentDeliveryUtil = documentDeliveryUtilImpl,
            logger = get()
        )
    }

    factory {
        // Validation receives the same documentDeliveryUtilImpl object as the update use case
        // above, so both operate through one util instance.
        ValidateDocumentDeliveryEmailUseCase(
            correspondenceAmendmentRepository = get(),
            documentDeliveryUtil = documentDeliveryUtilImpl,
            logger = get(),
        )
    }

    factory {
        GetOptionalBenefitsUseCase(
            editOptionalBenefitsRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        SaveEditOptionalBenefitsUseCase(
            editOptionalBenefitsRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        GetEditVehicleAddressUseCase(
            editVehicleAddressRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        SaveEditVehicleAddressUseCase(
            editVehicleAddressRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        GetSummaryOfChangesUseCase(
            summaryOfChangesRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory { ValidateAmendmentsChangesUseCase() }

    factory {
        SubmitSummaryOfChangesUseCase(
            summaryOfChangesRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        GetEditVehicleUsageUseCase(
            editVehicleUsageRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        SaveVehicleUsageUseCase(
            editVehicleUsageRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        GetEditVehicleDriversUseCase(
            editVehicleDriversRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        SaveEditVehicleDriversUseCase(
            editVehicleDriversRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory { DisplayConditionalMessageUseCase() }

    factory { SearchFinancialProviderUseCase() }

    // Named arguments must match the constructor's parameter names. The financial-provider use
    // cases call their logger errorLogger, so renaming that parameter breaks compilation here
    // rather than at injection time.
    factory {
        GetFinancialProvidersUseCase(
            financialProvidersRepository = get(),
            amendmentAuthorityCache = get(),
            errorLogger = get(),
        )
    }

    factory {
        SaveFinancialProvidersUseCase(
            financialProvidersRepository = get(),
            amendmentAuthorityCache = get(),
            errorLogger = get(),
        )
    }

    // This visibility use case takes only a logger, with no repository and no cache.
    factory {
        GetVehicleUsageAdditionalQuestionsVisibilityUseCase(
            logger = get(),
        )
    }

    // Adding a driver is validated against its own repository plus the shared cache. Its error
    // handling, in the next definition, takes only a logger.
    factory {
        ValidateAddDriverUseCase(
            addDriverRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        HandleAddDriverErrorsUseCase(
            logger = get(),
        )
    }

    // Neither payment update use case takes the amendment cache or a logger; each needs only the
    // payment update repository. The card-type check below takes a resourceHelper instead.
    factory {
        UpdatePolicyPaymentCreditCardUseCase(
            paymentUpdateRepository = get()
        )
    }

    factory {
        ValidateCreditCardTypeForLegacyUseCase(
            resourceHelper = get()
        )
    }

    factory {
        UpdatePolicyPaymentBankAccountUseCase(
            paymentUpdateRepository = get()
        )
    }

    factory {
        GetExcessAmendmentsUseCase(
            excessAmendmentsRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        SaveExcessAmendmentsUseCase(
            excessAmendmentsRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    // GetDriversExcessUseCase takes the excess repository alone. PutDriversExcessUseCase also
    // takes the shared cache but, unlike the other excess use cases, no logger.
    factory {
        GetDriversExcessUseCase(
            excessAmendmentsRepository = get()
        )
    }

    factory {
        PutDriversExcessUseCase(
            excessAmendmentsRepository = get(),
            amendmentAuthorityCache = get(),
        )
    }

    factory {
        GetEditMotorSumInsuredUseCase(
            editMotorSumInsuredRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        SaveEditMotorSumInsuredUseCase(
            editMotorSumInsuredRepository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    factory {
        // The two get() calls resolve the factories defined above, so each AutoGenerate instance
        // gets new instances of GenerateAmendmentAuthorityUseCase and GetEffectiveDateUseCase. The
        // cache those instances reach is still the single one.
        AutoGenerateAmendmentAuthorityUseCase(
            generateAmendmentAuthorityUseCase = get(),
            getEffectiveDateUseCase = get()
        )
    }

    // GetGSTUseCase names its logger errorLogger while SaveGSTUseCase uses logger. Each named
    // argument follows its own constructor.
    factory {
        GetGSTUseCase(
            repository = get(),
            amendmentAuthorityCache = get(),
            errorLogger = get(),
        )
    }

    factory {
        SaveGSTUseCase(
            repository = get(),
            amendmentAuthorityCache = get(),
            logger = get(),
        )
    }

    // factoryOf builds the class through its constructor reference and resolves every parameter by
    // type. A new constructor parameter needs no change here, but its type must have a binding.
    factoryOf(::GenerateSummaryOfChangesUseCase)

    factory {
        GetEditGSTVisibilityUseCase(
            logger = get(),
        )
    }

    factory {
        GetRenewalDetailsUseCase(
            renewalDetailsRepository = get(),
            logger = get(),
        )
    }

    factory {
        GetBoundRenewalPolicyDetailsUseCase(
            renewalDetailsRepository = get(),
            logger = get(),
        )
    }

    // The binding is registered under the DateHelper interface only, so requests must ask for
    // DateHelper; a request for DateHelperImpl finds no definition. Each injection gets a new
    // instance.
    factory<DateHelper> { DateHelperImpl() }

    // Each builder takes two dependencies, resolved by the type of each constructor parameter in
    // order.
    factory { PaymentsListHeaderBuilder(get(), get()) }
    factory { PaymentsListEmptyMessageBuilder(get(), get()) }

    // Both trackers are the same class, set up with a different PaymentListType.
    // PastPaymentsListTracker maps to PAID and UpcomingPaymentsListTracker maps to UPCOMING, and
    // callers must use these exact qualifier strings.
    factory(
        qualifier = named("PastPaymentsListTracker"),
    ) {
        PaymentListTracker(PaymentListType.PAID)
    }

    factory(
        qualifier = named("UpcomingPaymentsListTracker"),
    ) {
        PaymentListTracker(PaymentListType.UPCOMING)
    }

    // Like the summary use case above, PolicyTracker is built through its constructor reference,
    // so each injection gets a new tracker with every constructor parameter resolved by type.
    factoryOf(::PolicyTracker)
}
