/*
 * Supplies the migration screen's text from the application manager's current status and turns the
 * update tap into one MigrationState. Every text and URL read here is null when no status is held.
 */
package au.com.welberia.customerapp.feature.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class MigrationViewModel(
    private val applicationManager: ApplicationManager,
    private val tracker: CommonTracker
) : ViewModel() {

    // Live Data
    private val _uiState = SingleLiveEvent<MigrationState>()
    val uiState: LiveData<MigrationState> = _uiState.asLiveData()

    init {
        // Records the screen view once for each view model instance, not on every activity
        // recreation.
        tracker.trackView(ViewName.UPDATE_UNSUPPORTED_VERSION_FORCED)
    }

    // App Status
    fun getMessageTitle() = applicationManager.applicationStatus?.messageTitle

    fun getMessageBody() = applicationManager.applicationStatus?.messageBody

    fun onUpdate() {
        // A null status and a null actionUrl both fall through to Restart, so the tap is never
        // ignored. Only the URL case is tracked.
        applicationManager.applicationStatus?.actionUrl?.let {
            tracker.trackEvent(EventName.UPDATE_APP_BUTTON_OK)
            _uiState.postValue(MigrationState.OpenAppStore(it))
        } ?: _uiState.postValue(MigrationState.Restart)
    }
}
