/*
 * Picks which timeout body text ServiceErrorFragmentBase.setBody shows.
 */
package au.com.welberia.customerapp.ui.error

/**
 * Transaction types
 */
enum class TransactionType {
    RETRIEVE,
    UPDATE
}
