/*
 * Holds the unsubscribe success screen's content, read once from the navigation arguments in its
 * SavedStateHandle. It also logs a screen view when it is created.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.analytics.Analytics

class UnsubscribeHailSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
) : ViewModel() {
    /**
     * Throws during construction if the handle has no non-null "content".
     */
    private val unsubscribeSuccessArgs = UnsubscribeHailSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Only the constructor sets this value, and it is exposed through asLiveData below.
     */
    private val _content = MutableLiveData(unsubscribeSuccessArgs.content)
    val content = _content.asLiveData()

    init {
        // Runs once per view model instance, so recreating the view alone does not log the view
        // again.
        analytics.trackView("/rewards/hail-alerts/unsubscribe-success")
    }
}
