/*
 * Pairs a value with one of four load states. The factory methods keep the fields consistent: only
 * error() sets a ServiceErrorType, and every state may still carry data.
 */
package au.com.welberia.customerapp.service.api

import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * A loaded value with its load status; [errorType] is set for [Status.ERROR].
 */
data class Resource<out T>(val status: Status, val data: T?, val errorType: ServiceErrorType?) {

    enum class Status { SUCCESS, ERROR, LOADING, EMPTY }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * Data defaults to null, but older content can be kept alongside the failure.
         */
        fun <T> error(errorType: ServiceErrorType, data: T? = null): Resource<T> = Resource(Status.ERROR, data, errorType)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> empty(data: T? = null): Resource<T> = Resource(Status.EMPTY, data, null)
    }
}
