package au.com.welberia.customerapp.feature.experiments.data

import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.logging.TAG
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.TargetParameters
import com.adobe.marketing.mobile.TargetRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * SDK implementation to fetch remote configuration values from the Adobe
 * Target server.
 */
internal class ExperimentService(
    private val logger: ErrorLogger? = null
) {

    /**
     *  Performs a request to Target to get an experiment.
     *
     * @param experimentId the name of this experiment.
     * @param defaultContent the fallback content if the server does not respond.
     * @param mboxParams the local app parameters.
     */
    fun loadExperiment(
        experimentId: String,
        defaultContent: String,
        mboxParams: Map<String, String>
    ): LiveData<String> {
        Log.d(TAG, "Starting call to Target to get experiment: $experimentId")

        // The value is posted from the Target callback, so observers see it only after the request
        // completes.
        val result = MutableLiveData<String>()

        val targetParameters = TargetParameters.Builder()
            .parameters(mboxParams)
            .build()

        TargetRequest(
            experimentId,
            targetParameters,
            defaultContent
        ) {
            Log.d(TAG, "Successfully retrieved experiment $experimentId : $it")
            result.postValue(it)
        }.also {
            // Profile parameters are sent empty; only the mbox parameters carry app data.
            Target.retrieveLocationContent(ArrayList<TargetRequest>().apply { add(it) }, TargetParameters
                .Builder()
                .profileParameters(emptyMap())
                .build()
            )
        }

        return result
    }

    /**
     * Suspends until Target calls back; there is no timeout here, so the caller waits as long as
     * the SDK takes to respond.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun loadExperimentV2(
        experimentId: String,
        defaultContent: String,
        mboxParams: Map<String, String>
    ) = suspendCancellableCoroutine<String> { cont ->
        Log.d(TAG, "Experiment - Starting call to Target to get experiment: $experimentId")

        val targetParameters = TargetParameters.Builder()
            .parameters(mboxParams)
            .build()

        TargetRequest(
            experimentId,
            targetParameters,
            defaultContent,
            object : AdobeCallback<String> {
                override fun call(value: String?) {
                    Log.d(this@ExperimentService.TAG, "Experiment request finished for $experimentId : with result $value")
                    // A null value from the SDK resumes with the default content. If the
                    // coroutine was already cancelled, the
                    // cancellation handler only logs.
                    cont.resume(value ?: defaultContent) {
                        logger?.log(
                            this@ExperimentService.TAG,
                            "getPolicyPaymentsService cancelled",
                            it
                        )
                    }
                }
            }
        ).also {
            Target.retrieveLocationContent(listOf(it), TargetParameters
                .Builder()
                .profileParameters(emptyMap())
                .build()
            )
        }
    }
}
