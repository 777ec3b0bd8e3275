/*
 * Models each state of a paged activity statement load as a singleton, splitting first-load states
 * from those reached while fetching further pages.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

sealed class ActivityStatementPagingState {

    data object Idle : ActivityStatementPagingState()

    data object Loading : ActivityStatementPagingState()

    data object Error : ActivityStatementPagingState()

    data object Paginating : ActivityStatementPagingState()

    data object PaginationError : ActivityStatementPagingState()

    data object PaginationEnd : ActivityStatementPagingState()

    data object Empty : ActivityStatementPagingState()

    /**
     * Covers both a failed first load and a failed later page; Empty is not an error.
     */
    fun isError(): Boolean {
        return this is Error || this is PaginationError
    }

    fun isIdle(): Boolean {
        return this is Idle
    }
}
