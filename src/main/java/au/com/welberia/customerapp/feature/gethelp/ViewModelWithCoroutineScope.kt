/*
 * Base ViewModel that is itself a CoroutineScope backed by viewModelScope, so coroutines launched
 * on it are cancelled when the ViewModel is cleared.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class ViewModelWithCoroutineScope : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext
}
