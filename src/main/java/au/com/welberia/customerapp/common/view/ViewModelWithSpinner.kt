package au.com.welberia.customerapp.common.view

import androidx.lifecycle.MutableLiveData

/**
 * An interface used to ensure that a ViewModel has a livedata called showSpinner
 */
interface ViewModelWithSpinner {

    /**
     * A livedata boolean used to show or hide the spinner
     */
    val showSpinner: MutableLiveData<Boolean>

    /**
     * Shows the spinner while [func] runs and hides it afterwards, returning the result of [func].
     */
    suspend fun <T> showSpinnerWhile(func: suspend () -> T): T {
        // postValue is used so this works off the main thread; the value is delivered later on the
        // main thread.
        showSpinner.postValue(true)
        // The spinner is hidden afterwards even if func throws.
        val result = try {
            func()
        } finally {
            showSpinner.postValue(false)
        }
        return result
    }
}
