/*
 * Cancels any search still running, then launches the new one in viewModelScope so only the latest
 * search continues.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Held at file level, so this one job is shared by every view model instance.
 */
private var searchJob: Job? = null

internal suspend fun ClaimRepairerViewModel.cancelAndRerunTextSearch(search: suspend () -> Unit) {
    searchJob?.cancel()
    searchJob = viewModelScope.launch {
        search()
    }
}
