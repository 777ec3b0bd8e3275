/*
 * Registers the Koin definitions for the policy feature's data layer: the repositories, the
 * Retrofit API services they call, and a scoped set of in-memory caches. Most repositories are
 * factories, so each injection gets a new instance wired to newly created API service proxies. All
 * of those proxies come from the Retrofit instance picked by the backend qualifier. The policy
 * data scope holds three concurrent maps that back the cached policy details repository and the
 * experiment repository, so cached entries live only as long as that scope. Policy details come in
 * two forms, picked by qualifier: an uncached factory and a scoped, cached one.
 */
package au.com.welberia.customerapp.feature.policy.injection

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.feature.experiments.data.ExperimentRepositoryImpl
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.data.repository.CorrespondenceAmendmentRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.repository.CorrespondenceAmendmentRepository
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.data.repository.SummaryOfChangesRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.repository.SummaryOfChangesRepository
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.repository.FinancialProvidersRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.repository.FinancialProvidersRepository
import au.com.welberia.customerapp.feature.policy.amendment.editgst.data.repository.EditGSTRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.repository.EditGSTRepository
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.repository.EditMotorSumInsuredRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.repository.EditMotorSumInsuredRepository
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.repository.EditOptionalBenefitsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.repository.EditOptionalBenefitsRepository
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view.EditOptionalBenefitsTracker
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.repository.EditVehicleAddressRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.repository.EditVehicleAddressRepository
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.repository.EditVehicleDetailsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.repository.EditVehicleDetailsRepository
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.repository.AddDriversRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.repository.EditVehicleDriversRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository.AddDriversRepository
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository.EditVehicleDriversRepository
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.repository.EditVehicleUsageRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.repository.EditVehicleUsageRepository
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.repository.EffectiveDateRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.repository.EffectiveDateRepository
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.repository.ExcessAmendmentsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.repository.ExcessAmendmentsRepository
import au.com.welberia.customerapp.feature.policy.amendment.policydetails.data.repository.PolicyDetailsMidTermAmendmentRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.policydetails.domain.repository.PolicyDetailsMidTermAmendmentRepository
import au.com.welberia.customerapp.feature.policy.analytics.data.repository.ContactHistoryPolicyParamsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.analytics.domain.repository.ContactHistoryPolicyParamsRepository
import au.com.welberia.customerapp.feature.policy.common.data.repository.PoliciesRepositoryImpl
import au.com.welberia.customerapp.feature.policy.common.data.service.PolicyApiService
import au.com.welberia.customerapp.feature.policy.common.domain.repository.PoliciesRepository
import au.com.welberia.customerapp.feature.policy.details.common.data.repository.PolicyDetailsRepositoryCachedImpl
import au.com.welberia.customerapp.feature.policy.details.common.data.repository.PolicyDetailsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.details.common.data.service.PolicyDetailsApiService
import au.com.welberia.customerapp.feature.policy.details.common.domain.repository.PolicyDetailsRepository
import au.com.welberia.customerapp.feature.policy.documentslist.data.repository.DocumentsPoliciesListRepositoryImpl
import au.com.welberia.customerapp.feature.policy.documentslist.data.repository.PolicyDocumentPdfRepositoryImpl
import au.com.welberia.customerapp.feature.policy.documentslist.data.repository.PolicyDocumentsListRepositoryImpl
import au.com.welberia.customerapp.feature.policy.documentslist.data.service.PolicyDocumentsApiService
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.DocumentsPoliciesListRepository
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.PolicyDocumentPdfRepository
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.PolicyDocumentsListRepository
import au.com.welberia.customerapp.feature.policy.policypayment.common.data.repository.PolicyPaymentMethodUpdateRepositoryImpl
import au.com.welberia.customerapp.feature.policy.policypayment.common.data.repository.PolicyPaymentsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.policypayment.common.data.service.PolicyPaymentsApiService
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository.PolicyPaymentMethodUpdateRepository
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository.PolicyPaymentsRepository
import au.com.welberia.customerapp.feature.policy.renewal.common.data.service.RenewalsApiService
import au.com.welberia.customerapp.feature.policy.renewal.review.data.repository.RenewalDetailsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.repository.RenewalDetailsRepository
import au.com.welberia.customerapp.feature.policy.requestcoc.data.repository.CertificateOfCurrencyRepositoryImpl
import au.com.welberia.customerapp.feature.policy.requestcoc.data.service.CertificateOfCurrencyApiService
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.repository.CertificateOfCurrencyRepository
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsRemoteExperiment
import au.com.welberia.customerapp.feature.policy.details.common.data.PolicyDetailsExperimentTransformer
import au.com.welberia.customerapp.injection.analyticCoroutineScopeQualifier
import au.com.welberia.customerapp.service.manager.CacheProvider
import au.com.welberia.customerapp.util.getAppVersionName
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import nz.co.state.R

/**
 * Passed as the Koin qualifier to get() for every API service below, so all of them are built from
 * the same Retrofit definition; changing it moves every policy endpoint at once.
 */
