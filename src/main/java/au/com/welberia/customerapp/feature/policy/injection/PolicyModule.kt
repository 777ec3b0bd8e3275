/*
 * Registers the Koin definitions for the policy screens: view models, the experiment manager, the
 * selected customer id, and a per-user scope holding one PolicyDataBundle. Both PolicyDataHandler
 * factories get the bundle through getOrCreatePolicyDataScope, so handlers created while that
 * scope is open share the same bundle. PolicyDetailsViewModel receives a lambda that closes the
 * scope. After that, the next handler request creates a fresh scope and bundle.
 */
package au.com.welberia.customerapp.feature.policy.injection

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsRemoteExperiment
import au.com.welberia.customerapp.feature.experiments.data.ExperimentManager
import au.com.welberia.customerapp.feature.policy.details.common.data.PolicyDetailsExperimentTransformer
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDataBundle
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDataHandler
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.feature.policy.details.tab.view.PolicyDetailsTabSharedViewModel
import au.com.welberia.customerapp.feature.policy.details.tab.view.PolicyDetailsTabViewModel
import au.com.welberia.customerapp.injection.getUserSpecificScopeId
import au.com.welberia.customerapp.injection.getUserSpecificScopeIdOrNull
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

const val TPA_CUSTOMER_ID = "TPA_CUSTOMER_ID"

private const val policyDataScopeId = "POLICY_DATA_SCOPE_ID"
val policyDataScopeName = named("POLICY_DATA")
val POLICY_DATA_CONTEXT = named("policyDataContext")

val policyModule = module {
    scope(policyDataScopeName) {
        // Scoped, so each open policy data scope hands out one PolicyDataBundle instance to every
        // get() on it.
        scoped { PolicyDataBundle() }
    }

    factory { PolicyDetailsExperimentTransformer() }

    // A factory, so the id is read from AuthoritiesManager again on each resolution and follows
    // the currently selected profile.
    factory(named(TPA_CUSTOMER_ID)) { provideTpaCustomerId(get()) }

    single {
        providesExperimentManager(
            application = get(),
            transformer = get()
        )
    }

    viewModel {
        PolicyDetailsViewModel(
            getPolicyDetailsUseCase = get(POLICY_DETAILS_LEGACY),
            getBoundRenewalPolicyDetailsUseCase = get(),
            getPolicyDetailsMidTermAmendmentUseCase = get(),
            experimentManager = get(),
            policyDetailsTypeConverter = get(),
            tpaCustomerId = get(named(TPA_CUSTOMER_ID)),
            policyDataHandler = get(POLICY_DATA_CONTEXT),
            refreshHandler = get(),
            errorLogger = get(),
            // Closes the user's policy data scope, if one exists
            { getPolicyDataScopeOrNull()?.close() },
            tracker = get(),
            trackingHandler = get(),
        )
    }

    viewModel {
        PolicyDetailsTabViewModel(autoGenerateAmendmentAuthorityUseCase = get())
    }

    viewModel {
        PolicyDetailsTabSharedViewModel()
    }

    factory {
        PolicyDataHandler(
            policyDataBundle = getOrCreatePolicyDataScope().get()
        )
    }

    // Built the same way as the unqualified factory above; the qualifier is what
    // PolicyDetailsViewModel asks for.
    factory(POLICY_DATA_CONTEXT) {
        PolicyDataHandler(
            policyDataBundle = getOrCreatePolicyDataScope().get()
        )
    }
}

fun Scope.getOrCreatePolicyDataScope(): Scope {
    // The policyDataScopeId argument is the file-level constant, because the local of the same
    // name is not yet in scope within its own initializer.
    val policyDataScopeId = getPolicyDataScopeId(rootGroupId = policyDataScopeId)
    // Koin returns the existing scope with this id, or creates one under policyDataScopeName so
    // the scoped PolicyDataBundle definition applies.
    return getKoin().getOrCreateScope(policyDataScopeId, policyDataScopeName)
}

private fun Scope.getPolicyDataScopeId(rootGroupId: String): String {
    return getUserSpecificScopeId(rootGroupId)
}

private fun Scope.getPolicyDataScopeIdOrNull(rootGroupId: String): String? {
    return getUserSpecificScopeIdOrNull(rootGroupId)
}

fun Scope.getPolicyDataScopeOrNull(): Scope? {
    // Any Throwable, including one raised while building the id, becomes null. Callers such as the
    // close lambda in policyModule then do nothing when there is no scope.
    return try {
        val policyDataScopeId = getPolicyDataScopeIdOrNull(rootGroupId = policyDataScopeId)
        policyDataScopeId?.let { getKoin().getScopeOrNull(it) }
    } catch (e: Throwable) {
        null
    }
}

fun provideTpaCustomerId(
    authoritiesManager: AuthoritiesManager
): String {
    // Falls back to an empty string when there is no selected profile, customer or customer id.
    return authoritiesManager.selectedProfile?.customer?.customerId.orEmpty()
}

fun providesExperimentManager(
    application: IAGApplication,
    transformer: PolicyDetailsExperimentTransformer
): ExperimentManager<PolicyDetails, GroupsAndFieldsRemoteExperiment> = ExperimentManager(application, transformer)

