/*
 * Drives the update prompt. It tracks the view once, then maps the two button taps to UpdateState
 * values that are posted to the activity.
 */
package au.com.welberia.customerapp.feature.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.service.manager.CacheManagerClass
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class UpdateViewModel(
    private val cacheManagerClass: CacheManagerClass,
    private val tracker: CommonTracker
) : ViewModel() {

    // Live Data
    private val _uiState = SingleLiveEvent<UpdateState>()
    val uiState: LiveData<UpdateState> = _uiState.asLiveData()

    init {
        tracker.trackView(ViewName.UPDATE_UNSUPPORTED_ACTION)
    }

    // User Actions
    fun onUpdate() {
        // The tap is tracked even when no app-store link is cached. In that case nothing is posted
        // and the screen stays open.
        tracker.trackEvent(EventName.UPDATE_APP_BUTTON_OK)
        cacheManagerClass.links?.getLink(LinkName.appStore)?.let {
            _uiState.postValue(UpdateState.OpenLink(it))
        }
    }

    // User Actions
    fun onTextLinkTapped() {
        tracker.trackEvent(EventName.UPDATE_APP_BUTTON_NOT_NOW)
        // Posts Finish after tracking the decline. The activity also finishes on its own when the
        // text link is tapped.
        _uiState.postValue(UpdateState.Finish)
    }
}
