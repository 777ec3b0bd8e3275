/*
 * Applies remote experiments to a piece of data and reports the outcome through LiveData.
 * applyExperiment resets the shared state (a fresh MediatorLiveData and the list of experiments
 * read from the data's config), then starts one service load per experiment id. Each load's first
 * emission is stored on its list entry. Once every entry has a result, each result is parsed into
 * the transformer's experiment class and applied to the data in list order, and success is
 * emitted. applyExperiment must run first, since the LiveData field is lateinit.
 */
package au.com.welberia.customerapp.feature.experiments.data

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.experiment.RemoteExperiment
import au.com.welberia.customerapp.feature.experiments.data.ExperimentRequestParams.PARAM_APP_BRAND
import au.com.welberia.customerapp.feature.experiments.data.ExperimentRequestParams.PARAM_APP_VERSION
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.util.getAppVersionName
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.state.R
import org.koin.core.component.KoinComponent
import java.util.Locale

@Instrumented
class ExperimentManager<T : Experimental, E: RemoteExperiment>(
    private val context: Context,
    private val transformer: ExperimentTransformer<T, E>
) : KoinComponent {
    private val tag = "ExperimentManager"

    /**
     * Within this class, this nested type is the one used, not the top-level ExperimentInfo of the
     * same package.
     */
    data class ExperimentInfo(
        var experimentId: String?,
        var default: RemoteExperiment?,
        var result: String?
    ) {
        fun hasResult() = result != null
    }

    private val experimentService = ExperimentService()
    private var experimentList: List<ExperimentInfo>? = null
    private lateinit var experimentLiveData: MediatorLiveData<Resource<T>>

    private fun applyExperimentList(experimentData: T) {
        val liveData = experimentLiveData
        val list = experimentList
        list?.forEach {
            val experimentId = it.experimentId
            experimentId?.let { expId ->
                val json = gsonSingle.toJson(it.default)
                val experimentLoadLiveData =
                    experimentService.loadExperiment(expId, json, buildParams())
                // MediatorLiveData subscribes to sources only while it has an active observer, so
                // results arrive once the returned LiveData is observed.
                liveData.addSource(experimentLoadLiveData) { result ->
                    liveData.removeSource(experimentLoadLiveData)
                    // Matched by id within the list captured for this call, so a later call's
                    // list is not affected.
                    list?.firstOrNull { it.experimentId == experimentId }
                        ?.also {
                            it.result = result
                        }
                    // Each applyExperiment call creates a new mediator, so a callback from an
                    // earlier call fails this identity check and never emits.
                    if (liveData === experimentLiveData) processResult(experimentData)
                }
            }
        }
    }

    private fun buildParams(): Map<String, String> {
        return mapOf(
            PARAM_APP_VERSION.paramName to context.getAppVersionName(),
            PARAM_APP_BRAND.paramName to context.getString(R.string.brand_header)
                .lowercase(Locale.getDefault())
        )
    }

    // Transforms the data only once every experiment has received its result.
    private fun processResult(experimentData: T) {
        // Example: with two experiments, the first result finds one entry still null and emits
        // nothing, and the second result passes this check.
        val allResultsAvailable = experimentList?.all { it.hasResult() } ?: false
        if (allResultsAvailable) {
            experimentList?.forEach {
                val json = gsonSingle.fromJson(it.result, transformer.experimentClass)
                transformer.transform(experimentData, json)
            }
            experimentLiveData.value = Resource.success(experimentData)
        }
    }

    fun applyExperiment(
        experimentData: T,
        shouldTriggerLoading: Boolean = true
    ): LiveData<Resource<T>> {
        experimentLiveData = MediatorLiveData()
        experimentList = experimentData.experiment_config?.experiments?.map { experiment ->
            ExperimentInfo(experiment.id, experiment.default, null)
        }

        // With no experiments, success is emitted at once with untransformed data. With
        // experiments and shouldTriggerLoading false, no value is set until all results arrive.
        if (experimentList.isNullOrEmpty()) {
            experimentLiveData.value = Resource.success(experimentData)
        } else if (shouldTriggerLoading) {
            experimentLiveData.value = Resource.loading()
        }

        try {
            applyExperimentList(experimentData)
        } catch (e: Exception) {
            Log.e(tag, "Exception in applying experiments", e)
            NewRelic.recordHandledException(e)
            // On failure, the data is emitted untransformed as success, not as an error.
            experimentLiveData.value = Resource.success(experimentData)
        }

        return experimentLiveData
    }
}
