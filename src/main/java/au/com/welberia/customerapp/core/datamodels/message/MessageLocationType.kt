/*
 * Defines two message location constants that carry no extra data.
 */
package au.com.welberia.customerapp.core.datamodels.message

enum class MessageLocationType {
    LANDING_PAGE_ONLY, PRE_LOGIN
}
