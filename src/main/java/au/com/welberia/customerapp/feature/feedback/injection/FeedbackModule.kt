/*
 * Koin module that wires the feedback feature, with createdAtStart false so nothing is built
 * eagerly. The view model takes both use cases, each use case takes a repository, and each
 * repository takes a ResourceHelper plus a FeedbackService. That service is created from the
 * Retrofit instance registered under the ciamAuthenticatedInstance qualifier.
 */
package au.com.welberia.customerapp.feature.feedback.injection

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.feature.feedback.data.repository.FeedbackRepository
import au.com.welberia.customerapp.feature.feedback.data.repository.FeedbackRepositoryImpl
import au.com.welberia.customerapp.feature.feedback.data.service.FeedbackService
import au.com.welberia.customerapp.feature.feedback.domain.usecase.FeedbackCategoryOptionsUseCase
import au.com.welberia.customerapp.feature.feedback.domain.usecase.PostFeedbackUseCase
import au.com.welberia.customerapp.feature.feedback.view.FeedbackViewModel
import au.com.welberia.customerapp.service.manager.getCacheManager

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Qualifier that selects which registered Retrofit instance the service is built from.
 */
private val backend = ciamAuthenticatedInstance

val feedbackModule = module(createdAtStart = false) {
    viewModel {
        // Koin resolves the two positional get() calls by the types of the constructor parameters,
        // while the cache manager comes from a helper function.
        FeedbackViewModel(
            get(),
            get(),
            cacheManager = getCacheManager()
        )
    }

    factory {
        PostFeedbackUseCase(
            feedbackRepository = get()
        )
    }

    factory {
        FeedbackCategoryOptionsUseCase(
            feedbackRepository = get()
        )
    }

    // As a factory, each resolution builds a new repository and calls Retrofit.create again,
    // producing a new service proxy.
    factory<FeedbackRepository> {
        FeedbackRepositoryImpl(
            resourceHelper = get<ResourceHelper>(),
            feedbackService = provideFeedbackServiceService(get<Retrofit>(backend))
        )
    }
}

/**
 * Retrofit.create builds a runtime implementation of the FeedbackService interface from its
 * annotations.
 */
private fun provideFeedbackServiceService(retrofit: Retrofit): FeedbackService =
    retrofit.create(FeedbackService::class.java)
