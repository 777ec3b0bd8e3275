/*
 * Supplies the rewards profile as a flow of Result values. Each collection first emits Loading,
 * then either reads the cached profile or fetches it from ProfileService, maps it to the domain
 * model, stores it in the cache and reads it back from there. Failures are logged and emitted as a
 * mapped error result instead of being thrown. All of this runs on the injected dispatcher, which
 * defaults to IO.
 */
package au.com.welberia.customerapp.core.data.rewards.profile.repository

import au.com.welberia.customerapp.core.data.cache.CachedDataFlow
import au.com.welberia.customerapp.core.data.rewards.mapper.RewardsExceptionMapper
import au.com.welberia.customerapp.core.domain.rewards.profile.repository.ProfileRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import au.com.welberia.customerapp.core.network.service.rewards.ProfileService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

/**
 * Implementation class for repository to fetch Rewards Profile data
 */
internal class ProfileRepositoryImpl(
    private val profileService: ProfileService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val exceptionMapper: RewardsExceptionMapper,
    private val errorLogger: ErrorLogger,
    private val profileCache: CachedDataFlow<Result<Profile>> = CachedDataFlow()
) : ProfileRepository {

    override fun getProfile(forceRefresh: Boolean): Flow<Result<Profile>> {
        return flow {

            emit(Result.Loading)

            // With no forced refresh and data in the cache, collectors get the cache stream with
            // nulls dropped, and the network call is skipped.
            if (!forceRefresh && profileCache.isDataAvailable()) {
                emitAll(profileCache.data.filterNotNull())
                return@flow
            }

            // The cache is cleared before the request, so a failed fetch does not leave the
            // previous entry behind.
            profileCache.clear()

            try {
                val response = profileService.getProfile()

                val domainModel = response.toDomainModel()

                profileCache.updateData(Result.success(domainModel))

                // The result is read back through the cache rather than emitted directly, so this
                // caller reads the same stream as callers served from the cache.
                emitAll(profileCache.data.filterNotNull())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine can stop; otherwise the generic
                // Exception catch below would turn it into an error result.
                throw e
            } catch (e: Exception) {
                // Only a fixed message is logged; the exception goes to the mapper instead.
                errorLogger.log(
                    this@ProfileRepositoryImpl.logTag(),
                    "Error retrieving Rewards Profile response",
                    null
                )

                emit(
                    Result.error(
                        exceptionMapper.process(e)
                    )
                )
            }
        }.flowOn(ioDispatcher)
    }
}
