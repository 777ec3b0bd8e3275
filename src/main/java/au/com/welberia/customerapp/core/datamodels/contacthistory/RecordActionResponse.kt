/*
 * Models the reply to recording an action, whose contactId defaults to null when absent.
 */
package au.com.welberia.customerapp.core.datamodels.contacthistory

data class RecordActionResponse(
    val contactId: Int? = null
)
