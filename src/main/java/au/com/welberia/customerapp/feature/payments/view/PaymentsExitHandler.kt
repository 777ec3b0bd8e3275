package au.com.welberia.customerapp.feature.payments.view

import androidx.lifecycle.LiveData

/**
 * Interface for managing exits from each of the activities or fragments in the payments flow.
 * Responsible for terminating the flow
 */
interface PaymentsExitHandler {

    /**
     * Implementations decide which close result to emit.
     */
    fun exit()

    val closeActivityOkResult: LiveData<Unit>
    val closeActivityCancelledResult: LiveData<Unit>
}
