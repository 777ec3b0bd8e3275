package au.com.welberia.customerapp.core.ui.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * @return the original MutableLiveData as LiveData
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    // No copy is made. This is the same instance, typed as read-only LiveData.
    return this
}
