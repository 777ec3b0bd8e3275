/*
 * Drives the get-help screen by collecting the use case's result flow for the given resource path
 * and mapping each Loading, Success or Error result onto a state flow the UI observes. Collection
 * starts on creation, and refreshing restarts it.
 */
package au.com.welberia.customerapp.feature.gethelp

import android.util.Log
import au.com.welberia.customerapp.core.domain.models.common.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GetHelpScreenViewModel(
    private val getHelpArgs: GetHelpArgs,
    private val getHelpUseCase: GetHelpUseCase,
) : ViewModelWithCoroutineScope() {
    private val mutableScreenState: MutableStateFlow<GetHelpScreenState> =
        MutableStateFlow(
            GetHelpScreenState.Loading,
        )
    /**
     * Shared in this scope, starting as Loading; the upstream stays active for TIMEOUT (5000 ms)
     * after the last subscriber leaves.
     */
    val screenState: StateFlow<GetHelpScreenState> =
        mutableScreenState.stateIn(
            this,
            SharingStarted.WhileSubscribed(TIMEOUT),
            GetHelpScreenState.Loading,
        )

    data class GetHelpArgs(
        val resourcePath: String,
        val trackView: (String) -> Unit,
    )
    /**
     * Logs exceptions thrown by the fetch coroutine; the screen state is not changed, so it keeps
     * its last value.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Log.e("GetHelpScreenViewModel", "Error in coroutine", exception)
        }

    private var fetchJob: Job? = null

    init {
        getGetHelpData()
    }

    private fun getGetHelpData() {
        fetchJob?.cancel()
        fetchJob = launch(exceptionHandler) {
            getHelpUseCase(getHelpArgs.resourcePath).onEach {
                when (it) {
                    is Result.Error -> {
                        mutableScreenState.value = GetHelpScreenState.Error(it.error)
                    }
                    is Result.Success -> {
                        mutableScreenState.value = GetHelpScreenState.Success(it.data)
                        // Runs on every Success that carries a tracking value, so each refresh
                        // reports the view again.
                        it.data.tracking?.value?.let {
                            getHelpArgs.trackView(it)
                        }
                    }
                    is Result.Loading -> {
                        mutableScreenState.value = GetHelpScreenState.Loading
                    }
                }
            }.collect()
        }
    }

    /**
     * Each refresh cancels the previous collector before launching a new one, so only the latest
     * flow writes to the state.
     */
    fun refreshData() {
        // Shows Loading at once, before the new collector emits anything.
        mutableScreenState.value = GetHelpScreenState.Loading
        getGetHelpData()
    }

    private companion object {
        const val TIMEOUT = 5000L
    }
}
