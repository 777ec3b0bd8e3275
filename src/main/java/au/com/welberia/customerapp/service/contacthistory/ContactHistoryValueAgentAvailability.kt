/*
 * Pairs each agent availability state with its display text value.
 */
package au.com.welberia.customerapp.service.contacthistory

/**
 * Agent availability status.
 */
enum class ContactHistoryValueAgentAvailability(val value: String) {
    AVAILABLE("Available"),
    OFFLINE("Offline")
}
