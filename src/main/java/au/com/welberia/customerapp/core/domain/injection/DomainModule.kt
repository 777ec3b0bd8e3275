/*
 * Wires the rewards domain use cases into Koin dependency injection. Each entry is a factory, so
 * every injection builds a fresh use case instead of sharing one. The type parameter sets the type
 * that callers ask for, while the lambda picks the concrete class, so callers can depend on the
 * interface. Constructor arguments come from get(), which Koin resolves by type when the factory
 * runs. Those types therefore need definitions in some loaded module, or resolution throws at that
 * point.
 */
package au.com.welberia.customerapp.core.domain.injection

import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementQuickActionsUseCase
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementQuickActionsUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementUseCase
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.aem.usecase.GetRewardsPointsInfoUseCase
import au.com.welberia.customerapp.core.domain.rewards.aem.usecase.GetRewardsPointsInfoUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.common.usecase.GetMiscellaneousContentUseCase
import au.com.welberia.customerapp.core.domain.rewards.common.usecase.GetMiscellaneousContentUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.dashboard.usecase.GetOnboardingContentUseCase
import au.com.welberia.customerapp.core.domain.rewards.dashboard.usecase.GetReconsentContentUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersDisclaimerUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersUseCaseImpl
import au.com.welberia.customerapp.core.domain.rewards.profile.GetRewardsProfileUseCase
import au.com.welberia.customerapp.core.domain.rewards.profile.GetRewardsProfileUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val domainModule: Module = module {

    // Constructed directly under its own type, with no separate implementation class, unlike most
    // entries here.
    factory<GetOnboardingContentUseCase> {
            GetOnboardingContentUseCase(
                aemInformationScreenRepository = get()
            )
    }

    factory<GetReconsentContentUseCase> {
        GetReconsentContentUseCase(
            aemAnnouncementRepository = get()
        )
    }

    factory<GetMiscellaneousContentUseCase> {
        GetMiscellaneousContentUseCaseImpl(aemMiscellaneousRepository = get())
    }

    // Its dependency resolves through the miscellaneous content factory above, so each disclaimer
    // use case gets its own new instance of it.
    factory<GetOffersDisclaimerUseCase> {
        GetOffersDisclaimerUseCase(
            getMiscellaneousContentUseCase = get()
        )
    }

    // getFeatureStatus resolves whatever is bound to GetFeatureStatus, and no binding for that
    // type is declared in this module.
    factory<GetOffersUseCase> {
        GetOffersUseCaseImpl(
            offersRepository = get(),
            getFeatureStatus = get()
        )
    }

    factory<GetActivityStatementUseCase> {
        GetActivityStatementUseCaseImpl(
            activityStatementRepository = get(),
            config = get()
        )
    }

    // Takes no constructor arguments, so it needs nothing else from the container.
    factory<GetActivityStatementQuickActionsUseCase> {
        GetActivityStatementQuickActionsUseCaseImpl()
    }

    factory<GetRewardsProfileUseCase> {
        GetRewardsProfileUseCaseImpl(profileRepository = get())
    }

    factory<GetRewardsPointsInfoUseCase> {
        GetRewardsPointsInfoUseCaseImpl(aemRewardsPointsInfoRepository = get())
    }
}
