package au.com.welberia.customerapp.service.analytics

import au.com.welberia.customerapp.service.tracking.KeyName

/** Marks a tracked event as the start or the completion of a transaction; [code] is the key sent for it. */
enum class TransactionValue(val code: KeyName) {
    TRANSACTION_START(KeyName.ADOBE_TRANSACTION_START),
    TRANSACTION_COMPLETED(KeyName.ADOBE_TRANSACTION_COMPLETED)
}
