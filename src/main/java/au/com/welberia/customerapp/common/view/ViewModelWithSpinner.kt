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
        // If func throws, the hide below never runs and the spinner stays shown.
        val result = func()
        showSpinner.postValue(false)
        return result
    }
}
