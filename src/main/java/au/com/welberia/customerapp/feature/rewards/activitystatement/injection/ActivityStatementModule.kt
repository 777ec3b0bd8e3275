/*
 * Koin module for the activity statement feature. It creates ActivityStatementViewModel with
 * Koin's view-model scoping and supplies ActivityStatementConfig from constants kept private to
 * this file.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.injection

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.ActivityStatementConfig
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementViewModel

val rewardsActivityStatementModule: Module = module {
    viewModel {
        // Each get() resolves one constructor parameter by its type from the Koin graph, so six
        // matching definitions must be registered somewhere.
        ActivityStatementViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // A factory gives every injection a fresh config object. Results are requested ten per page,
    // ordered by createdAt, newest first.
    factory {
        ActivityStatementConfig(
            pageSize = ACTIVITY_STATEMENT_PAGE_SIZE,
            sortBy = ACTIVITY_STATEMENT_SORT_BY,
            sortDirection = ACTIVITY_STATEMENT_SORT_DIRECTION,
        )
    }
}

/**
 * These values are only reachable through the factory above.
 */
private const val ACTIVITY_STATEMENT_PAGE_SIZE = 10
private const val ACTIVITY_STATEMENT_SORT_BY = "createdAt"
private const val ACTIVITY_STATEMENT_SORT_DIRECTION = "desc"
