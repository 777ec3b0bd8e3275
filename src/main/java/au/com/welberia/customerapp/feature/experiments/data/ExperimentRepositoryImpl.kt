/*
 * Fetches remote experiment results for an experiment-config object, applies them to it and caches
 * the outcome. applyExperiment collects the entries that have both an id and a default. It fetches
 * each one concurrently through ExperimentService with the parameters from buildParams and waits
 * for all of them. It then hands the raw JSON to applyExperimentResults, where the transformer
 * parses and writes each result. The cache, keyed by the input's hashCode, is written on every
 * path.
 */
package au.com.welberia.customerapp.feature.experiments.data

import android.util.Log
import androidx.annotation.VisibleForTesting
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.experiment.RemoteExperiment
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.Locale

internal class ExperimentRepositoryImpl<T : Experimental, E : RemoteExperiment>(
    private val appVersion: String,
    private val appBrand: String,
    private val errorLogger: ErrorLogger,
    private val experimentService: ExperimentService,
    private val transformer: ExperimentTransformer<T, E>,
    private val cache: MutableMap<Int, T>,
) : ExperimentRepository<T, E> {

    /**
     * Applies the resulting raw json to the target object.
     */
    private fun applyExperimentResults(
        experimentData: T,
        experimentListResult: List<ExperimentInfo>
    ): T {
        // Results are applied in list order, so a later experiment can overwrite a field set by an
        // earlier one. Each entry has its own try, so one bad result is logged and reported
        // without stopping the rest.
        experimentListResult.forEach {
            try {
                val singleResult = gsonSingle
                    .fromJson<E>(it.result, transformer.experimentClass)
                singleResult?.let { remoteExperiment ->
                    transformer.transform(experimentData, remoteExperiment)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception applying experiment result", e)
                errorLogger.report(TAG, e, false)
            }
        }

        return experimentData
    }

    @VisibleForTesting
    internal fun buildParams(): Map<String, String> {
        // The brand is lowercased with the device's default locale, so "ABC" is sent as "abc". The
        // version is sent unchanged.
        return mapOf(
            ExperimentRequestParams.PARAM_APP_VERSION.paramName to appVersion,
            ExperimentRequestParams.PARAM_APP_BRAND.paramName to appBrand.lowercase(Locale.getDefault()),
        )
    }

    override suspend fun applyExperiment(
        experimentData: T,
        forceRefresh: Boolean
    ): T {
        val experimentHash = experimentData.hashCode()
        // forceRefresh skips the cache lookup but not the write in also, so a refreshed result
        // replaces the stored one.
        return (if (forceRefresh) null else cache[experimentHash]) ?: run {
            // Entries missing an id or a default are dropped and never fetched. Each result starts
            // as null and is filled in by its fetch.
            val experiments = experimentData.experiment_config?.experiments?.mapNotNull {
                val experimentId = it.id
                val default = it.default
                if (experimentId != null && default != null) {
                    ExperimentInfo(
                        experimentId = experimentId,
                        default = default,
                        result = null
                    )
                } else {
                    null
                }
            }

            if (!experiments.isNullOrEmpty()) {
                try {
                    // coroutineScope suspends until every launched fetch finishes, so all results
                    // are set before they are applied. The fetches themselves run concurrently.
                    coroutineScope {
                        experiments.forEach {
                            launch {
                                // Catching inside each launch keeps one failed fetch from
                                // cancelling its siblings. That entry's result stays null.
                                try {
                                    val default = gsonSingle.toJson(it.default)
                                    Log.d(
                                        TAG,
                                        "Experiment - fetching with experimentId: ${it.experimentId}"
                                    )
                                    it.result =
                                        experimentService.loadExperimentV2(
                                            it.experimentId,
                                            default,
                                            buildParams()
                                        )
                                } catch (ex: Exception) {
                                    Log.e(
                                        TAG,
                                        "Exception fetching experiment result for ${it.experimentId}",
                                        ex
                                    )
                                    errorLogger.report(TAG, ex, false)
                                }
                            }
                        }
                    }
                    Log.d(TAG, "Experiment applying results.")

                    // at this stage all the experiments have loaded so now we can apply anything that
                    // has a non-null result.
                    applyExperimentResults(experimentData, experiments)
                } catch (e: Exception) {
                    // This is reached if waiting on the fetches or applying the results throws.
                    // The input object is returned and is still cached.
                    Log.e(TAG, "Exception in applying experiments", e)
                    errorLogger.report(TAG, e, false)
                    experimentData
                }
            } else {
                experimentData
            }
        }.also {
            cache[experimentHash] = it
        }
    }
}
