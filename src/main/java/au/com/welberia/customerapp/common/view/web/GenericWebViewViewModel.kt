/*
 * Holds the page data and load state for the web view fragment. The data is read once in init, and
 * uiState stays empty until the page callbacks set it.
 */
package au.com.welberia.customerapp.common.view.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.common.util.asLiveData

class GenericWebViewViewModel(savedState: SavedStateHandle) : ViewModel() {
    private val _data = MutableLiveData<GenericWebViewData>()
    val data: LiveData<GenericWebViewData> = _data.asLiveData()

    private val _uiState = MutableLiveData<UiState>()
    val uiState: MutableLiveData<UiState> = _uiState

    init {
        // The constructor throws if the navigation argument is missing or null.
        _data.value = GenericWebViewFragmentArgs.fromSavedStateHandle(savedState).genericWebViewData
    }

    fun onPageStarted() {
        _uiState.value = UiState.Loading
    }

    fun onPageFinished() {
        _uiState.value = UiState.Complete
    }

    sealed class UiState {
        object Loading : UiState()
        object Complete : UiState()
    }
}