private val backend = ciamAuthenticatedInstance

/**
 * Qualifier name for the scoped map handed to the cached policy details repository as its first
 * cache; registration and lookup both read this one constant, so they cannot drift apart.
 */
private const val POLICY_DETAILS_CACHE = "POLICY_DETAILS_CACHE"

/**
 * Qualifier name for the second map given to the cached policy details repository.
 */
private const val POLICY_DETAILS_BY_PAYMENT_CACHE = "POLICY_DETAILS_BY_PAYMENT_CACHE"

/**
 * Qualifier name for the map that the experiment repository below casts and uses as its cache.
 */
private const val POLICY_DETAILS_EXPERIMENTS_CACHE = "POLICY_DETAILS_EXPERIMENTS_CACHE"

/**
 * Factory definitions build a new object on every resolution, while definitions inside scope()
 * build one object per scope instance.
 */
val policyDataModule = module {

    factory<PoliciesRepository> {
        // Both arguments resolve through this module: the API service from the factories at the
        // bottom and the contact history repository from its own factory. As a result, each
        // PoliciesRepository gets its own new instances of both.
        PoliciesRepositoryImpl(policyApiService = get(), contactHistoryPolicyParamsRepository = get())
    }

    // Uncached implementation registered under the legacy qualifier. This definition and the
    // scoped cached one share the interface type, and both carry a qualifier, so an unqualified
    // request for PolicyDetailsRepository matches neither.
    factory<PolicyDetailsRepository>(POLICY_DETAILS_LEGACY) {
        PolicyDetailsRepositoryImpl(
            policyDetailsApiService = get(),
            contactHistoryPolicyParamsRepository = get()
        )
    }

    factory<SummaryOfChangesRepository> {
        // Like most amendment repositories below, it depends only on EditAmendmentsApiService, so
        // each one receives its own proxy for the same amendment endpoints.
        SummaryOfChangesRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<EditVehicleAddressRepository> {
        EditVehicleAddressRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<EditVehicleDetailsRepository> {
        EditVehicleDetailsRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<EditMotorSumInsuredRepository> {
        EditMotorSumInsuredRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<PolicyPaymentMethodUpdateRepository> {
        // Takes only an error logger and no API service; the logger is resolved by type from the
        // wider Koin graph.
        PolicyPaymentMethodUpdateRepositoryImpl(
            errorLogger = get()
        )
    }

    factory<PolicyPaymentsRepository> {
        // The PolicyPaymentsApiService here is built by the reified provideService helper at the
        // bottom, which does the same as the explicit create calls used for the other services.
        PolicyPaymentsRepositoryImpl(policyPaymentsService = get())
    }

    factory<EditVehicleUsageRepository> {
        EditVehicleUsageRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<EditOptionalBenefitsRepository> {
        EditOptionalBenefitsRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<PolicyDetailsMidTermAmendmentRepository> {
        PolicyDetailsMidTermAmendmentRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<ExcessAmendmentsRepository> {
        ExcessAmendmentsRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<EditVehicleDriversRepository> {
        EditVehicleDriversRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<RenewalDetailsRepository> {
        RenewalDetailsRepositoryImpl(
            renewalsApiService = get()
        )
    }

    factory<CorrespondenceAmendmentRepository> {
        CorrespondenceAmendmentRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<AddDriversRepository> {
        AddDriversRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<FinancialProvidersRepository> {
        FinancialProvidersRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<EffectiveDateRepository> {
        // Unlike the other amendment repositories, this one also receives a logger resolved by
        // type.
        EffectiveDateRepositoryImpl(
            editAmendmentsApiService = get(),
            logger = get()
        )
    }

    factory<EditGSTRepository> {
        EditGSTRepositoryImpl(
            editAmendmentsApiService = get()
        )
    }

    factory<PolicyDocumentsListRepository> {
        PolicyDocumentsListRepositoryImpl(
            get()
        )
    }

    factory<PolicyDocumentPdfRepository> {
        PolicyDocumentPdfRepositoryImpl(
            get()
        )
    }

    factory<DocumentsPoliciesListRepository> {
        DocumentsPoliciesListRepositoryImpl(
            get()
        )
    }

    factory<CertificateOfCurrencyRepository> {
        // A positional get() resolves by the constructor parameter's type, so changing that
        // parameter's type changes which definition Koin looks up.
        CertificateOfCurrencyRepositoryImpl(
            get()
        )
    }

    factory<ContactHistoryPolicyParamsRepository> {
        // Resolution fails if no definition named TPA_CUSTOMER_ID or matching
        // analyticCoroutineScopeQualifier is available when this repository is requested. That
        // failure also breaks PoliciesRepository and the legacy PolicyDetailsRepository, because
        // both inject this repository.
        ContactHistoryPolicyParamsRepositoryImpl(
            policyApiService = get(),
            tpaCustomerId = get(named("TPA_CUSTOMER_ID")),
            cacheProvider = get(),
            analyticScope = get(analyticCoroutineScopeQualifier)
        )
    }

    // Takes no dependencies; because it is a factory, every injection site gets a separate
    // tracker, and any state it holds is not shared between them.
    factory<EditOptionalBenefitsTracker> { EditOptionalBenefitsTracker() }

    // Definitions here exist once per instance of the scope named by policyDataScopeName and are
    // dropped when that scope instance is closed, which discards all three caches together.
    scope(policyDataScopeName) {

        // Declared as Map<*, *> so one definition type serves all three caches, and only the
        // qualifier name tells them apart. ConcurrentHashMap rejects null keys and values, so code
        // writing to these maps must not store nulls.
        scoped<Map<*, *>>(named(POLICY_DETAILS_CACHE)) {
            ConcurrentHashMap<Any, Any>()
        }

        scoped<Map<*, *>>(named(POLICY_DETAILS_BY_PAYMENT_CACHE)) {
            ConcurrentHashMap<Any, Any>()
        }

        scoped<Map<*, *>>(named(POLICY_DETAILS_EXPERIMENTS_CACHE)) {
            ConcurrentHashMap<Any, Any>()
        }

        // The caches are always taken from the shared policy data scope
        scoped<PolicyDetailsRepository>(POLICY_DETAILS_UPLIFT) {
            // The first and last get() calls resolve by constructor parameter type. The two middle
            // arguments are the details cache and the by-payment cache, in that order, so swapping
            // the qualifiers would hand each map to the other parameter.
            PolicyDetailsRepositoryCachedImpl(
                get(),
                getOrCreatePolicyDataScope().get(named(POLICY_DETAILS_CACHE)),
                getOrCreatePolicyDataScope().get(named(POLICY_DETAILS_BY_PAYMENT_CACHE)),
                get()
            )
        }

        // One experiment repository per scope instance, registered under its full generic type, so
        // injection sites must request exactly ExperimentRepository<PolicyDetails,
        // GroupsAndFieldsRemoteExperiment>.
        scoped<ExperimentRepository<PolicyDetails, GroupsAndFieldsRemoteExperiment>> {
            ExperimentRepositoryImpl(
                appVersion = androidContext().getAppVersionName(),
                appBrand = androidContext().getString(R.string.brand_header)
                    .lowercase(Locale.getDefault()),
                experimentService = get(),
                transformer = get<PolicyDetailsExperimentTransformer>(),
                errorLogger = get(),
                cache = getOrCreatePolicyDataScope().get<Map<*, *>>(named(POLICY_DETAILS_EXPERIMENTS_CACHE))
                    as MutableMap<Int, PolicyDetails>
            )
        }
    }

    // Here use the ciam retrofit.
    factory<EditAmendmentsApiService> { provideEditAmendmentsApiService(get(backend)) }
    // Each of these factories calls Retrofit.create on every resolution, so every repository above
    // gets its own service proxy. All of these proxies share the base URL and client configuration
    // of the backend Retrofit.
    factory<CertificateOfCurrencyApiService> { provideRequestCocApiService(get(backend)) }
    factory<RenewalsApiService> { provideRenewalsApiService(get(backend)) }
    factory<PolicyPaymentsApiService> { providePolicyPaymentsApiService(get(backend)) }
    factory<PolicyApiService> { providePolicyApiService(get(backend)) }
    factory<PolicyDetailsApiService> { providePolicyDetailsApiService(get(backend)) }
    factory<PolicyDocumentsApiService> { providePolicyDocumentsListApiService(get(backend)) }
}

/**
 * Returns a dynamic proxy that implements the interface; each call on it becomes an HTTP request
 * described by that method's Retrofit annotations.
 */
private fun provideEditAmendmentsApiService(retrofit: Retrofit) =
    retrofit.create(EditAmendmentsApiService::class.java)

private fun providePolicyDetailsApiService(retrofit: Retrofit) =
    retrofit.create(PolicyDetailsApiService::class.java)

private fun providePolicyApiService(retrofit: Retrofit) =
    retrofit.create(PolicyApiService::class.java)

private fun providePolicyDocumentsListApiService(retrofit: Retrofit) =
    retrofit.create(PolicyDocumentsApiService::class.java)

private fun provideRenewalsApiService(retrofit: Retrofit) =
    retrofit.create(RenewalsApiService::class.java)

/**
 * Uses the reified helper, so the service type comes from the type argument rather than an
 * explicit class literal.
 */
private fun providePolicyPaymentsApiService(retrofit: Retrofit) =
    retrofit.provideService<PolicyPaymentsApiService>()

private fun provideRequestCocApiService(retrofit: Retrofit) =
    retrofit.create(CertificateOfCurrencyApiService::class.java)

/**
 * The reified type lets callers write provideService<T>() and still pass a Class object to
 * Retrofit.create. It must be inline so that T is known at each call site. Only
 * providePolicyPaymentsApiService uses it.
 */
private inline fun <reified T> Retrofit.provideService(): T = create(T::class.java)
