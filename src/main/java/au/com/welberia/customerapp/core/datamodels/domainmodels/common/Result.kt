/*
 * Represents an outcome as success with data, failure with an AppException, or still loading.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

sealed interface Result<out T> {
    data class Success<out T>(val data: T) : Result<T>
    data class Error(val exception: AppException) : Result<Nothing>
    object Loading : Result<Nothing>
}
